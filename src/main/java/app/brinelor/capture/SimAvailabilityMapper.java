/*
 * RxJava mapping step for the SIM availability call. A BaseResponse with status 200 is logged
 * through Timber and passed on unchanged.
 */
package app.brinelor.capture;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;

import app.endless.error.SyncException;

import kotlin.jvm.internal.Intrinsics;

public final class SimAvailabilityMapper implements io.reactivex.functions.Function {
    /**
     * Holds the repository despite its name; only its className is read, for the log line.
     */
    public final BrineLorRepository viewModel;

    @Override
    public final Object apply(Object t) throws SyncException {
        BrineLorRepository repository = this.viewModel;
        BaseResponse baseResponse = (BaseResponse) t;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(baseResponse, "t");
        if (200 == baseResponse.getStatus()) {
            timber.log.Timber.d(repository.className + " >> simAvailability >> Resp: " + baseResponse);
            return baseResponse;
        }
        // Any status other than 200 is thrown as a SyncException with the response's status and
        // message. RxJava then delivers it downstream as onError.
        throw new SyncException(baseResponse.getStatus(), baseResponse.getMessage());
    }

    public SimAvailabilityMapper(BrineLorRepository repo) {
        this.viewModel = repo;
    }
}
