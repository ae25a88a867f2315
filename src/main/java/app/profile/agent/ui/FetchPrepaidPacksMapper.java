/*
 * Serves as a response check for the prepaid-packs reply: a BaseResponse with status 200 passes
 * through unchanged, and any other status becomes an error.
 */
package app.profile.agent.ui;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.endless.error.SyncException;

public final class FetchPrepaidPacksMapper implements io.reactivex.functions.Function {
    public final ProfileInteractorImpl viewModel;

    public FetchPrepaidPacksMapper(ProfileInteractorImpl profileInteractorImpl) {
        this.viewModel = profileInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        ProfileInteractorImpl profileInteractorImpl = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) obj;
        // For example, status 500 throws SyncException(500, message); when this runs as an RxJava
        // operator, that becomes an onError signal, and the debug log below is written only on
        // success.
        if (200 != baseResponse.getStatus()) {
            throw new SyncException(baseResponse.getStatus(), baseResponse.getMessage());
        }
        timber.log.Timber.d(profileInteractorImpl.className + " >> fetchPrepaidPacks >> Resp: " + baseResponse);
        return baseResponse;
    }
}
