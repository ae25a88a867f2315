/*
 * Sends the reload history screen's network requests through ApiHelper as RxJava chains:
 * transaction history, prepaid recharge, FTR history and the agent list. Each request method first
 * calls onProgress on the listener, which it casts to a callback type specific to that method. It
 * then builds the request and maps the response through a class constructed with this instance.
 * The call runs on the io scheduler, and onSuccess or onFailure is delivered on the Android main
 * thread. Every subscription goes into both disposable and the shared CompositeDisposable, so
 * calling unbind cancels any request still in flight.
 */
package app.reload.history;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.LapuRequest;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory.FTRResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.transactionHistoryResponse.TransactionHistoryResponse;
import com.zalmevex.xlabs.retailer.sl.utils.AESEncryption;

import java.util.LinkedHashMap;
import java.util.Map;

import app.dialog.click.BaseInteractor;
import app.network.rx.ApiHelper;
import app.prefs.PreferencesHelper;
import app.recharge.flow.RechargeDetailsUIModel;
import app.util.text.FormatUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ReloadHistoryInteractorImpl implements ReloadHistoryInterator {
    /**
     * Holds only the latest subscription. Each new call replaces the reference and also adds it to
     * disposables, so unbind reaches every request.
     */
    public Disposable disposable;
    /**
     * Collects every subscription. unbind calls clear, which disposes them but leaves the
     * container usable, so requests started after unbind are still tracked.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public final ApiHelper apiHelper;
    /**
     * Simple class name, obtained once through Kotlin reflection at construction and used as the
     * prefix of each log line.
     */
    public final String className;
    public final PreferencesHelper preferencesHelper;

    public ReloadHistoryInteractorImpl(ApiHelper apiHelper, PreferencesHelper preferencesHelper) {
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        Intrinsics.checkNotNullParameter(preferencesHelper, "preferencesHelper");
        this.apiHelper = apiHelper;
        this.preferencesHelper = preferencesHelper;
        this.className = Reflection.getOrCreateKotlinClass(ReloadHistoryInteractorImpl.class).getSimpleName();
    }

    /**
     * Posts a JSON body holding the encrypted mpin, the date as a number and the agent number,
     * plus customerNumber when msisdn is non-empty. responseListener must be a
     * TransactionCallback; otherwise the cast below throws ClassCastException before any request
     * is made.
     */
    @Override
    public void fetchTransactionHistory(String msisdn, long date, String mpin, String agentNumber, BaseInteractor.IResponseListener<TransactionHistoryResponse> responseListener) {
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        Intrinsics.checkNotNullParameter(mpin, "mpin");
        Intrinsics.checkNotNullParameter(agentNumber, "agentNumber");
        Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        ((TransactionCallback) responseListener).onProgress();
        JsonObject jsonObject = new JsonObject();

        timber.log.Timber.Forest logger = timber.log.Timber.Forest;

        // This log line shows a fixed mask rather than the plain mpin.
        logger.e(FormatUtils.appendThreeTextsPlain(new StringBuilder(), this.className, " >> encryptRechargeReq >> Org Req: ", "****"));
        String encryptedMpin = new AESEncryption().encrypt(mpin);
        logger.e(FormatUtils.appendThreeTexts(new StringBuilder(), this.className, " >> encryptRechargeReq >> Encrypted Req: ", encryptedMpin));
        String encrypt = new AESEncryption().encrypt(mpin);
        Intrinsics.checkNotNullExpressionValue(encrypt, "AESEncryption().encrypt(orgReq)");

        JsonElement mpinElement = new JsonPrimitive(encrypt);
        jsonObject.add("mpin", mpinElement);
        // JsonPrimitive keeps the long as a JSON number; MpinConfirmListener produces it with
        // parseDateMillis.
        JsonElement dateElement = new JsonPrimitive(date);
        jsonObject.add("date", dateElement);
        // "Clear" means no agent filter is selected
        JsonElement agentElement = !agentNumber.equals("Clear") ? new JsonPrimitive(agentNumber) : new JsonPrimitive("");
        jsonObject.add("agentNumber", agentElement);

        // With msisdn equal to "" the key is left out entirely, so the body carries only mpin,
        // date and agentNumber.
        if (msisdn.length() > 0) {
            JsonElement customerElement = new JsonPrimitive(msisdn);
            jsonObject.add("customerNumber", customerElement);
        }
        // Content-type is the only header sent.
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-type", "application/json");
        // TransactionHistoryValidator, built with this interactor, maps each response before
        // delivery, and any exception from it or from the call reaches onFailure instead of
        // onSuccess. subscribeOn(io) moves the request off the caller's thread, and
        // observeOn(mainThread) brings both callbacks back to the Android main thread.
        Disposable subscription = this.apiHelper.fetchTransactionHistory(headers, jsonObject).map(new TransactionHistoryValidator(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> responseListener.onSuccess((TransactionHistoryResponse) response),
                error -> responseListener.onFailure((Throwable) error));
        Intrinsics.checkNotNullExpressionValue(subscription,
                "apiHelper\n            .fetchTransactionHistory(getHeaders(), jsonObject)\n            .map { t ->\n\n                if (200 == t.status) {\n                    Timber.d(\"$className >> fetchPrepaidPacks >> Resp: $t\")\n                    t\n                } else {\n                    throw SyncException(t.status, t.message)\n                }\n\n            }.subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe(responseListener::onSuccess, responseListener::onFailure)");
        this.disposable = subscription;
        this.disposables.add(subscription);
    }

    /**
     * Serialises a LapuRequest built from the UI model's customer number, amount and mpin plus the
     * stored device id, AES-encrypts the whole JSON string and posts the ciphertext as the body.
     * responseListener must be a RechargeCallback.
     */
    @Override
    public void executeRecharge(RechargeDetailsUIModel uiModel, BaseInteractor.IResponseListener<RechargeResponse> responseListener) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        ((RechargeCallback) responseListener).onProgress();
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-type", "application/json");
        // The device id is read from preferencesHelper at call time, not taken from uiModel.
        String json = new Gson().toJson(new LapuRequest(uiModel.customerNumber, uiModel.amount, this.preferencesHelper.getDeviceId(), uiModel.mpin, false, null, 48, null));
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.e(FormatUtils.appendThreeTexts(new StringBuilder(), this.className, " >> encryptRechargeReq >> Org Req: ", "****"));
        String encryptedJson = new AESEncryption().encrypt(json);
        logger.e(FormatUtils.appendThreeTexts(new StringBuilder(), this.className, " >> encryptRechargeReq >> Encrypted Req: ", encryptedJson));
        // Only this ciphertext is posted; encryptedJson is used just for the log line.
        String encrypt = new AESEncryption().encrypt(json);
        Intrinsics.checkNotNullExpressionValue(encrypt, "AESEncryption().encrypt(orgReq)");
        // The response passes through RechargeResponseDecryptor first and
        // RechargeResponseValidator second. The validator therefore receives whatever the
        // decryptor returns; swapping the two maps would hand it the unmapped response.
        Disposable subscription = this.apiHelper.prepaidRecharge(headers, encrypt).map(new RechargeResponseDecryptor(this)).map(new RechargeResponseValidator(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> responseListener.onSuccess((RechargeResponse) response),
                error -> responseListener.onFailure((Throwable) error));
        Intrinsics.checkNotNullExpressionValue(subscription,
                "apiHelper.prepaidRecharge(getHeaders(), encryptRechargeReq(uiModel))\n            .map { resp ->\n                decryptRechargeResp(resp)\n            }\n            .map { resp ->\n                if (200 == resp.status) {\n                    Timber.d(\"$className >> executeRecharge >> Resp: $resp\")\n                    resp\n                } else {\n                    throw SyncException(resp.status, resp.message)\n                }\n            }\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe(responseListener::onSuccess, responseListener::onFailure)");
        this.disposable = subscription;
        this.disposables.add(subscription);
    }

    /**
     * Posts date and mobileNumber as plain JSON, with no headers and no encryption, and maps the
     * reply through HistoryResponseMapper. responseListener must be an FtrCallback.
     */
    @Override
    public void excuteFTRHistory(long date, String mobileNumber, BaseInteractor.IResponseListener<FTRResponse> responseListener) {
        Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        ((FtrCallback) responseListener).onProgress();
        JsonObject jsonObject = new JsonObject();
        JsonElement dateElement = new JsonPrimitive(date);
        jsonObject.add("date", dateElement);
        JsonElement mobileElement = new JsonPrimitive(mobileNumber);
        jsonObject.add("mobileNumber", mobileElement);
        Disposable subscription = this.apiHelper.fetchFTRHistory(jsonObject).map(new HistoryResponseMapper(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> responseListener.onSuccess((FTRResponse) response), error -> responseListener.onFailure((Throwable) error));
        Intrinsics.checkNotNullExpressionValue(subscription,
                "apiHelper.fetchFTRHistory(jsonObject)\n            .map { loginResp ->\n                if (200 == loginResp.status) {\n                    Timber.d(\"$className >> executeLogin >> Resp: $loginResp\")\n                    if (loginResp.result?.acqList != null && loginResp.result!!.acqList?.isNotEmpty()!!) {\n                        if (loginResp.result!!.acqList!!.size > 1) {\n                            loginResp.result!!.acqList =\n                                loginResp.result!!.acqList?.sortedWith(compareBy { ftrHistoryEntity -> ftrHistoryEntity.txnId })\n                                    ?.reversed() as ArrayList<FTRHistoryEntity>\n                        }\n\n                    } else {\n                        loginResp.result?.acqList = ArrayList<FTRHistoryEntity>()\n\n                    }\n                    loginResp\n                    // Persist data for future references\n                } else {\n                    throw SyncException(loginResp.status, loginResp.message)\n                }\n            }\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe(responseListener::onSuccess, responseListener::onFailure)");
        this.disposable = subscription;
        this.disposables.add(subscription);
    }

    /**
     * Sends no request body; the result depends only on AgentResponseValidator, and the listener
     * must be an AgentListCallback.
     */
    @Override
    public void getAgentList(BaseInteractor.IResponseListener<AgentResponse> responseListener) {
        Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        ((AgentListCallback) responseListener).onProgress();
        Disposable subscription = this.apiHelper.getAgentList().map(new AgentResponseValidator(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> responseListener.onSuccess((AgentResponse) response), error -> responseListener.onFailure((Throwable) error));
        Intrinsics.checkNotNullExpressionValue(subscription,
                "apiHelper.getAgentList()\n            .map { resp ->\n                if (200 == resp.status) {\n                    Timber.d(\"$className >> fetchPrepaidPacks >> Resp: $resp\")\n                    resp\n                } else {\n                    throw SyncException(resp.status, resp.message)\n                }\n            }\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe(responseListener::onSuccess, responseListener::onFailure)");
        this.disposable = subscription;
        this.disposables.add(subscription);
    }

    /**
     * Disposes the latest subscription directly, then clear disposes every tracked one and empties
     * the set. If no request has been made yet, disposable is null and only clear runs.
     */
    @Override
    public void unbind() {
        Disposable current = this.disposable;
        if (current != null) {
            if (current != null) {
                current.dispose();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("disposable");
                throw null;
            }
        }
        this.disposables.clear();
    }
}
