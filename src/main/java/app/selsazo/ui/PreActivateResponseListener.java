package app.selsazo.ui;

import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ValidatePreActivateResponse;

@kotlin.Metadata(d1 = {
        "\u0000\u001d\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\u0000\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016\u00a8\u0006\n"
}, d2 = {
        "com/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoStateViewModel$validatePreActivate$2",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;",
        "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/ValidatePreActivateResponse;",
        "onFailure",
        "",
        "t",
        "",
        "onProgress",
        "onSuccess",
        "resp",
        "app_prodRelease"
}, mv = {1, 5, 1}, xi = 48)
public final class PreActivateResponseListener implements BaseInteractor.IResponseListener<ValidatePreActivateResponse> {
    public final SelsaZoStateViewModel viewModel;

    public PreActivateResponseListener(SelsaZoStateViewModel viewModel
    ){
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ValidatePreActivateResponse resp) {
        viewModel.preActivateDetails = resp.getResult();
        viewModel.commonViewStateMutableLiveData.setValue(new SelsaZoUIModel.ProgressState(false, 0, 2));
        viewModel.commonViewStateMutableLiveData.setValue(SelsaZoUIModel.PermittedUiModel.INSTANCE);
    }

    @Override
    public void onProgress() {
        viewModel.commonViewStateMutableLiveData.setValue(new SelsaZoUIModel.ProgressState(true, R.string.loader));
    }

    @Override
    public void onFailure(Throwable t) {
        viewModel.commonViewStateMutableLiveData.setValue(new SelsaZoUIModel.ToastUiModel(viewModel.getMsg(t)));
        viewModel.commonViewStateMutableLiveData.setValue(new SelsaZoUIModel.ProgressState(false, 0, 2));
    }
}
