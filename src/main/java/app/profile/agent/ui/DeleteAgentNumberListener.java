package app.profile.agent.ui;

import app.dialog.click.BaseInteractor;
import app.util.text.FormatUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import androidx.lifecycle.MutableLiveData;

/**
 * To handle the delete agent response state
 */
@Metadata(d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016\u00a8\u0006\n", d2 = {"com/zalmevex/xlabs/retailer/sl/ui/profile/ProfileViewModel$deleteAgentNumber$1", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/BaseResponse;", "onFailure", "", "t", "", "onProgress", "onSuccess", "resp", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class DeleteAgentNumberListener implements BaseInteractor.IResponseListener {
    public final ProfileViewModel viewModel;

    public DeleteAgentNumberListener(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override
    public void onProgress() {
        this.viewModel.commonViewStateMutableLiveData.setValue(new ViewState.LoadingState(true, R.string.loader));
    }

    @Override
    public void onSuccess(Object response) {
        BaseResponse resp = (BaseResponse) response;
        Intrinsics.checkNotNullParameter(resp, "resp");
        this.viewModel.commonViewStateMutableLiveData.setValue(ViewState.DeleteAgentSuccessState.INSTANCE);
        MutableLiveData<ViewState> mutableLiveData = this.viewModel.commonViewStateMutableLiveData;
        String message = resp.getMessage();
        if (message != null) mutableLiveData.setValue(new ViewState.ErrorState(message));
        FormatUtils.postMessageRequest(false, 0, 2, this.viewModel.commonViewStateMutableLiveData);
    }

    @Override
    public void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        ProfileViewModel profileViewModel = this.viewModel;
        profileViewModel.commonViewStateMutableLiveData.setValue(new ViewState.ErrorState(profileViewModel.getMsg(t)));
        FormatUtils.postMessageRequest(false, 0, 2, this.viewModel.commonViewStateMutableLiveData);
    }
}
