/*
 * Maps the SIM check result onto MessageState values on the view model's shared state LiveData,
 * with the loader shown while the request runs. Both outcomes finish with the same
 * FormatUtils.postOpenRequest call.
 */
package activation.listeners;

import androidx.lifecycle.MutableLiveData;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.dialog.click.BaseInteractor;
import app.util.text.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

/* Response listener for the SIM availability check of CafViewModel. */
public final class CafSimCheckListener implements BaseInteractor.IResponseListener {
    public final CafViewModel viewModel;

    public CafSimCheckListener(CafViewModel cafViewModel) {
        this.viewModel = cafViewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        Intrinsics.checkNotNullParameter(baseResponse, "resp");
        String message = baseResponse.getMessage();
        // A null response message sets null on the LiveData instead of a state. The exact text
        // "ok" is replaced by a fixed validity message, and any other text is shown unchanged.
        this.viewModel.commonViewStateMutableLiveData.setValue(message == null ? null : new CafUIModel.MessageState(
                Intrinsics.areEqual(message, "ok") ? "Sim Number is valid, You can proceed to upload your details." : message));
        FormatUtils.postOpenRequest(false, 0, 2, this.viewModel.commonViewStateMutableLiveData);
    }

    @Override
    public void onProgress() {
        this.viewModel.commonViewStateMutableLiveData.setValue(new CafUIModel.LoadingState(true, R.string.loader));
    }

    @Override
    public void onFailure(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "t");
        MutableLiveData<CafUIModel> commonViewState = this.viewModel.commonViewStateMutableLiveData;
        String message = th.getMessage();
        // Shows the throwable's own message and falls back to the view model's getMsg only when
        // that message is null.
        commonViewState.setValue(new CafUIModel.MessageState(message == null ? this.viewModel.getMsg(th) : message));
        FormatUtils.postOpenRequest(false, 0, 2, this.viewModel.commonViewStateMutableLiveData);
    }
}
