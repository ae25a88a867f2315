package app.brinelor.capture;

import kotlin.Metadata;

import androidx.lifecycle.MutableLiveData;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.MatchStatus;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BrineLorResponse;

import app.dialog.click.BaseInteractor;
import app.log.FileLogger;

@Metadata(d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0002H\u0016\u00a8\u0006\t", d2 = {"com/zalmevex/xlabs/retailer/sl/ui/brinelor/BrineLorViewModel$executeNicMissMatch$2",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;",
        "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/BrineLorResponse;", "onFailure", "", "t", "",
        "onProgress", "onSuccess", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class NicMissMatchListener implements BaseInteractor.IResponseListener<BrineLorResponse> {

    public final BrineLorViewModel viewModel;

    public NicMissMatchListener(BrineLorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onProgress() {
        this.viewModel.viewState.setValue(new BrineLorUiEvent.LoaderState(true, R.string.loader));
    }

    @Override
    public void onSuccess(BrineLorResponse t) {
        String msg = "BrineLor MisMatch " + t.getStatus();
        FileLogger.INSTANCE.log(msg);
        int status = t.getStatus();
        if (status == 200) {
            MatchStatus data = t.getData();
            String transactionId = null;
            if (data != null) {
                transactionId = data.getSwapTransactionId();
            }
            this.viewModel.simSwaptransactionID = transactionId;
            if (this.viewModel.simSwaptransactionID != null) {
                MatchStatus successData = t.getData();
                String message;
                if (successData == null || (message = successData.getMessage()) == null) {
                    // Fallback text when the server sends no message
                    message = "Sim Swap Successful. Your number has been barred. Please complete ownership transfer to unbar the number.";
                }
                MatchStatus ostData = t.getData();
                boolean ostEnabled = ostData == null ? false : ostData.getOstEnabled();
                this.viewModel.viewState.setValue(new BrineLorUiEvent.SuccessState(message, ostEnabled));
            }
        } else {
            MutableLiveData<BrineLorUiEvent> liveData;
            BrineLorUiEvent event = null;
            if (t.getStatus() == 1172) {
                liveData = this.viewModel.viewState;
                String message = t.getMessage();
                if (message != null) {
                    event = new BrineLorUiEvent.ErrorCodeState(1172, message);
                }
            } else {
                liveData = this.viewModel.viewState;
                String message = t.getMessage();
                if (message != null) {
                    event = new BrineLorUiEvent.ErrorState(message);
                }
            }
            liveData.setValue(event);
        }
        this.viewModel.viewState.setValue(new BrineLorUiEvent.LoaderState(false, 0, 2));
    }

    @Override
    public void onFailure(Throwable t) {
        this.viewModel.viewState.setValue(new BrineLorUiEvent.LoaderState(false, 0, 2));
        String msg = "BrineLor MisMatch Failure! " + t;
        FileLogger.INSTANCE.log(msg);
        BrineLorViewModel model = this.viewModel;
        model.viewState.setValue(new BrineLorUiEvent.ErrorState(model.getMsg(t)));
    }
}
