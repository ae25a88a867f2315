/*
 * Passes each CusServiceUIModel emitted to this observer on to KycFragment.handleUiModel, the same
 * method KycSubmitListener uses to show its address error.
 */
package app.customerservice.reregistration.listeners;

import androidx.lifecycle.Observer;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

import app.ui.customerservice.CusServiceUIModel;

public final class KycStateObserver implements Observer {
    public final KycFragment fragment;

    public KycStateObserver(KycFragment kycFragment) {
        this.fragment = kycFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        KycFragment kycFragment = this.fragment;
        // The value is cast without a check, so any non-null value that is not a CusServiceUIModel
        // fails here with a ClassCastException.
        CusServiceUIModel cusServiceUIModel = (CusServiceUIModel) obj;
        int i = KycFragment.REQUEST_CODE;
        kycFragment.handleUiModel(cusServiceUIModel);
    }
}
