/*
 * Serves as an RxJava mapping step for pre-submit validation responses. A failed status becomes a
 * SyncException that carries the status and message. Any other response is logged with the
 * interactor's class name and passed on unchanged.
 */
package app.selsazo.ui;

import app.endless.error.SyncException;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ValidatePreSubmitResponse;

import io.reactivex.functions.Function;

public final class PreSubmitResponseFunction implements Function<ValidatePreSubmitResponse, ValidatePreSubmitResponse> {
    public final SelsaZoInteractorImpl controller;

    public PreSubmitResponseFunction(SelsaZoInteractorImpl controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final ValidatePreSubmitResponse apply(ValidatePreSubmitResponse resp) throws SyncException {
        // Only a status of exactly 200 passes; every other code, 2xx included, throws.
        if (200 != resp.getStatus()) {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
        timber.log.Timber.d(controller.className + " >> validateSelsaZo >> Resp: " + resp);
        return resp;
    }
}
