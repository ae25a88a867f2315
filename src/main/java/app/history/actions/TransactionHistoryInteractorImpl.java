/*
 * Runs three remote calls (FTR history, agent list and prepaid recharge), each as an Rx chain that
 * first calls the listener's onProgress. Each chain then maps and validates the response on the io
 * scheduler and reports onSuccess or onFailure on the Android main thread. Validation lives in
 * FtrHistoryMapper, AgentListMapper, and RechargeResponseDecryptor followed by
 * ExecuteRechargeMapper, which receive this instance and read className for logging. Each call
 * stores its subscription in disposable, and the FTR call also adds it to subscriptions. unbind
 * disposes what both hold, stopping callbacks for calls still pending.
 */
package app.history.actions;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.LapuRequest;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.ftrHistory.FTRResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;
import com.zalmevex.xlabs.retailer.sl.utils.AESEncryption;

import app.dialog.click.BaseInteractor;
import app.network.rx.ApiHelper;
import app.prefs.PreferencesHelper;
import app.recharge.flow.RechargeDetailsUIModel;
import app.util.text.FormatUtils;
import com.google.gson.JsonObject;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Performs the transaction history API calls on a background scheduler and delivers the results on the main thread.
 */
public final class TransactionHistoryInteractorImpl implements TransactionHistoryInterator {
    /**
     * Source of the Rx streams for all three calls; nothing in this class caches their results.
     */
    public final ApiHelper apiHelper;
    /**
     * Read only for getLapuNumber when a recharge request is built.
     */
    public final PreferencesHelper preferencesHelper;
    /**
     * Holds only the subscription from the latest call. Each call overwrites it; history requests
     * are also kept in subscriptions, so unbind reaches every one of them.
     */
    public Disposable disposable;
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Simple class name computed once in the constructor; it prefixes every log line here and in
     * the mapper classes.
     */
    public final String className;

