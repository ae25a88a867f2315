package app.landing;

import com.zalmevex.xlabs.retailer.sl.ui.landing.LandingViewModel;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.dialog.click.BaseInteractor;
import kotlin.Metadata;

@Metadata(
        d1 = {"\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016\u00a8\u0006\n"},
        d2 = {"com/zalmevex/xlabs/retailer/sl/ui/landing/LandingViewModel$callLogoutApi$1", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;",
                "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/BaseResponse;", "onFailure", "", "t", "", "onProgress", "onSuccess", "resp", "app_prodRelease"},
        mv = {1, 5, 1},
        xi = 48
)
public final class LogoutCallback implements BaseInteractor.IResponseListener {
    public final LandingViewModel viewModel;

    public LogoutCallback(LandingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Throwable t) {
        viewModel.uiState.setValue(new LandingUiState.Error(viewModel.getMsg(t)));
        viewModel.uiState.postValue(new LandingUiState.Loading(false, 0, 2));
    }

    @Override
    public void onProgress() {
        viewModel.uiState.postValue(new LandingUiState.Loading(true, R.string.loader));
    }

    @Override
    public void onSuccess(Object resp) {
        BaseResponse response = (BaseResponse) resp;
        viewModel.uiState.setValue(new LandingUiState.Loading(false, 0, 2));
        viewModel.uiState.setValue(new LandingUiState.LoggedOut());
    }
}
