package app.resubmit.caf.state;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.dialog.click.BaseInteractor;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: ResubmitViewModel.kt */
@Metadata(d1 = {"\u0000\u001d\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\u0000\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016¨\u0006\n"}, d2 = {"com/zalmevex/xlabs/retailer/sl/ui/resubmitreject/resubmit/ResubmitViewModel$checkBlurImage$1", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/BaseResponse;", "onFailure", "", "t", "", "onProgress", "onSuccess", "resp", "app_prodRelease"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class BlurCheckResponseListener implements BaseInteractor.IResponseListener<BaseResponse> {
    public final int side;
    public final ResubmitViewModel viewModel;

    public BlurCheckResponseListener(ResubmitViewModel viewModel, int side) {
        this.viewModel = viewModel;
        this.side = side;
    }

    public void onSuccess(BaseResponse resp) {
        Intrinsics.checkNotNullParameter(resp, "resp");
        this.viewModel.commonViewStateMutableLiveData.setValue(new ResubmitUIModel.BlurValidationSuccess(this.side));
        this.viewModel.commonViewStateMutableLiveData.setValue(new ResubmitUIModel.ShowProgress(false));
    }

    public void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.commonViewStateMutableLiveData.setValue(new ResubmitUIModel.BlurValidationFailure(this.viewModel.getMsg(t), this.side));
        this.viewModel.commonViewStateMutableLiveData.setValue(new ResubmitUIModel.ShowProgress(false));
    }

    public void onProgress() {
        this.viewModel.commonViewStateMutableLiveData.setValue(new ResubmitUIModel.ShowProgress(true, R.string.loader));
    }
}
