/*
 * Handles the validate click. It builds the recharge details from the fragment with an empty
 * string and true, then has the interactor validate them. If validation passes, the view model's
 * common view state is set to ShowDialog.
 */
package app.recharge.flow;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.recharge.RechargeFragment;

public final class RechargeValidateClickListener implements View.OnClickListener {
    public final RechargeFragment fragment;

    public RechargeValidateClickListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        RechargeFragment fragment = this.fragment;
        int i = RechargeFragment.initialIndex;
        RechargeViewModel rechargeViewModel = fragment.viewModel;
        RechargeDetailsUIModel details = fragment.buildRechargeDetails("", true);
        // Field errors go to FieldTypeCallback, which passes each field to
        // RechargeViewModel.mapFieldError; a false result sets no dialog state.
        if (rechargeViewModel.interactor.validate(details, new FieldTypeCallback(rechargeViewModel))) {
            rechargeViewModel.commonViewStateMutableLiveData.setValue(new RechargeUIModel.ShowDialog());
        }
    }
}
