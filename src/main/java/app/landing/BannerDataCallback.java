/*
 * Receives the banner-list result from the landing repository and turns it into LandingViewModel
 * UI state. Success posts the banner list wrapped as OtpFieldError, and failure posts an error
 * message text. LiveData.setValue must run on the main thread, so these callbacks must be
 * delivered there.
 */
package app.landing;

import com.zalmevex.xlabs.retailer.sl.ui.landing.LandingViewModel;
import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BannerDataReposne;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BannerResponse;

import java.util.List;

public final class BannerDataCallback implements BaseInteractor.IResponseListener {
    public final LandingViewModel viewModel;

    @Override
    public void onSuccess(Object obj) {
        // The cast throws ClassCastException if the repository passes anything other than
        // BannerDataReposne.
        BannerDataReposne resp = (BannerDataReposne) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resp, "resp");
        androidx.lifecycle.MutableLiveData<LandingUiState> uiState = this.viewModel.uiState;
        List<BannerResponse> result = resp.getResult();
        // A null result posts nothing rather than an OtpFieldError.
        if (result != null) uiState.setValue(new LandingUiState.OtpFieldError(result));
    }

    @Override
    public void onFailure(Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");
        LandingViewModel landingViewModel = this.viewModel;
        // The message text comes from the view model's getMsg applied to the throwable.
        landingViewModel.uiState.setValue(new LandingUiState.ErrorMessage(landingViewModel.getMsg(t)));
    }

    @Override
    public void onProgress() {
    }

    public BannerDataCallback(LandingViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
