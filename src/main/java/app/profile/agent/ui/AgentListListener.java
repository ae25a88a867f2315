package app.profile.agent.ui;

import app.dialog.click.BaseInteractor;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResult;
import app.util.text.FormatUtils;

@Metadata(d1 = {"\u0000\u001d\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\u0000\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016\u00a8\u0006\n"}, d2 = {"com/zalmevex/xlabs/retailer/sl/ui/profile/ProfileViewModel$executeAgentList$1", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/AgentResponse;", "onFailure", "", "t", "", "onProgress", "onSuccess", "resp", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class AgentListListener implements BaseInteractor.IResponseListener {
    public final ProfileViewModel viewModel;

    public AgentListListener(ProfileViewModel $outer) {
        this.viewModel = $outer;
    }

    @Override
    public void onSuccess(Object resp) {
        AgentResponse response = (AgentResponse) resp;
        Intrinsics.checkNotNullParameter(response, "resp");
        FormatUtils.postMessageRequest(false, 0, 2, this.viewModel.commonViewStateMutableLiveData);
        AgentResult result = response.getResult();
        String expMessage = null;
        ViewState state = null;
        if (result != null) {
            AgentResult currentResult = response.getResult();
            if (currentResult != null) {
                expMessage = currentResult.getExpMessage();
            }
            state = new ViewState.PackListLoaded(result, expMessage);
        }
        this.viewModel.commonViewStateMutableLiveData.setValue(state);
    }

    @Override
    public void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        this.viewModel.commonViewStateMutableLiveData.setValue(new ViewState.ErrorState(this.viewModel.getMsg(t)));
        FormatUtils.postMessageRequest(false, 0, 2, this.viewModel.commonViewStateMutableLiveData);
    }

    @Override
    public void onProgress() {
        this.viewModel.commonViewStateMutableLiveData.setValue(new ViewState.LoadingState(true, R.string.loader));
    }
}
