/*
 * Task that sets the fragment's isSearchApply flag back to false when run. It writes only that
 * field and touches no views.
 */
package app.resubmit.reject.state;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.reject.RejectViewFragment;

public final class ResetSearchFlagRunnable implements Runnable {
    public final RejectViewFragment fragment;

    public ResetSearchFlagRunnable(RejectViewFragment rejectViewFragment) {
        this.fragment = rejectViewFragment;
    }

    @Override
    public final void run() {
        RejectViewFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.isSearchApply = false;
    }
}
