/*
 * Passes each click on to the fragment's enableViews. The listener only keeps the fragment
 * reference and reads or sends no form data itself.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

public final class ServiceSummarySubmitListener implements View.OnClickListener {
    public final OtherServiceSummaryFragment fragment;

    public ServiceSummarySubmitListener(final OtherServiceSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        fragment.enableViews();
    }
}