    /**
     * onProgress fires synchronously on the calling thread before the request body is built. The
     * later onSuccess or onFailure always arrive on the main thread because of observeOn. The body
     * is a JSON object with date as a number, agentNumber and type.
     */
    @Override
    public void excuteFTRHistory(long date, String mobileNumber, String agentNumber, String type, BaseInteractor.IResponseListener<FTRResponse> responseListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(agentNumber, "agentNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        responseListener.onProgress();
        JsonObject jsonObject = new JsonObject();
        com.google.gson.JsonElement dateElement = new com.google.gson.JsonPrimitive(date);
        jsonObject.add("date", dateElement);
        // "Clear" means no agent filter, sent as an empty agent number
        com.google.gson.JsonElement agentNumberElement = !agentNumber.equals("Clear") ? new com.google.gson.JsonPrimitive(agentNumber) : new com.google.gson.JsonPrimitive("");
        jsonObject.add("agentNumber", agentNumberElement);
        com.google.gson.JsonElement typeElement = new com.google.gson.JsonPrimitive(type);
        jsonObject.add("type", typeElement);
        // subscribeOn moves the request and the map onto an io thread. A SyncException thrown by
        // FtrHistoryMapper ends the stream and arrives at onFailure as that same exception.
        Disposable subscription = this.apiHelper.fetchFTRHistory(jsonObject).map(new FtrHistoryMapper(this)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(resp -> responseListener.onSuccess((FTRResponse) resp), error -> responseListener.onFailure((Throwable) error));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscription, "apiHelper.fetchFTRHistory(jsonObject)\n            .map { loginResp ->\n                if (200 == loginResp.status) {\n                    Timber.d(\"$className >> executeLogin >> Resp: $loginResp\")\n                    if (loginResp.result?.acqList != null && loginResp.result?.acqList!!.isNotEmpty()) {\n//                        if (loginResp.result!!.acqList!!.size > 1) {\n//                            loginResp.result!!.acqList =\n//                                loginResp.result!!.acqList?.sortedWith(compareBy { ftrHistoryEntity -> ftrHistoryEntity.txnId })\n//                                    ?.reversed() as ArrayList<FTRHistoryEntity>\n//                        }\n                        loginResp.result!!.acqList\n\n                    } else {\n                        loginResp.result?.acqList = ArrayList<FTRHistoryEntity>()\n                    }\n                    loginResp\n                    // Persist data for future references\n                } else {\n                    throw SyncException(loginResp.status, loginResp.message)\n                }\n            }\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe(responseListener::onSuccess, responseListener::onFailure)");
        // An earlier subscription is replaced here, but stays tracked in subscriptions.
        this.subscriptions.add(subscription);
        this.disposable = subscription;
    }

    @Override
    public void getAgentList(BaseInteractor.IResponseListener<AgentResponse> responseListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        responseListener.onProgress();
        // The request carries no body. AgentListMapper turns a non-200 status into an onFailure
        // call, and a 200 response reaches onSuccess unchanged.
        Disposable subscription = this.apiHelper.getAgentList().map(new AgentListMapper(this)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(resp -> responseListener.onSuccess((AgentResponse) resp), error -> responseListener.onFailure((Throwable) error));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscription, "apiHelper.getAgentList()\n            .map { resp ->\n                if (200 == resp.status) {\n                    Timber.d(\"$className >> fetchPrepaidPacks >> Resp: $resp\")\n                    resp\n                } else {\n                    throw SyncException(resp.status, resp.message)\n                }\n            }\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe(responseListener::onSuccess, responseListener::onFailure)");
        this.disposable = subscription;
    }

    @Override
    public void executeRecharge(RechargeDetailsUIModel uiModel, BaseInteractor.IResponseListener<RechargeResponse> responseListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        responseListener.onProgress();
        ApiHelper api = this.apiHelper;
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("Content-type", "application/json");
        // The request combines the UI model's customer number, amount, mpin and packId with the
        // stored number from preferencesHelper, then serialises it to JSON with Gson before
        // encryption.
        String orgReq = new com.google.gson.Gson().toJson(new LapuRequest(uiModel.customerNumber, uiModel.amount, this.preferencesHelper.getLapuNumber(), uiModel.mpin, false, uiModel.packId, 16, null));
        timber.log.Timber.Forest tree = timber.log.Timber.Forest;
        // The plaintext request holds the mpin, so only a masked placeholder is logged for it; the
        // encrypted form is logged on the next lines.
        tree.d(FormatUtils.appendThreeTexts(new StringBuilder(), this.className, " >> encryptRechargeReq >> Org Req: ", "****"));
        String loggedEncryptedReq = new AESEncryption().encrypt(orgReq);
        tree.d(FormatUtils.appendThreeTexts(new StringBuilder(), this.className, " >> encryptRechargeReq >> Encrypted Req: ", loggedEncryptedReq));
        // This second encryption yields the value actually sent; the earlier result only feeds the
        // log line.
        String encryptedReq = new AESEncryption().encrypt(orgReq);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encryptedReq, "AESEncryption().encrypt(orgReq)");
        // Decryption has to run before ExecuteRechargeMapper because the server body arrives as an
        // encrypted String. A failure in either map goes to onFailure.
        Disposable subscription = api.prepaidRecharge(linkedHashMap, encryptedReq).map(new RechargeResponseDecryptor(this)).map(new ExecuteRechargeMapper(this)).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(resp -> responseListener.onSuccess((RechargeResponse) resp), error -> responseListener.onFailure((Throwable) error));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscription, "apiHelper.prepaidRecharge(getHeaders(), encryptRechargeReq(uiModel))\n            .map { resp ->\n                decryptRechargeResp(resp)\n            }\n            .map { resp ->\n                if (200 == resp.status) {\n                    Timber.d(\"$className >> executeRecharge >> Resp: $resp\")\n                    resp\n                } else {\n                    throw SyncException(resp.status, resp.message)\n                }\n            }\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe(responseListener::onSuccess, responseListener::onFailure)");
        this.disposable = subscription;
    }

    /**
     * Both dependencies are required, and a null fails at the Kotlin checks before any field is
     * assigned.
     */
    public TransactionHistoryInteractorImpl(ApiHelper apiHelper2, PreferencesHelper preferencesHelper2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiHelper2, "apiHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesHelper2, "preferencesHelper");
        this.apiHelper = apiHelper2;
        this.preferencesHelper = preferencesHelper2;
        this.className = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TransactionHistoryInteractorImpl.class).getSimpleName();
    }

    @Override
    public void unbind() {
        // clear disposes every FTR history subscription added so far and leaves the composite
        // usable, so later calls can still add to it.
        this.subscriptions.clear();
        // Before the first call, disposable is null and only the clear above takes effect.
        // Disposing a subscription that the clear already disposed does nothing in RxJava, so an
        // overlap between the two is harmless.
        Disposable subscription = this.disposable;
        if (subscription != null) {
            if (subscription == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("disposable");
                throw null;
            }
            subscription.dispose();
        }
    }
}
