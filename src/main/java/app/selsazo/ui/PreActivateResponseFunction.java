/*
 * Serves as an RxJava mapping step for pre-activation validation responses. A failed status
 * becomes a SyncException that carries the status and message. Any other response is logged with
 * the interactor's class name and passed on unchanged.
 */
package app.selsazo.ui;

import app.endless.error.SyncException;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ValidatePreActivateResponse;

import io.reactivex.functions.Function;

public final class PreActivateResponseFunction implements Function<ValidatePreActivateResponse, ValidatePreActivateResponse> {
    public final SelsaZoInteractorImpl controller;

    public PreActivateResponseFunction(SelsaZoInteractorImpl controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final ValidatePreActivateResponse apply(ValidatePreActivateResponse resp) throws SyncException {
        // Any status other than exactly 200 counts as failure, including other 2xx codes.
        if (200 != resp.getStatus()) {
            throw new SyncException(resp.getStatus(), resp.getMessage());
        }
        timber.log.Timber.d(controller.className + " >> validateSelsaZo >> Resp: " + resp);
        return resp;
    }
}
