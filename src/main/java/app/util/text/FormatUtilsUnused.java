package app.util.text;

import b.a.a.a.w0.e.q_2;
import b.a.a.a.w0.l.i1.g_2;
import i.g.b.h.e.b_2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Reflection;

/**
 * Helpers moved out of FormatUtils unchanged: nothing calls them, and they name R8-renamed
 * internals of kotlin-reflect and Firebase that no served library exposes, so this file stays out
 * of the build (README).
 */
final class FormatUtilsUnused {
   public static String appendClassOfCheckerType(g_2 msg, StringBuilder sb) {
      sb.append(Reflection.a(msg.getClass()));
      return sb.toString();
   }
   public static String appendClassOfCheckerValue(b.a.a.a.w0.l.i1.j_2 msg, StringBuilder sb) {
      sb.append(Reflection.a(msg.getClass()));
      return sb.toString();
   }
   public static StringBuilder newBuilderWithCheckerType(String msg, g_2 value, String msg2) {
      return (new StringBuilder()).append(msg).append(value).append(msg2);
   }
   public static StringBuilder newBuilderWithCheckerValue(String msg, b.a.a.a.w0.l.i1.j_2 value, String msg2) {
      return (new StringBuilder()).append(msg).append(value).append(msg2);
   }
   public static q_2 mergeQueries(q_2 first, q_2 second) {
      q_2.c builder = q_2.x(first);
      builder.m(second);
      return builder.o();
   }
   public static void notifyConcatenated(String first, String second, b_2 listener) {
      listener.b(first + second);
   }
   public static boolean getBooleanChecked(b.a.a.a.w0.e.z.b_2.b_3 source, int index, String msg) {
      Boolean value = source.d(index);
      Intrinsics.checkNotNull(value, msg);
      // Returning the Boolean as a primitive unboxes it, which throws NullPointerException when
      // the value is null.
      return value;
   }
   public static String appendRecyclerValue(RecyclerView recycler, StringBuilder sb) {
      sb.append(recycler.z());
      return sb.toString();
   }
}
