package app.profile.agent.ui;

import app.endless.error.SyncException;
import b.x.c.Intrinsics;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

/**
 * Its used to validate {@link BaseResponse}, checks resp status and throw SyncException accordingly
 */
public final class BaseResponseValidator implements l.a.n.c {
    public final ProfileInteractorImpl profileViewModel;

    public BaseResponseValidator(ProfileInteractorImpl profileInteractorImpl) {
        this.profileViewModel = profileInteractorImpl;
    }

    /**
     * Shared check for plain BaseResponse calls. Exactly 200 returns the response as is. Anything
     * else, other 2xx codes included, is thrown as a SyncException with the response's status and
     * message.
     */
    @Override
    public final Object a(Object obj) throws SyncException {
        ProfileInteractorImpl interactor = this.profileViewModel;
        BaseResponse resp = (BaseResponse) obj;
        Intrinsics.e(interactor, "this$0");
        Intrinsics.e(resp, "resp");
        if (200 == resp.getStatus()) {
            r.a.a.a_4.a(interactor.className + " >> validateResubmit >> Resp: " + resp);
            return resp;
        }
        throw new SyncException(resp.getStatus(), resp.getMessage());
    }
}
