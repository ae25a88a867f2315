package app.resubmit.reject.state;

import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectResponse;

/**
 * Loads the rejected CAFs of the retailer, a page at a time or filtered by a customer number.
 * RejectInteractorImpl calls the API; the listener gets progress, result or failure.
 */
public interface RejectInteractor extends BaseInteractor {

    /**
     * One page of the reject list: page number paging (from 1) of loadMoreCount rows.
     */
    void getRejectList(int paging, int loadMoreCount, BaseInteractor.IResponseListener<RejectResponse> responseListener);

    /**
     * The rejects of one customer number.
     */
    void getSearchData(String mobileNumber, BaseInteractor.IResponseListener<RejectResponse> responseListener);
}
