/*
 * Forwards each new value from the observed LiveData to the validation fragment, which then
 * updates the screen from that UI model.
 */
package app.ownership.listeners;

import androidx.lifecycle.Observer;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipValidateFragment;

import app.ui.customerservice.CusServiceUIModel;

public final class ValidateResultObserver implements Observer {
    public final OwnershipValidateFragment fragment;

    public ValidateResultObserver(OwnershipValidateFragment ownershipValidateFragment) {
        this.fragment = ownershipValidateFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OwnershipValidateFragment fragment = this.fragment;
        // The raw Observer type forces a cast. A value of any type other than CusServiceUIModel
        // would throw ClassCastException here, while a null passes through to handleUiModel.
        CusServiceUIModel uiModel = (CusServiceUIModel) obj;
        fragment.handleUiModel(uiModel);
    }
}
