package app.resubmit.caf.state;

import androidx.lifecycle.MutableLiveData;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CafTxn;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CafTxnResponse;

import app.dialog.click.BaseInteractor;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\u0000\u001d\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\u0000\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016¨\u0006\n"}, d2 = {"com/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitViewModel$validateOtp$1", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/CafTxnResponse;", "onFailure", "", "t", "", "onProgress", "onSuccess", "resp", "app_prodRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class ValidateOtpListener implements BaseInteractor.IResponseListener<CafTxnResponse> {
    public final ResubmitViewModel viewModel;

    public ValidateOtpListener(ResubmitViewModel resubmitViewModel) {
        this.viewModel = resubmitViewModel;
    }

    @Override
    public void onSuccess(CafTxnResponse resp) {
        MutableLiveData<ResubmitUIModel> mutableLiveData;
        ResubmitUIModel cafDetailsSuccess;
        ResubmitViewModel resubmitViewModel = this.viewModel;
        CafTxn result = resp.getResult();
        resubmitViewModel.txnDetails = result;
        if (this.viewModel.txnDetails != null) {
            mutableLiveData = this.viewModel.getCommonViewStateMutableLiveData();
            cafDetailsSuccess = ResubmitUIModel.CafDetailsSuccess.INSTANCE;
        } else {
            mutableLiveData = this.viewModel.getCommonViewStateMutableLiveData();
            cafDetailsSuccess = new ResubmitUIModel.ShowSnackBarRes(R.string.invalid_data);
        }
        mutableLiveData.setValue(cafDetailsSuccess);
        this.viewModel.getCommonViewStateMutableLiveData().setValue(new ResubmitUIModel.ShowProgress(false, 0, 2));
    }

    @Override
    public void onFailure(Throwable t) {
        this.viewModel.getCommonViewStateMutableLiveData().setValue(new ResubmitUIModel.ShowSnackBar(this.viewModel.getMsg(t)));
        this.viewModel.getCommonViewStateMutableLiveData().setValue(new ResubmitUIModel.ShowProgress(false, 0, 2));
    }

    @Override
    public void onProgress() {
        this.viewModel.getCommonViewStateMutableLiveData().setValue(new ResubmitUIModel.ShowProgress(true, R.string.loader));
    }
}
