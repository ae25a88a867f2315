/*
 * Repository callback for the transaction-limit fetch that drives LandingViewModel's uiState.
 * Progress shows a loader. Success hides the loader and posts the balance. Failure hides the
 * loader, posts an error text, and then posts TransactionLimitFailed.
 */
package app.landing;

import com.zalmevex.xlabs.retailer.sl.ui.landing.LandingViewModel;
import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance.Balance;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance.TransactionLimitResponse;

public final class TransactionLimitCallback implements BaseInteractor.IResponseListener {
    public final LandingViewModel viewModel;

    @Override
    public void onFailure(Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        // Order matters here: setValue dispatches each state to active observers at once, so they
        // see loader off, then the error, then the failure state. An observer that is inactive at
        // that moment later receives only the last state, TransactionLimitFailed.
        this.viewModel.uiState.setValue(new LandingUiState.Loading(false, 0, 2));
        LandingViewModel landingViewModel = this.viewModel;
        landingViewModel.uiState.setValue(new LandingUiState.ErrorMessage(landingViewModel.getMsg(t)));
        this.viewModel.uiState.setValue(new LandingUiState.TransactionLimitFailed());
    }

    @Override
    public void onProgress() {
        // The loader is shown with the R.string.loader text while the fetch runs.
        this.viewModel.uiState.setValue(new LandingUiState.Loading(true, R.string.loader));
    }

    @Override
    public void onSuccess(Object obj) {
        TransactionLimitResponse resp = (TransactionLimitResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resp, "resp");
        // The loader is hidden before the null check, so a null balance still clears the loader
        // but posts no balance.
        this.viewModel.uiState.setValue(new LandingUiState.Loading(false, 0, 2));
        androidx.lifecycle.MutableLiveData<LandingUiState> uiState = this.viewModel.uiState;
        Balance result = resp.getResult();
        // A null result posts nothing rather than BalanceLoaded.
        if (result != null) uiState.setValue(new LandingUiState.BalanceLoaded(result));
    }

    public TransactionLimitCallback(LandingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
