/*
 * Validates outlet customer input and sends three JSON requests through RetailerApi, each reported
 * to a response listener that the caller supplies. Every request calls onProgress first, runs on
 * the io scheduler and delivers on the Android main thread. Any response whose status is not 200
 * becomes a SyncException, so it reaches onFailure instead of onSuccess. Subscriptions are kept in
 * the shared disposable fields, and unbind disposes them so that pending requests deliver no
 * further callbacks.
 */
package velraren.ui.model;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.BillEnquiryResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.GeneralInfoResponse;
import app.endless.error.SyncException;
import app.network.rx.RetailerApi;
import app.dialog.click.BaseInteractor;
import com.google.gson.JsonObject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Each request overwrites disposable with its subscription, and every subscription is also kept
 * in disposables so unbind disposes all of them.
 */
public final class OutletServicesInteractorImpl implements OutletServicesInteractor {

    public Disposable disposable;
    private final CompositeDisposable disposables = new CompositeDisposable();
    public final RetailerApi apiHelper;

    public OutletServicesInteractorImpl(RetailerApi apiHelper) {
        this.apiHelper = apiHelper;
    }

    @Override
    public void validateNic(
        String mobileNumber,
        String nicNumber,
        boolean postpaidCheck,
        Function1<? super OutletDomainField, Unit> errorListener,
        BaseInteractor.IResponseListener<SendOtpResponse> responseListener
    ) {
        // Checks run in order and stop at the first failure, so only one error reaches
        // errorListener: a blank mobile number, then a length other than nine, then a blank NIC.
        // For example, mobile "12345" with a blank NIC reports only MobileNumber INVALID.
        boolean valid = true;

        if (StringsKt.isBlank(mobileNumber)) {
            valid = false;
            errorListener.invoke(new OutletDomainField.MobileNumber(MobileNumberErrorCode.BLANK));
        } else if (mobileNumber.length() != 9) {
            // a valid phone number has exactly nine digits
            valid = false;
            errorListener.invoke(new OutletDomainField.MobileNumber(MobileNumberErrorCode.INVALID));
        } else if (StringsKt.isBlank(nicNumber)) {
            valid = false;
            errorListener.invoke(new OutletDomainField.Nic(NicErrorCode.BLANK));
        }

        // When validation fails, onProgress is not called and no request is sent; the caller
        // learns of the failure only through errorListener.
        if (valid) {
            responseListener.onProgress();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("msisdn", mobileNumber);
            jsonObject.addProperty("poiNumber", nicNumber);
            jsonObject.addProperty("postpaidCheck", postpaidCheck);
            disposable =
                apiHelper.validateNICAndMsisdn(jsonObject)
                    .map(resp -> {
                        // A status other than 200 throws inside map, and RxJava delivers that to
                        // the subscriber's error consumer; for example, status 400 reaches
                        // onFailure as SyncException(400, message).
                        if (200 == resp.getStatus()) {
                            return resp;
                        }
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseListener::onSuccess, responseListener::onFailure);
            disposables.add(disposable);
        }
    }

    @Override
    public void getBillInfo(
        String mobileNumber,
        String otp,
        String otpToken,
        BaseInteractor.IResponseListener<BillEnquiryResponse> responseListener
    ) {
        // onProgress runs synchronously on the calling thread before the request is built; no
        // input is checked here, so blank values are sent as given.
        responseListener.onProgress();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("msisdn", mobileNumber);
        jsonObject.addProperty("otpCode", otp);
        jsonObject.addProperty("otpToken", otpToken);
        disposable =
            apiHelper.getBillInfo(jsonObject)
                .map(resp -> {
                    if (200 == resp.getStatus()) {
                        return resp;
                    }
                    throw new SyncException(resp.getStatus(), resp.getMessage());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposables.add(disposable);
    }

    @Override
    public void getCustomerInfoByPOINumber(
        String mobileNumber, String nic,
        String otp,
        String otpToken,
        BaseInteractor.IResponseListener<GeneralInfoResponse> responseListener
    ) {
        responseListener.onProgress();

        JsonObject jsonObject = new JsonObject();
        // This request names the number field mobileNumber, where the other two requests use
        // msisdn.
        jsonObject.addProperty("mobileNumber", mobileNumber);
        jsonObject.addProperty("poiNumber", nic);
        jsonObject.addProperty("otpCode", otp);
        jsonObject.addProperty("otpToken", otpToken);
        disposable =
            apiHelper.getCustomerInfoByPOINumber(jsonObject)
                .map(resp -> {
                    if (200 == resp.getStatus()) {
                        return resp;
                    }
                    throw new SyncException(resp.getStatus(), resp.getMessage());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposables.add(disposable);

    }

    @Override
    public void unbind() {
        if (disposable != null) disposable.dispose();
        // clear disposes every tracked subscription but leaves the container usable, so the
        // interactor can still send requests after unbind.
        disposables.clear();
    }
}
