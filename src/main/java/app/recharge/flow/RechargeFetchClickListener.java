/*
 * Handles the fetch button click. It hides the keyboard for the fragment, then asks the fragment's
 * view model's interactor to fetch prepaid packs.
 */
package app.recharge.flow;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.recharge.RechargeFragment;

public final class RechargeFetchClickListener implements View.OnClickListener {
    public final RechargeFragment fragment;

    public RechargeFetchClickListener(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        RechargeFragment fragment = this.fragment;
        int i = RechargeFragment.initialIndex;
        app.common.view.AppUtils.hideKeyboardForFragment(fragment);
        RechargeViewModel rechargeViewModel = fragment.viewModel;
        // The listener is new on each click and bound to this view model, so each fetch reports
        // back to it.
        rechargeViewModel.interactor.fetchPrepaidPacks(new PrepaidPacksListener(rechargeViewModel));
    }
}
