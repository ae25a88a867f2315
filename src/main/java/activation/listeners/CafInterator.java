/*
 * Declares the CAF flow's server calls and checks, with no logic of its own. Each network call
 * reports through an IResponseListener typed by its response. The calls that validate input also
 * take a Function1 that receives a FieldType for a refused field. validateCaf and
 * validateSignature answer at once with a boolean, while asObservable gives a stream of FieldType
 * values apart from any single call.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.geocode.GeoCode;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CreateCafResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PrepaidPacksResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;

import java.io.File;

import app.dialog.click.BaseInteractor;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The CAF flow's calls, served by CafInteractorImpl. Results go to the listener; a field that
 * fails validation goes to errorListener, and SMS progress comes through asObservable.
 */
public interface CafInterator extends BaseInteractor {

    void retailerNicThresholdCheck(String nicNumber, String data, BaseInteractor.IResponseListener<BaseResponse> responseListener);

    void executeCaf(CafDetailsUIModel cafDetailsUIModel, Function1<FieldType, Unit> errorListener,
                    BaseInteractor.IResponseListener<CreateCafResponse> responseListener);

    /**
     * Unlike retailerNicThresholdCheck, this check also takes an int type and a FieldType
     * errorListener.
     */
    void dedupeCheck(String nicNumber, String data, int type, Function1<FieldType, Unit> errorListener,
                     BaseInteractor.IResponseListener<BaseResponse> responseListener);

    void checkSimAvailability(String simNumber, BaseInteractor.IResponseListener<BaseResponse> responseListener);

    void executeBlurDetection(File path, String type, BaseInteractor.IResponseListener<BaseResponse> responseListener);

    /**
     * Takes the whole CafDetailsUIModel, as executeCaf does, but answers with a RechargeResponse
     * rather than a CreateCafResponse.
     */
    void callFTR(CafDetailsUIModel cafDetailsUIModel, Function1<FieldType, Unit> errorListener,
                 BaseInteractor.IResponseListener<RechargeResponse> param);

    void getGeoCodeAddress(String latlng, String key, Function1<FieldType, Unit> errorListener,
                           BaseInteractor.IResponseListener<GeoCode> responseListener);

    /**
     * registerEventBus and unRegisterEventBus take no parameters, and the interface itself keeps
     * no state between them.
     */
    void registerEventBus();

    void fetchFTRPacks(BaseInteractor.IResponseListener<PrepaidPacksResponse> responseListener);

    boolean validateSignature(CafDetailsUIModel cafDetailsUIModel, Function1<FieldType, Unit> errorListener);

    Observable<FieldType> asObservable();

    void unRegisterEventBus();

    boolean validateCaf(CafDetailsUIModel cafDetailsUIModel, Function1<FieldType, Unit> errorListener);
}
