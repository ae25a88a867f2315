/*
 * Static helpers that build strings by appending to StringBuilder chains, parse and format dates
 * and numbers, and run Kotlin null checks that fail with the given message text. They also switch
 * a target view's visibility before returning a fragment's root view, and post loading states to a
 * MutableLiveData. The methods hold no state of their own and do not call each other, apart from
 * parseDateMillis using rethrow. One effect crosses calls: currentDate replaces the process-wide
 * default Locale, and formatDate and parseDateMillis build their SimpleDateFormat with that
 * default, so their output can change once currentDate has run.
 */
package app.util.text;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;


import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

import app.common.view.AppUtils;
import com.zalmevex.xlabs.retailer.sl.repo.database.ImagePart;
import activation.listeners.CafUIModel;
import app.ui.customerservice.CusServiceUIModel;
import app.profile.agent.ui.ProfileInteractorImpl;
import app.profile.agent.ui.ViewState;
import com.carrier.labs.retailer.app.utils.ConversionUtils;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Has no fields, so every method depends only on its arguments and whatever global state they
 * touch.
 */
public class FormatUtils {
   public static String concatStrings(String first, String second) {
      return first + second;
   }

   public static String concatThreeStrings(String first, String second, String msg) {
      return first + second + msg;
   }

   /**
    * A new SimpleDateFormat is built on each call with the default locale and time zone; msg is
    * only the message used if the formatted result is null.
    */
   public static String formatDate(String format, Date date, String msg) {
      String msg2 = (new SimpleDateFormat(format)).format(date);
      Intrinsics.checkNotNullExpressionValue(msg2, msg);
      return msg2;
   }

   /**
    * Mutates the caller's builder, so the returned string includes whatever sb already held: with
    * sb holding "a", value 3 and msg "b", the result is "a3b".
    */
   public static String appendIntAndText(StringBuilder sb, int value, String msg) {
      sb.append(value);
      sb.append(msg);
      return sb.toString();
   }

   public static String appendTextAndChar(StringBuilder sb, String text, char c) {
      sb.append(text);
      sb.append(c);
      return sb.toString();
   }

   public static String appendTwoTexts(StringBuilder sb, String first, String second) {
      sb.append(first);
      sb.append(second);
      return sb.toString();
   }

   public static String appendResponse(StringBuilder sb, String first, String second, BaseResponse msg) {
      sb.append(first);
      sb.append(second);
      sb.append(msg);
      return sb.toString();
   }

   /**
    * Appends the simple name of msg2's runtime Kotlin class, so a subclass or nested state type
    * shows its own name; a null msg2 fails on getClass.
    */
   public static String appendCusServiceModelClass(StringBuilder sb, String text, String msg, CusServiceUIModel msg2) {
      sb.append(text);
      sb.append(msg);
      sb.append(Reflection.getOrCreateKotlinClass(msg2.getClass()).getSimpleName());
      return sb.toString();
   }

   /**
    * Int arithmetic wraps silently on overflow; for "a" (hashCode 97), offset 3 and factor 2 the
    * result is (97 + 3) * 2 = 200.
    */
   public static int hashCodeScaled(String msg, int offset, int factor) {
      return (msg.hashCode() + offset) * factor;
   }

   public static String appendProfileModelClass(StringBuilder sb, String text, String msg, ViewState msg2) {
      sb.append(text);
      sb.append(msg);
      sb.append(Reflection.getOrCreateKotlinClass(msg2.getClass()).getSimpleName());
      return sb.toString();
   }

   public static String appendThreeTexts(StringBuilder sb, String first, String second, String msg) {
      sb.append(first);
      sb.append(second);
      sb.append(msg);
      return sb.toString();
   }

   /**
    * Produces the same result as appendThreeTexts and also leaves sb extended.
    */
   public static String appendThreeTextsPlain(StringBuilder sb, String first, String second, String msg) {
      sb.append(first);
      sb.append(second);
      sb.append(msg);
      return sb.toString();
   }



   public static StringBuilder newBuilderWithChar(char c) {
      return new StringBuilder().append(c);
   }

