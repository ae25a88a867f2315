/*
 * Checks an add-VL response inside an RxJava chain. When the status is 200, apply logs the
 * response and passes it through unchanged. Otherwise it throws SyncException with the response's
 * status and message, which RxJava delivers downstream as an error.
 */
package app.profile.agent.ui;

import app.endless.error.SyncException;
import kotlin.jvm.internal.Intrinsics;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AddVlResponse;

/**
 * Its used to validate add VL resp, checks resp status and throw SyncException accordingly
 */
public final class AddVlResponseValidator implements io.reactivex.functions.Function {
    public final ProfileInteractorImpl profileViewModel;

    public AddVlResponseValidator(ProfileInteractorImpl profileInteractorImpl) {
        this.profileViewModel = profileInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) throws SyncException {
        ProfileInteractorImpl interactor = this.profileViewModel;
        AddVlResponse resp = (AddVlResponse) obj;
        Intrinsics.checkNotNullParameter(interactor, "this$0");
        Intrinsics.checkNotNullParameter(resp, "resp");
        // Only status 200 counts as success; any other code, including other 2xx values, becomes a
        // SyncException.
        if (200 == resp.getStatus()) {
            timber.log.Timber.d(interactor.className + " >> validateResubmit >> Resp: " + resp);
            return resp;
        }
        throw new SyncException(resp.getStatus(), resp.getMessage());
    }
}
