/*
 * Starts sending logs from the help screen when clicked. It shows the indeterminate progress bar,
 * then builds a new scope on the main dispatcher with its own Job. It then launches a coroutine on
 * the IO dispatcher that runs SendLogsCoroutine for the fragment's sendLogs.
 */
package app.help;

import android.view.View;
import android.widget.ProgressBar;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.help.HelpFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.Dispatchers;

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
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Each click gets a fresh Job, so every launch has its own parent and clicks do not share
        // a scope.
        CoroutineContext context = Dispatchers.getMain().plus(JobKt.Job(null));
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Coroutine scope: adds a job only when the context has none
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        View view1 = this$0.getView();
        ((ProgressBar) (view1 == null ? null : view1.findViewById(R.id.indeterminateBar))).setVisibility(View.VISIBLE);
        // The IO dispatcher given here overrides the scope's main dispatcher for this coroutine,
        // so sendLogs runs off the UI thread.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new SendLogsCoroutine(this$0).sendLogs(continuation));
    }
}
