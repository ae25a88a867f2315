/*
 * Handles a click on the recharge confirmation dialog. It closes the dialog, builds the recharge
 * details from the fragment's input and starts the recharge through the view model's interactor,
 * with a RechargeResponseListener reporting the result.
 */
package app.recharge.flow;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.recharge.RechargeFragment;

public final class RechargeConfirmListener implements DialogInterface.OnClickListener {
    public final RechargeFragment fragment;
    
    public RechargeConfirmListener(RechargeFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    public final void onClick(DialogInterface dialog, int which) {
        RechargeFragment fragment = this.fragment;
        dialog.dismiss();
        // actionEnabled is cleared only while executeRecharge is called. It is set back as soon as
        // that call returns, not when the response arrives.
        fragment.actionEnabled = false;
        RechargeViewModel viewModel = fragment.viewModel;
        RechargeDetailsUIModel uiModel = fragment.buildDetailsUiModel(fragment.rechargeInput, false);
        viewModel.interactor.executeRecharge(uiModel, new RechargeResponseListener(viewModel, uiModel));
        fragment.actionEnabled = true;
    }
}
