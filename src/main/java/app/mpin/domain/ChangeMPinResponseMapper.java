/*
 * Checks a decoded MPin change response as an RxJava mapping step. A status other than 200 becomes
 * a SyncException that carries the response's status and message and fails the stream. A 200
 * response is logged with the interactor's class name and passed on unchanged.
 */
package app.mpin.domain;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.MPinResponse;

import app.endless.error.SyncException;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeMPinResponseMapper implements io.reactivex.functions.Function {
    public final MPinInteractorImpl interactor;

    public ChangeMPinResponseMapper(MPinInteractorImpl mPinInteractorImpl) {
        this.interactor = mPinInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        MPinResponse mPinResponse = (MPinResponse) obj;
        Intrinsics.checkNotNullParameter(mPinResponse, "resp");
        // Only 200 counts as success; for example, status 401 throws SyncException(401, message).
        if (200 != mPinResponse.getStatus()) {
            throw new SyncException(mPinResponse.getStatus(), mPinResponse.getMessage());
        }
        timber.log.Timber.d(this.interactor.className + " >> Change MPin >> Resp: " + mPinResponse);
        return mPinResponse;
    }
}
