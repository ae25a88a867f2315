package app.resubmit.reject.state;

import androidx.lifecycle.MutableLiveData;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectResult;
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseViewModel;

/**
 * View model of the reject list. The listeners post RejectUIModel states to uiState; rejectResult
 * keeps the last list result.
 */
public final class RejectViewModel extends BaseViewModel {
    public final RejectInteractor repository;
    public final MutableLiveData<Object> uiState = new MutableLiveData<>();
    public RejectResult rejectResult;

    public RejectViewModel(RejectInteractor repository) {
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        repository.unbind();
    }
}