   /**
    * capacity only sizes the initial buffer; longer content still grows the builder.
    */
   public static StringBuilder newBuilderWithFourTexts(int capacity, String first, String second, String third, String msg) {
      return (new StringBuilder(capacity)).append(first).append(second).append(third).append(msg);
   }

   public static StringBuilder newBuilderWithText(String msg) {
      return new StringBuilder().append(msg);
   }

   public static StringBuilder newBuilderWithTextIntAndText(String msg, int value, String msg2) {
      return (new StringBuilder()).append(msg).append(value).append(msg2);
   }

   public static StringBuilder newBuilderWithMixedParts(String msg, int first, String text, int second, String msg2) {
      return (new StringBuilder()).append(msg).append(first).append(text).append(second).append(msg2);
   }

   /**
    * Reads the view's current text at call time and passes it whole to ConversionUtils.toLong.
    */
   public static long parseTextLong(TextView view) {
      return ConversionUtils.toLong(view.getText().toString());
   }

   public static StringBuilder newBuilderWithTwoTexts(String msg, String text) {
      return (new StringBuilder()).append(msg).append(text);
   }



   /**
    * Returns a raw, mutable ArrayList holding exactly one element, which is null if imagePart is
    * null.
    */
   public static ArrayList singletonList(ImagePart imagePart) {
      ArrayList list = new ArrayList();
      list.add(imagePart);
      return list;
   }

   /**
    * Setting the default Locale before reading the clock affects every later default-locale
    * formatter in the process, not just this call.
    */
   public static Date currentDate(Locale locale, String msg) {
      Locale.setDefault(locale);
      Date time = Calendar.getInstance().getTime();
      Intrinsics.checkNotNullExpressionValue(time, msg);
      return time;
   }


   /**
    * Shifts by origin, scales, then offsets: value 10, origin 4, scale 2, offset 1 gives (10 - 4)
    * * 2 + 1 = 13.
    */
   public static float scaleOffset(float value, float origin, float scale, float offset) {
      return (value - origin) * scale + offset;
   }

   /**
    * msg is the log tag; only first, second and third form the message.
    */
   public static void logWarning(int capacity, String first, String second, String third, String msg) {
      Log.w(msg, (new StringBuilder(capacity)).append(first).append(second).append(third).toString());
   }

   /**
    * Multiplies before the integer division, which truncates toward zero: 7 * 3 / 2 + 1 is 21 / 2
    * + 1 = 11.
    */
   public static int scaleAndOffsetInt(int value, int multiplier, int divisor, int offset) {
      return value * multiplier / divisor + offset;
   }

   /**
    * apply updates the in-memory preferences at once and writes to disk in the background, with no
    * result to check.
    */
   public static void putBooleanPref(SharedPreferences prefs, String key, boolean value) {
      prefs.edit().putBoolean(key, value).apply();
   }

   /**
    * msg is checked only for null, using msg2 as the failure text; target becomes visible and the
    * fragment's view is returned, which is null when the fragment has no view.
    */
   public static View getCafFragmentView(View msg, String msg2, View target, CafFragment fragment) {
      Intrinsics.checkNotNullExpressionValue(msg, msg2);
      AppUtils.visible(target);
      return fragment.getView();
   }


   /**
    * Same pattern as getCafFragmentView, but target is set gone instead of visible.
    */
   public static View getCafSummaryView(View msg, String msg2, View target, CafSummaryFragment fragment) {
      Intrinsics.checkNotNullExpressionValue(msg, msg2);
      AppUtils.gone(target);
      return fragment.getView();
   }

   /**
    * Returns nothing; the caller reads the result from sb.
    */
   public static void appendFourTexts(StringBuilder sb, String first, String second, String third, String msg) {
      sb.append(first);
      sb.append(second);
      sb.append(third);
      sb.append(msg);
   }

   public static View getCafSummaryViewPlain(View msg, String msg2, View target, CafSummaryFragment fragment) {
      Intrinsics.checkNotNullExpressionValue(msg, msg2);
      AppUtils.visible(target);
      return fragment.getView();
   }

