/*
 * Turns the outcome of a postpaid recharge request into view states on the shared LiveData of
 * RechargeViewModel. A 200 status stores the response and the details UI model on the view model,
 * sets its postpaid flag and then posts RechargeSuccess. A thrown failure posts an ErrorMessage.
 * Both onSuccess and onFailure end by posting a stopped Loading state.
 */
package app.recharge.flow;

import androidx.lifecycle.MutableLiveData;

import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;

public final class PostpaidRechargeListener implements BaseInteractor.IResponseListener<RechargeResponse> {
    public final RechargeViewModel viewModel;
    public final RechargeDetailsUIModel uiModel;
    
    public PostpaidRechargeListener(RechargeViewModel viewModel, RechargeDetailsUIModel uiModel) {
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
            // Only this listener sets postpaid; RechargeResponseListener never clears it, so it
            // stays true after a later plain recharge succeeds.
            model.postpaid = true;
            model.uiModel = uiModel;
            model.commonViewStateMutableLiveData.setValue(RechargeUIModel.RechargeSuccess.INSTANCE);
        } else {
            MutableLiveData<RechargeUIModel> liveData = viewModel.commonViewStateMutableLiveData;
            java.lang.String message = resp.getMessage();
            // A non-200 response with no message posts nothing rather than an ErrorMessage.
            if (message != null) liveData.setValue(new RechargeUIModel.ErrorMessage(message));
        }
        // This runs after the result state on both the 200 and non-200 paths, so the loader is
        // hidden last.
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
        // Posted while the request runs so the screen shows the loader with the R.string.loader
        // text.
        viewModel.commonViewStateMutableLiveData.setValue(new RechargeUIModel.Loading(true, R.string.loader));
    }
}
