package app.ui.customerservice;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResult;

import androidx.lifecycle.MutableLiveData;

import app.util.text.FormatUtils;

import app.dialog.click.BaseInteractor;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(d1 = {"\0\u001d\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0004*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\b\u0010\u0007\u001a\u00020\u0004H\u0016J\u0010\u0010\b\u001a\u00020\u00042\u0006\u0010\t\u001a\u00020\u0002H\u0016\u00a8\u0006\n"}, d2 = {"com/zalmevex/xlabs/retailer/sl/ui/customerservice/CustomerServiceViewModel$executeAgentList$1", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/profile/AgentResponse;", "onFailure", "", "t", "", "onProgress", "onSuccess", "resp", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class AgentListListener implements BaseInteractor.IResponseListener<AgentResponse> {
    public final CustomerServiceViewModel viewModel;

    public AgentListListener(CustomerServiceViewModel customerServiceViewModel) {
        this.viewModel = customerServiceViewModel;
    }

    @Override
    public void onFailure(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        FormatUtils.postSaveRequest(false, 0, 2, this.viewModel.viewState);
        this.viewModel.viewState.setValue(new CusServiceUIModel.ShowSnackBar(this.viewModel.getMsg(t)));
    }

    @Override
    public void onProgress() {
        this.viewModel.viewState.setValue(new CusServiceUIModel.ShowProgress(true, R.string.loader));
    }

    @Override
    public void onSuccess(AgentResponse obj) {
        AgentResponse resp = (AgentResponse) obj;
        Intrinsics.checkNotNullParameter(resp, "resp");
        FormatUtils.postSaveRequest(false, 0, 2, this.viewModel.viewState);
        MutableLiveData<CusServiceUIModel> commonViewStateMutableLiveData = this.viewModel.viewState;
        AgentResult result = resp.getResult();
        List<AgentData> agentList = null;
        if (result != null) {
            agentList = result.getAgentList();
        }
        if (agentList != null) commonViewStateMutableLiveData.setValue(new CusServiceUIModel.AgentListData(agentList));
    }
}
