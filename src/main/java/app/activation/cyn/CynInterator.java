/*
 * Contract for this interactor: search numbers by pattern, reserve one, and expose a stream of
 * view events. Both requests report back through listeners.
 */
package app.activation.cyn;

import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CynReposne;
import io.reactivex.Observable;

public abstract interface CynInterator extends BaseInteractor {
    
    public abstract void fetchAvailableNumbers(String pattern, BaseInteractor.IResponseListener<CynReposne> responseListener);
    
    public abstract void reserveNumber(String number, BaseInteractor.IResponseListener<BaseResponse> responseListener);
    
    /**
     * Emits progress and pattern validation events.
     */
    public abstract Observable<CynDomainField> asObservable();
}
