package app.resubmit.caf.state;

import androidx.lifecycle.MutableLiveData;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.resubmitDocument.ResubmitResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.resubmitDocument.Result;

import app.dialog.click.BaseInteractor;
import app.endless.error.SyncException;
import app.log.FileLogger;
import kotlin.Metadata;

@Metadata(d1 = {"\u0000\u001d\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\u0000\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016¨\u0006\n"}, d2 = {"com/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitViewModel$getNewTraxnID$1", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/resubmitDocument/ResubmitResponse;", "onFailure", "", "t", "", "onProgress", "onSuccess", "resp", "app_prodRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class NewTxnIdListener implements BaseInteractor.IResponseListener<ResubmitResponse> {
    public final ResubmitViewModel viewModel;

    public NewTxnIdListener(ResubmitViewModel resubmitViewModel) {
        this.viewModel = resubmitViewModel;
    }

    @Override
    public void onSuccess(ResubmitResponse resp) {
        FileLogger.INSTANCE.log("ResubmitSuccess " + ((Object) resp.getStatus()));
        MutableLiveData<ResubmitUIModel> commonViewStateMutableLiveData = this.viewModel.getCommonViewStateMutableLiveData();
        Result result = resp.getResult();
        if (result != null) commonViewStateMutableLiveData.setValue(new ResubmitUIModel.NewTraxnID(result.getTransactionId(), resp.getResult().getRejectsCount(), resp.getMessage()));
        this.viewModel.getCommonViewStateMutableLiveData().setValue(new ResubmitUIModel.ShowProgress(false, 0, 2));
        this.viewModel.getCommonViewStateMutableLiveData().setValue(new ResubmitUIModel.StartService());
    }

    @Override
    public void onFailure(Throwable t) {
        FileLogger.INSTANCE.log("ResubmitSuccess Exception" + t);
        this.viewModel.getCommonViewStateMutableLiveData().setValue(new ResubmitUIModel.ShowSnackBar(this.viewModel.getMsg(t)));
        try {
            FileLogger.INSTANCE.log("ResubmitSuccess Exception try");
            // Any failure other than a SyncException goes to the catch branch
            SyncException syncException = (SyncException) t;
            this.viewModel.getCommonViewStateMutableLiveData().setValue(new ResubmitUIModel.ShowProgress(false, 0, 2));
            MutableLiveData<ResubmitUIModel> commonViewStateMutableLiveData = this.viewModel.getCommonViewStateMutableLiveData();
            commonViewStateMutableLiveData.setValue(new ResubmitUIModel.DeleteDataFromDb(syncException.getMessage()));
        } catch (ClassCastException e) {
            FileLogger.INSTANCE.log("ResubmitSuccess Exception catch" + e);
            this.viewModel.getCommonViewStateMutableLiveData().setValue(new ResubmitUIModel.StartService());
        }
        this.viewModel.getCommonViewStateMutableLiveData().setValue(new ResubmitUIModel.ShowProgress(false, 0, 2));
    }

    @Override
    public void onProgress() {
        this.viewModel.getCommonViewStateMutableLiveData().setValue(new ResubmitUIModel.ShowProgress(true, R.string.loader));
    }
}
