package app.selsazo.ui;

import app.dialog.click.BaseInteractor;
import app.endless.error.SyncException;
import app.log.FileLogger;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ValidatePreSubmitResponse;

@kotlin.Metadata(d1 = {
        "\u0000\u001d\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\u0000\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016\u00a8\u0006\n"
}, d2 = {
        "com/zalmevex/xlabs/retailer/sl/ui/selsazo/SelsaZoStateViewModel$submitPreActivate$3",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;",
        "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/ValidatePreSubmitResponse;",
        "onFailure",
        "",
        "t",
        "",
        "onProgress",
        "onSuccess",
        "resp",
        "app_prodRelease"
}, mv = {1, 5, 1}, xi = 48)
public final class PreSubmitResponseListener implements BaseInteractor.IResponseListener<ValidatePreSubmitResponse> {
    public final SelsaZoStateViewModel viewModel;
    public final SelsaZoDetailsUIModel submitModel;

    public PreSubmitResponseListener(SelsaZoStateViewModel viewModel, SelsaZoDetailsUIModel submitModel){
        super();
        this.viewModel = viewModel;
        this.submitModel = submitModel;
    }

    @Override
    public void onSuccess(ValidatePreSubmitResponse resp) {
        viewModel.preSubmitResult = resp.getResult();
        String s = "SelsaZo 1.0.30 " + resp.getResult();
        FileLogger.INSTANCE.log(s);
        viewModel.commonViewStateMutableLiveData.setValue(new SelsaZoUIModel.ProgressState(false, 0, 2));
        viewModel.commonViewStateMutableLiveData.setValue(SelsaZoUIModel.StartServiceUiModel.INSTANCE);
        viewModel.commonViewStateMutableLiveData.setValue(SelsaZoUIModel.SubmitSuccessState.INSTANCE);
    }

    @Override
    public void onProgress() {
        viewModel.commonViewStateMutableLiveData.setValue(new SelsaZoUIModel.ProgressState(true, R.string.loader));
    }

    @Override
    public void onFailure(Throwable t) {
        viewModel.commonViewStateMutableLiveData.setValue(new SelsaZoUIModel.ToastUiModel(viewModel.getMsg(t)));
        try {
            // Throws ClassCastException unless the failure is a SyncException
            SyncException exception = (SyncException) t;
            androidx.lifecycle.MutableLiveData<SelsaZoUIModel> viewState = viewModel.commonViewStateMutableLiveData;
            String requestId = submitModel.deviceId;
            if (requestId != null) viewState.setValue(new SelsaZoUIModel.FetchDeviceIdUiModel(requestId));
            String s = "SelsaZo try 1.0.30 " + t;
            FileLogger.INSTANCE.log(s);
        } catch (ClassCastException e) {
            String s = "SelsaZo catch 1.0.30 " + e;
            FileLogger.INSTANCE.log(s);
            viewModel.commonViewStateMutableLiveData.setValue(SelsaZoUIModel.StartServiceUiModel.INSTANCE);
        }
        viewModel.commonViewStateMutableLiveData.setValue(new SelsaZoUIModel.ProgressState(false, 0, 2));
    }
}