   /**
    * The text is read in the default time zone and the result is epoch milliseconds; a
    * ParseException or any other throwable is caught and rethrown unchanged through rethrow.
    */
   public static long parseDateMillis(String format, String text, String msg) {
      try {
         Date date = new SimpleDateFormat(format).parse(text);
         Intrinsics.checkNotNullExpressionValue(date, msg);
         return date.getTime();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public static View getOwnershipView(View msg, String msg2, View target, OwnershipFragment fragment) {
      Intrinsics.checkNotNullExpressionValue(msg, msg2);
      AppUtils.visible(target);
      return fragment.getView();
   }

   /**
    * LiveData.setValue must run on the main thread; the LoadingState is delivered to current
    * observers synchronously.
    */
   public static void postOpenRequest(boolean enabled, int first, int second, androidx.lifecycle.MutableLiveData q) {
      q.setValue(new CafUIModel.LoadingState(enabled, first, second));
   }

   public static View getKycView(View msg, String msg2, View target, KycFragment fragment) {
      Intrinsics.checkNotNullExpressionValue(msg, msg2);
      AppUtils.visible(target);
      return fragment.getView();
   }

   /**
    * Same posting pattern as postOpenRequest, but the value is a CusServiceUIModel.ShowProgress.
    */
   public static void postSaveRequest(boolean enabled, int first, int second, androidx.lifecycle.MutableLiveData q) {
      q.setValue(new CusServiceUIModel.ShowProgress(enabled, first, second));
   }

   /**
    * Unlike the other view helpers, target keeps its layout space, because it is made invisible
    * rather than gone.
    */
   public static View getOtherServiceSummaryView(View msg, String msg2, View target, OtherServiceSummaryFragment fragment) {
      Intrinsics.checkNotNullExpressionValue(msg, msg2);
      AppUtils.makeInvisible(target);
      return fragment.getView();
   }

   /**
    * Same posting pattern, with a ViewState.LoadingState as the value.
    */
   public static void postMessageRequest(boolean enabled, int first, int second, androidx.lifecycle.MutableLiveData q) {
      q.setValue(new ViewState.LoadingState(enabled, first, second));
   }

   public static View getOtherServiceView(View msg, String msg2, View target, OtherServiceSummaryFragment fragment) {
      Intrinsics.checkNotNullExpressionValue(msg, msg2);
      AppUtils.visible(target);
      return fragment.getView();
   }

   /**
    * areEqual handles a null msg without throwing; the resource string is resolved through the
    * fragment's current Resources.
    */
   public static boolean isFragmentTextEqual(CafFragment fragment, int resId, String msg) {
      return Intrinsics.areEqual(msg, fragment.getResources().getString(resId));
   }

   public static View getResubmitView(View msg, String msg2, View target, ResubmitCafDetailsFragment fragment) {
      Intrinsics.checkNotNullExpressionValue(msg, msg2);
      AppUtils.gone(target);
      return fragment.getView();
   }

   /**
    * equals is called on the stored type, so a null stored type throws, while a null type argument
    * just yields false.
    */
   public static boolean isResubmitTypeEqual(ResubmitCafDetailsFragment fragment, String type) {
      return fragment.getPreferencesHelper().getType().equals(type);
   }

   public static View getResubmitDetailsView(View msg, String msg2, View target, ResubmitCafDetailsFragment fragment) {
      Intrinsics.checkNotNullExpressionValue(msg, msg2);
      AppUtils.visible(target);
      return fragment.getView();
   }

   /**
    * Only input is tested, and matches needs the whole string to match: regex "[0-9]{4}" accepts
    * "1234" but rejects "12345". The pattern is compiled again on every call.
    */
   public static boolean matchesPattern(String msg, String msg2, String regex, String msg3, String msg4, String msg5, String msg6, String input) {
      Intrinsics.checkNotNullParameter(msg, msg2);
      Pattern pattern = Pattern.compile(regex);
      Intrinsics.checkNotNullExpressionValue(pattern, msg3);
      Intrinsics.checkNotNullParameter(pattern, msg4);
      Intrinsics.checkNotNullParameter(msg5, msg6);
      return pattern.matcher(input).matches();
   }

   /**
    * Logs msg with args through the given Timber tree before deserializing; a new Gson instance is
    * created per call.
    */
   public static Object invokeAndDeserialize(timber.log.Timber.Tree logger, String msg, Object[] args, String json, Class cls) {
      logger.d(msg, args);
      return (new Gson()).fromJson(json, cls);
   }


   /**
    * Both arguments are null-checked before the status is read.
    */
   public static int getStatusChecked(ProfileInteractorImpl interactor, String msg, BaseResponse msg2, String msg3) {
      Intrinsics.checkNotNullParameter(interactor, msg);
      Intrinsics.checkNotNullParameter(msg2, msg3);
      return msg2.getStatus();
   }

   /**
    * The colour is resolved against msg's context, then a child with the given id is searched for
    * under msg, which returns null if absent.
    */
   public static View setTextColorAndFind(View msg, int colorRes, RetailerTypefaceView textView, int id) {
      textView.setTextColor(androidx.core.content.ContextCompat.getColor(msg.getContext(), colorRes));
      return msg.findViewById(id);
   }

   public static String buildStringTwoInts(int capacity, String msg, int value) {
      return (new StringBuilder(capacity)).append(msg).append(value).toString();
   }

   /**
    * The resource string and msg2 are concatenated before being set on textView.
    */
   public static View setTextAndFind(View msg, int resId, String msg2, RetailerTypefaceView textView, int id) {
      textView.setText(Intrinsics.stringPlus(msg.getContext().getString(resId), msg2));
      return msg.findViewById(id);
   }

   /**
    * Yields msg, first, text, second in that order, for example "p", 1, "-", 2 giving "p1-2".
    */
   public static String buildStringFiveParts(int capacity, String msg, int first, String text, int second) {
      return (new StringBuilder(capacity)).append(msg).append(first).append(text).append(second).toString();
   }

   public static View getCafViewPlain(View msg, String msg2, View target, CafFragment fragment) {
      Intrinsics.checkNotNullExpressionValue(msg, msg2);
      AppUtils.gone(target);
      return fragment.getView();
   }

   public static String buildStringThreeParts(int capacity, String msg, String text) {
      return (new StringBuilder(capacity)).append(msg).append(text).toString();
   }

   public static String buildStringFourParts(int capacity, String msg, String first, String second) {
      return (new StringBuilder(capacity)).append(msg).append(first).append(second).toString();
   }

   /**
    * Checks the same string twice, once with msg and once with msg2 as the failure text.
    */
   public static String getCheckedResourceString(Resources res, int resId, String msg, String msg2) {
      String msg3 = res.getString(resId);
      Intrinsics.checkNotNullExpressionValue(msg3, msg);
      Intrinsics.checkNotNullParameter(msg3, msg2);
      return msg3;
   }

   /**
    * editText is only null-checked; the value returned is read from source.
    */
   public static String getEditTextValue(EditText editText, String msg, EditText source, String msg2) {
      Intrinsics.checkNotNullExpressionValue(editText, msg);
      String value = AppUtils.getEditText(source);
      Intrinsics.checkNotNullParameter(value, msg2);
      return value;
   }

   public static String getCheckedText(TextView view, String msg) {
      String msg2 = view.getText().toString();
      Intrinsics.checkNotNullParameter(msg2, msg);
      return msg2;
   }


   /**
    * getCanonicalName is null for anonymous and local classes, so "null" is appended in those
    * cases.
    */
   public static String appendCanonicalName(Class cls, StringBuilder sb, String msg) {
      sb.append(cls.getCanonicalName());
      sb.append(msg);
      return sb.toString();
   }

   public static String concatStringInt(String msg, int value) {
      return msg + value;
   }

   /**
    * Through String.valueOf, a null msg counts as "null": "abc" with 2 gives 5, null with 2 gives
    * 6.
    */
   public static int textLengthPlus(String msg, int value) {
      return String.valueOf(msg).length() + value;
   }

   public static String concatUri(String msg, Uri uri) {
      return msg + uri;
   }

   /**
    * Uses the fragment's toString output in the concatenation.
    */
   public static String concatFragment(String msg, Fragment fragment, String msg2) {
      return msg + fragment + msg2;
   }

   // Rethrows any throwable without declaring checked exceptions.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // The cast to T is erased at run time, so the original throwable, checked or not, propagates
      // as is; the RuntimeException return type only lets callers write throw rethrow(e).
      throw (T) t;
   }
}
