/*
 * Turns the callbacks of an FTR history request into ReloadHistoryUIModel states on the view
 * model's commonViewStateMutableLiveData. Each state is set with setValue, which LiveData allows
 * only on the main thread, so observers get every state in turn: first the loader, then its hiding
 * together with the result or the error.
 */
package app.reload.history;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory.FTRResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory.Result;

import app.dialog.click.BaseInteractor;

/**
 * Result of ReloadHistoryViewModel.callFTRHistory: the loader, then the new connections or the
 * error. A response without a result posts null, which the observer ignores.
 */
public final class FtrCallback implements BaseInteractor.IResponseListener<FTRResponse> {
    public final ReloadHistoryViewModel viewModel;

    public FtrCallback(ReloadHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Throwable t) {
        // The error message is posted before the loader is hidden, so the observer gets it first.
        viewModel.commonViewStateMutableLiveData.setValue(new ReloadHistoryUIModel.ShowSnackBar(viewModel.getMsg(t)));
        // Mask 2 replaces the given messageRes with 0 anyway, so only isVisible false matters.
        viewModel.commonViewStateMutableLiveData.setValue(new ReloadHistoryUIModel.ShowProgress(false, 0, 2));
    }

    @Override
    public void onSuccess(FTRResponse resp) {
        // The loader is hidden before the result is read, so it disappears even when no result
        // follows.
        viewModel.commonViewStateMutableLiveData.setValue(new ReloadHistoryUIModel.ShowProgress(false, 0, 2));
        Result result = resp.getResult();
        viewModel.commonViewStateMutableLiveData.setValue(result == null ? null : new ReloadHistoryUIModel.FtrResp(result));
    }

    @Override
    public void onProgress() {
        viewModel.commonViewStateMutableLiveData.setValue(new ReloadHistoryUIModel.ShowProgress(true, R.string.loader));
    }
}
