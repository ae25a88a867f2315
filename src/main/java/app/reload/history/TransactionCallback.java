/*
 * Reports a transaction history request through the view model's LiveData, in the same order as
 * the FTR callback. onProgress shows the loader with R.string.loader. A failure posts the message
 * from getMsg and then hides the loader, and a success hides it and then posts the page.
 */
package app.reload.history;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.transactionHistoryResponse.TransactionHistoryResponse;

import app.dialog.click.BaseInteractor;

/**
 * Result of ReloadHistoryViewModel.fetchTransactionHistory: the loader, then the page or the error.
 */
public final class TransactionCallback implements BaseInteractor.IResponseListener<TransactionHistoryResponse> {
    public final ReloadHistoryViewModel viewModel;

    public TransactionCallback(ReloadHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(Throwable t) {
        viewModel.commonViewStateMutableLiveData.setValue(new ReloadHistoryUIModel.ShowSnackBar(viewModel.getMsg(t)));
        viewModel.commonViewStateMutableLiveData.setValue(new ReloadHistoryUIModel.ShowProgress(false, 0, 2));
    }

    @Override
    public void onSuccess(TransactionHistoryResponse resp) {
        viewModel.commonViewStateMutableLiveData.setValue(new ReloadHistoryUIModel.ShowProgress(false, 0, 2));
        // The response is wrapped without any check, unlike the FTR callback, which posts null
        // when the result is missing.
        viewModel.commonViewStateMutableLiveData.setValue(new ReloadHistoryUIModel.TransactionResp(resp));
    }

    @Override
    public void onProgress() {
        viewModel.commonViewStateMutableLiveData.setValue(new ReloadHistoryUIModel.ShowProgress(true, R.string.loader));
    }
}
