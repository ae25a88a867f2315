package app.brinelor.capture;

import app.dialog.click.BaseInteractor;
import app.log.FileLogger;
import app.brinelor.capture.BrineLorUiEvent.ApiErrorState;
import app.brinelor.capture.BrineLorUiEvent.ErrorState;
import app.brinelor.capture.BrineLorUiEvent.LoaderState;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.MatchStatus;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BrineLorResponse;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0002H\u0016\u00a8\u0006\t"}, d2 = {"com/zalmevex/xlabs/retailer/sl/ui/brinelor/BrineLorViewModel$executeNicMatch$2", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/BrineLorResponse;", "onFailure", "", "t", "", "onProgress", "onSuccess", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class ExecuteNicMatchListener implements BaseInteractor.IResponseListener {
    public final BrineLorViewModel viewModel;

    @Override
    public void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.viewState.setValue(new LoaderState(false, 0, 2));
        this.viewModel.viewState.setValue(new ErrorState(this.viewModel.getMsg(t)));
        String msg = Intrinsics.stringPlus("BrineLor Failure! ", t);
        Intrinsics.checkNotNullParameter(msg, "msg");
        FileLogger.INSTANCE.log(msg);
    }

    @Override
    public void onProgress() {
        this.viewModel.viewState.setValue(new LoaderState(true, R.string.loader));
    }

    @Override
    public void onSuccess(Object t) {
        androidx.lifecycle.MutableLiveData viewState;
        Object state;
        BrineLorResponse response = (BrineLorResponse) t;
        Intrinsics.checkNotNullParameter(response, "t");
        String msg = Intrinsics.stringPlus("BrineLor ", response.getStatus());
        Intrinsics.checkNotNullParameter(msg, "msg");
        FileLogger.INSTANCE.log(msg);
        boolean isToleratedStatus = true;
        if (response.getStatus() == 200) {
            BrineLorViewModel brineLorViewModel = this.viewModel;
            MatchStatus data = response.getData();
            brineLorViewModel.simSwaptransactionID = data == null ? null : data.getSwapTransactionId();
            this.viewModel.viewState.setValue(new BrineLorUiEvent.ExecuteState(response.getStatus(), "success"));
        } else {
            if (response.getStatus() != 1172) {
                isToleratedStatus = false;
            }
            if (isToleratedStatus) {
                viewState = this.viewModel.viewState;
                String message = response.getMessage();
                state = message == null ? null : new ApiErrorState(response.getStatus(), message);
            } else {
                viewState = this.viewModel.viewState;
                String message2 = response.getMessage();
                state = message2 == null ? null : new ErrorState(message2);
            }
            if (state != null) {
                viewState.setValue(state);
            }
        }
        this.viewModel.viewState.setValue(new LoaderState(false, 0, 2));
    }

    public ExecuteNicMatchListener(BrineLorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
