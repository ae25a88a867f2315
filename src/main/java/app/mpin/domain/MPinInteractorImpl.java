/*
 * Validates the MPIN screen's input and sends at most one change or reset request per call,
 * reporting through the listeners passed in. executeMPin picks the branch from filterType and
 * stops at the first field that fails. Otherwise it builds a Single that runs on the IO scheduler
 * and delivers on the main thread. Only one subscription is held at a time: a new request disposes
 * the previous one, and unbind disposes the current one.
 */
package app.mpin.domain;

import com.google.gson.JsonObject;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.ResetMPinRequest;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.MPinResponse;
import com.zalmevex.xlabs.retailer.sl.utils.AESEncryption;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import app.dialog.click.BaseInteractor;
import app.network.rx.RetailerApi;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Change: checks the current, new and confirmed MPIN (4 characters each, the confirmation equal to
 * the new one) and sends them, with the LAPU number, AES-encrypted; the answer comes back
 * encrypted too. Reset: checks the 9-digit LAPU number and asks for a new MPIN for it. The first
 * field that fails goes to the error listener.
 */
public final class MPinInteractorImpl implements MPinInteractor {
    /**
     * Prefix of the log lines, the simple class name "MPinInteractorImpl".
     */
    public final String className;
    public final RetailerApi apiHelper;
    /**
     * The latest request's subscription, null until the first request passes validation.
     */
    public Disposable disposable;

    @Inject
    public MPinInteractorImpl(RetailerApi apiHelper) {
        this.apiHelper = apiHelper;
        this.className = Reflection.getOrCreateKotlinClass(MPinInteractorImpl.class).getSimpleName();
    }

    @Override
    public void executeMPin(MPinDetailsUIModel uiModel, Function1<? super MPinDomainField, Unit> errorListener,
            BaseInteractor.IResponseListener<MPinResponse> responseListener) {
        Single<MPinResponse> request;
        if (uiModel.filterType == MPinFeatureType.CHANGE) {
            // All three fields are checked before any is reported, but only the first failure
            // reaches the listener, in the order current, new, confirm. For example, current "12"
            // with a blank new MPIN reports only CurrentMPin(INVALID).
            MPinErrorCode current = validateMPin(uiModel.currentPin);
            MPinErrorCode newPin = validateMPin(uiModel.newPin);
            MPinErrorCode confirm = validateMPin(uiModel.confirmNewPin);
            // A mismatch is checked only when the confirmation passes its own checks, so a blank
            // confirmation reports BLANK rather than MISMATCH. For example, new "1234" and confirm
            // "1243" give MISMATCH.
            if (confirm == null && !uiModel.confirmNewPin.equals(uiModel.newPin)) {
                confirm = MPinErrorCode.MISMATCH;
            }
            if (current != null) {
                errorListener.invoke(new MPinDomainField.CurrentMPin(current));
                return;
            }
            if (newPin != null) {
                errorListener.invoke(new MPinDomainField.NewMPin(newPin));
                return;
            }
            if (confirm != null) {
                errorListener.invoke(new MPinDomainField.ConfirmNewMPin(confirm));
                return;
            }
            // The LAPU number is not validated in this branch; it goes into the body as it is.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("lapuNumber", uiModel.lapuNumber);
            jsonObject.addProperty("currentMpin", uiModel.currentPin);
            jsonObject.addProperty("newMpin", uiModel.newPin);
            jsonObject.addProperty("confirmMpin", uiModel.confirmNewPin);
            // Only a mask is logged, never the MPINs.
            timber.log.Timber.d(className + " >> encryptMPinReq >> Org Req: ****");
            // The map order matters: MPinDecryptMapper turns the encrypted reply back into a
            // response before ChangeMPinResponseMapper reads it.
            request = apiHelper.changeMPin(getHeaders(), new AESEncryption().encrypt(jsonObject.toString()))
                    .map(new MPinDecryptMapper(this))
                    .map(new ChangeMPinResponseMapper(this));
        } else {
            // Blank is checked first, so an all-space entry reports BLANK, not INVALID.
            if (StringsKt.isBlank(uiModel.lapuNumber)) {
                errorListener.invoke(new MPinDomainField.LapuNumber(MPinErrorCode.BLANK));
                return;
            }
            // Only the length is checked: 8 or 10 characters give INVALID, and exactly 9 passes on
            // to the request.
            if (uiModel.lapuNumber.length() != 9) {
                errorListener.invoke(new MPinDomainField.LapuNumber(MPinErrorCode.INVALID));
                return;
            }
            // Unlike the change branch, the reset request is neither encrypted nor sent with the
            // header map.
            request = apiHelper.resetForgottenMPin(new ResetMPinRequest(uiModel.lapuNumber))
                    .map(new ResetMPinResponseMapper(this));
        }
        // Progress is signalled only after validation passes, so a rejected field never shows the
        // loader.
        responseListener.onProgress();
        // Disposing the earlier request stops its result from reaching a listener once a newer
        // request has started.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
    }

    /**
     * Null when the MPIN is fine: not blank and 4 characters long.
     */
    private MPinErrorCode validateMPin(String mpin) {
        if (StringsKt.isBlank(mpin)) {
            return MPinErrorCode.BLANK;
        }
        // For example, "1234" gives null and "12345" gives INVALID.
        return mpin.length() == 4 ? null : MPinErrorCode.INVALID;
    }

    private Map<String, String> getHeaders() {
        // A LinkedHashMap keeps insertion order; the map holds one JSON Content-type entry.
        Map<String, String> headerParams = new LinkedHashMap<>();
        headerParams.put("Content-type", "application/json");
        return headerParams;
    }

    @Override
    public void unbind() {
        // The field is not cleared, so a later executeMPin disposes the same subscription again,
        // which RxJava treats as a no-op.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
