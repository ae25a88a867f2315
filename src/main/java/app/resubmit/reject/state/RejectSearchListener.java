package app.resubmit.reject.state;

import kotlin.Metadata;

import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectResult;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016\u00a8\u0006\n", d2 = {"com/zalmevex/xlabs/retailer/sl/ui/resubmitreject/reject/RejectViewModel$executeSearchList$1", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/reject/RejectResponse;", "onFailure", "", "t", "", "onProgress", "onSuccess", "resp", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class RejectSearchListener implements BaseInteractor.IResponseListener<RejectResponse> {
    public final RejectViewModel viewModel;
    
    public RejectSearchListener(RejectViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }
    
    @Override
    public void onSuccess(RejectResponse resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        viewModel.uiState.setValue(new RejectUIModel.ShowProgress(false));
        RejectResult rejectResult = resp.getResult();
        RejectResult rejectResult2;
        viewModel.uiState.setValue(new RejectUIModel.SearchData(rejectResult == null ? null : rejectResult.getRejectList(),
                (rejectResult2 = resp.getResult()) == null ? null : rejectResult2.getRejectsCount()));
    }
    
    @Override
    public void onProgress() {
        viewModel.uiState.setValue(new RejectUIModel.ShowProgress(true, R.string.loader));
    }
    
    @Override
    public void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        RejectViewModel viewModel = this.viewModel;
        viewModel.uiState.setValue(new RejectUIModel.Error(viewModel.getMsg(t)));
        viewModel.uiState.setValue(new RejectUIModel.ShowProgress(false));
    }
}
