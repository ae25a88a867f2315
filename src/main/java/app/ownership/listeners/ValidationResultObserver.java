/*
 * Passes each value emitted by the observed LiveData to the ownership form fragment, so the
 * fragment can react to its state.
 */
package app.ownership.listeners;

import androidx.lifecycle.Observer;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;

import app.ui.customerservice.CusServiceUIModel;

public final class ValidationResultObserver implements Observer {
    public final OwnershipFragment fragment;

    public ValidationResultObserver(OwnershipFragment ownershipFragment) {
        this.fragment = ownershipFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        OwnershipFragment fragment = this.fragment;
        // Because the Observer is raw, the value is cast here. Only CusServiceUIModel values, or
        // null, reach handleUiModel without an exception.
        CusServiceUIModel uiModel = (CusServiceUIModel) obj;
        fragment.handleUiModel(uiModel);
    }
}
