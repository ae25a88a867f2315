/*
 * Click handler on LandingFragment that asks the view model's repository for the transaction
 * limit. Progress, result and failure all go to a new TransactionLimitCallback.
 */
package app.landing;

import com.zalmevex.xlabs.retailer.sl.ui.landing.LandingViewModel;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.landing.LandingFragment;

public final class TransactionLimitClickListener implements View.OnClickListener {
    public final LandingFragment fragment;

    @Override
    public final void onClick(View view) {
        LandingFragment fragment = this.fragment;
        int defaultIndex = LandingFragment.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        LandingViewModel viewModel = fragment.viewModel;
        // An unset viewModel throws UninitializedPropertyAccessException, so the throw null after
        // that call is never reached.
        if (viewModel != null) {
            viewModel.repository.fetchTransactionLimit(new TransactionLimitCallback(viewModel));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
    public TransactionLimitClickListener(LandingFragment fragment) {
        this.fragment = fragment;
    }
}
