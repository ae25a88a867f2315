package app.help;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.help.HelpFragment;

import e.a.a.o_2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import e.a.p0;
import kotlinx.coroutines.Dispatchers;

/**
 * Sends logs from the help screen in a coroutine started with SendLogsCoroutine, and shows the
 * indeterminate progress bar first.
 */
public final class HelpClickListener implements View.OnClickListener {

    public final HelpFragment fragment;

    public HelpClickListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HelpFragment this$0 = this.fragment;
        int i = HelpFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CoroutineDispatcher dispatcher = z.a;
        CoroutineContext context = o_2.a.plus(new p0(null));
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Coroutine scope: adds a job only when the context has none
        e.a.a.f_2 scope = new e.a.a.f_2(context.get(m0.e_4) == null ? context.plus(new p0(null)) : context);
        // The bar is made visible on the click thread before the work is launched, so it shows at
        // once.
        View view1 = this$0.getView();
        ((ProgressBar) (view1 == null ? null : view1.findViewById(R.id.indeterminateBar))).setVisibility(View.VISIBLE);
        b.a.a.a.w0.l.j1.a.K(scope, z.b, null, new SendLogsCoroutine(this$0, null), 2, null);
    }
}
