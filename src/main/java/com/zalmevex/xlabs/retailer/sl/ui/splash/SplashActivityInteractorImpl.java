/*
 * Requests a balance from the network for the stored msisdn. executeLapu encrypts the mpin with
 * AESEncryption, adds the msisdn from preferences and calls apiHelper.lapuBalance with a JSON
 * content-type header. Any status other than 200 becomes a SyncException. The listener then gets
 * onSuccess or onFailure on the Android main thread. Only one request is tracked, in disposable,
 * and a new call disposes the one before it if it is still running.
 */
package com.zalmevex.xlabs.retailer.sl.ui.splash;

import kotlin.jvm.internal.Reflection;

import app.endless.error.SyncException;
import app.network.rx.ApiHelper;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance.LapuBalanceResponse;
import app.prefs.PreferencesHelper;
import app.dialog.click.BaseInteractor;
import com.zalmevex.xlabs.retailer.sl.utils.AESEncryption;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class SplashActivityInteractorImpl implements SplashActivtiyInteractor {

    /**
     * Log prefix, taken from SplashActivity rather than from this class.
     */
    private final String className = Reflection.getOrCreateKotlinClass(SplashActivity.class).getSimpleName();
    private final ApiHelper apiHelper;
    private final PreferencesHelper preferencesHelper;
    /**
     * Holds the subscription of the latest request, so a later call can cancel it.
     */
    private Disposable disposable;

    public SplashActivityInteractorImpl(ApiHelper apiHelper,
                                 PreferencesHelper preferencesHelper) {
        this.apiHelper = apiHelper;
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public void executeLapu(String mpin, final BaseInteractor.IResponseListener<LapuBalanceResponse> responseListener) {

        final JsonObject jsonObject = new JsonObject();
        // Only the encrypted mpin goes into the body, and encryptRechargeReq masks the plain value
        // in its log line.
        jsonObject.addProperty("mpin", encryptRechargeReq(mpin));
        jsonObject.addProperty("msisdn", preferencesHelper.getMsisdn());

        // Disposing the unfinished earlier request means its listener gets no further callback, so
        // overlapping calls report only the newest result.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The map step runs inside the chain, so throwing there becomes onError. For example,
        // status 401 reaches responseListener.onFailure as a SyncException carrying that status
        // and the server message. Work subscribes on the io scheduler and delivers on the main
        // thread.
        disposable = apiHelper.lapuBalance(getHeaders(),jsonObject)
                .map((resp) -> {
                    if (200 == resp.getStatus()) {
                        timber.log.Timber.d(className + " >> executeRecharge >> Resp: " + resp);
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
    }

    /**
     * Decrypts response returned by the server
     *
     * @param encryptedResp Encrypted response
     * @return [LapuBalanceResponse] object
     */
    private LapuBalanceResponse decryptRechargeResp(String encryptedResp) {

        timber.log.Timber.d(className + " >> decryptRechargeResp >> Encrypted Resp: " + encryptedResp);
        String decryptedResponse = new AESEncryption().decrypt(encryptedResp);
        timber.log.Timber.d(className + " >> decryptRechargeResp >> Decrypted Resp: " + decryptedResponse);
        // Gson maps the decrypted JSON fields onto LapuBalanceResponse.
        return new Gson().fromJson(decryptedResponse, LapuBalanceResponse.class);
    }

    /**
     * Encrypts [orgReq]
     *
     * @param orgReq [String] to be encrypted
     * @return Encrypted string
     */
    private String encryptRechargeReq(String orgReq) {

        timber.log.Timber.d(className + " >> encryptRechargeReq >> Org Req: ****");

        // The logged value comes from this call, and the returned value comes from a second
        // encrypt call on the same input.
        String encryptedReq = new AESEncryption().encrypt(orgReq);
        timber.log.Timber.d(className + " >> encryptRechargeReq >> Encrypted Req: " + encryptedReq);

        return new AESEncryption().encrypt(orgReq);
    }

    /**
     * Returns mandatory headers
     *
     * @return Map of header names to values
     */
    private Map<String, String> getHeaders() {

        // A new map per call, and LinkedHashMap keeps the headers in insertion order.
        Map<String, String> headerParams = new LinkedHashMap<>();
        headerParams.put("Content-type", "application/json");
        return headerParams;
    }

}
