/*
 * Maps the outcome of a recharge request onto view states of the shared RechargeViewModel
 * LiveData. A 200 status stores the response and the details UI model on the view model and posts
 * RechargeSuccess. Status 1285 posts ShowBlockedPricePointDialog with the server message, and any
 * other status posts an ErrorMessage. A thrown failure posts an ErrorMessage built by getMsg.
 * Every completion then posts a stopped Loading state.
 */
package app.recharge.flow;

import androidx.lifecycle.MutableLiveData;

import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;

public final class RechargeResponseListener implements BaseInteractor.IResponseListener<RechargeResponse> {
    public final RechargeViewModel viewModel;
    public final RechargeDetailsUIModel uiModel;
    
    public RechargeResponseListener(RechargeViewModel viewModel, RechargeDetailsUIModel uiModel) {
        super();
        this.viewModel = viewModel;
        this.uiModel = uiModel;
    }
    
    @java.lang.Override()
    public void onSuccess(@org.jetbrains.annotations.NotNull()
    RechargeResponse resp) {
        if (resp.getStatus() == 200) {
            RechargeViewModel model = viewModel;
            model.rechargeResponse = resp;
            // The postpaid flag is not touched here, so a true value left by an earlier postpaid
            // success remains.
            model.uiModel = uiModel;
            model.commonViewStateMutableLiveData.setValue(RechargeUIModel.RechargeSuccess.INSTANCE);
        } else {
            int status = resp.getStatus();
            RechargeUIModel state = null;
            MutableLiveData<RechargeUIModel> liveData;
            // Status 1285 gets its own view state
            if (status == 1285) {
                liveData = viewModel.commonViewStateMutableLiveData;
                java.lang.String message = resp.getMessage();
                if (message != null) {
                    state = new RechargeUIModel.ShowBlockedPricePointDialog(message);
                }
            } else {
                liveData = viewModel.commonViewStateMutableLiveData;
                java.lang.String message = resp.getMessage();
                if (message != null) {
                    state = new RechargeUIModel.ErrorMessage(message);
                }
            }
            // If the response has no message, state stays null and null itself is posted.
            // PostpaidRechargeListener posts nothing in that case.
            liveData.setValue(state);
        }
        // This runs for every status after the result state, so the loader always closes after the
        // dialog, error or success is delivered.
        viewModel.commonViewStateMutableLiveData.setValue(new RechargeUIModel.Loading(false, 0, 2));
    }
    
    @java.lang.Override()
    public void onFailure(@org.jetbrains.annotations.NotNull()
    java.lang.Throwable t) {
        RechargeViewModel model = viewModel;
        model.commonViewStateMutableLiveData.setValue(new RechargeUIModel.ErrorMessage(model.getMsg(t)));
        viewModel.commonViewStateMutableLiveData.setValue(new RechargeUIModel.Loading(false, 0, 2));
    }
    
    @java.lang.Override()
    public void onProgress() {
        viewModel.commonViewStateMutableLiveData.setValue(new RechargeUIModel.Loading(true, R.string.loader));
    }
}
