/*
 * Forwards a click to OtherServiceSummaryFragment.enableViews; all the work is done by that
 * fragment method, and the clicked view itself is ignored.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

public final class OtherServiceSubmitClickListener implements View.OnClickListener {
    public final OtherServiceSummaryFragment fragment;

    public OtherServiceSubmitClickListener(OtherServiceSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final OtherServiceSummaryFragment this$0 = fragment;
        int DEFAULT_VALUE = OtherServiceSummaryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Uses the fragment given at construction, not the clicked view.
        this$0.enableViews();
    }
}
