package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.dialog.click.BaseInteractor;
import app.util.text.FormatUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016\u00a8\u0006\n", d2 = {"com/zalmevex/xlabs/retailer/sl/ui/activation/CafViewModel$retailerNicThresholdCheck$1",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;",
        "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/BaseResponse;", "onFailure", "", "t", "",
        "onProgress", "onSuccess", "resp", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class NicThresholdCheckListener implements BaseInteractor.IResponseListener {
    public final CafViewModel viewModel;

    @Override
    public void onFailure(Throwable t) {
        CafUIModel.ErrorState errorState = new CafUIModel.ErrorState(this.viewModel.getMsg(t));
        this.viewModel.commonViewStateMutableLiveData.setValue(errorState);
        FormatUtils.postOpenRequest(false, 0, 2, this.viewModel.commonViewStateMutableLiveData);
    }

    @Override
    public void onProgress() {
        FormatUtils.postOpenRequest(true, 0, 2, this.viewModel.commonViewStateMutableLiveData);
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        androidx.lifecycle.MutableLiveData<CafUIModel> mutableLiveData = this.viewModel.commonViewStateMutableLiveData;
        String message = baseResponse.getMessage();
        CafUIModel mOKState = null;
        if (message != null) {
            mOKState = new CafUIModel.MessageState(Intrinsics.areEqual(message, "ok") ? "You can proceed to upload your details." : message);
        }
        mutableLiveData.setValue(mOKState);
        FormatUtils.postOpenRequest(false, 0, 2, this.viewModel.commonViewStateMutableLiveData);
    }

    public NicThresholdCheckListener(CafViewModel cafViewModel) {
        super();
        this.viewModel = cafViewModel;
    }
}
