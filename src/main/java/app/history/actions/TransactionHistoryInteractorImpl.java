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
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Performs the transaction history API calls on a background scheduler and delivers the results on the main thread.
 */
public final class TransactionHistoryInteractorImpl implements TransactionHistoryInterator {
    public final ApiHelper apiHelper;
    public final PreferencesHelper preferencesHelper;
    /**
     * Holds only the subscription from the latest call. Each call overwrites it, so unbind reaches
     * only the most recently started request.
     */
    public Disposable disposable;
    public final String className;

    @Override
    public void excuteFTRHistory(long date, String mobileNumber, String agentNumber, String type, BaseInteractor.IResponseListener<FTRResponse> responseListener) {
        // The listener must also be a ProgressListenerFtr, or the cast throws ClassCastException
        // before any request is made. Progress is reported before the body is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(agentNumber, "agentNumber");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        ((ProgressListenerFtr) responseListener).onProgress();
        JsonObject jsonObject = new JsonObject();
        // The body is a JSON object with the fields date, agentNumber and type.
        com.google.gson.JsonElement dateElement = jsonObject.e(date);
        jsonObject.a.put("date", dateElement);
        // "Clear" means no agent filter, sent as an empty agent number
        com.google.gson.JsonElement agentNumberElement = !agentNumber.equals("Clear") ? jsonObject.e(agentNumber) : jsonObject.e("");
        jsonObject.a.put("agentNumber", agentNumberElement);
        com.google.gson.JsonElement typeElement = jsonObject.e(type);
        jsonObject.a.put("type", typeElement);
        // FtrHistoryMapper runs before delivery, so a non-200 status reaches onFailure as
        // ApiResponseException.
        Disposable subscription = this.apiHelper.fetchFTRHistory(jsonObject).b(new FtrHistoryMapper(this)).f(io.reactivex.schedulers.Schedulers.io()).c(l.a.k.a.a.a()).d(responseListener::onSuccess, responseListener::onFailure);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscription, "apiHelper.fetchFTRHistory(jsonObject)\n            .map { loginResp ->\n                if (200 == loginResp.status) {\n                    Timber.d(\"$className >> executeLogin >> Resp: $loginResp\")\n                    if (loginResp.result?.acqList != null && loginResp.result?.acqList!!.isNotEmpty()) {\n//                        if (loginResp.result!!.acqList!!.size > 1) {\n//                            loginResp.result!!.acqList =\n//                                loginResp.result!!.acqList?.sortedWith(compareBy { ftrHistoryEntity -> ftrHistoryEntity.txnId })\n//                                    ?.reversed() as ArrayList<FTRHistoryEntity>\n//                        }\n                        loginResp.result!!.acqList\n\n                    } else {\n                        loginResp.result?.acqList = ArrayList<FTRHistoryEntity>()\n                    }\n                    loginResp\n                    // Persist data for future references\n                } else {\n                    throw SyncException(loginResp.status, loginResp.message)\n                }\n            }\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe(responseListener::onSuccess, responseListener::onFailure)");
        // An earlier subscription is replaced here without being disposed.
        this.disposable = subscription;
    }

    @Override
    public void getAgentList(BaseInteractor.IResponseListener<AgentResponse> responseListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        ((ProgressListenerAgent) responseListener).onProgress();
        // AgentListMapper turns a non-200 status into onFailure.
        Disposable subscription = this.apiHelper.getAgentList().b(new AgentListMapper(this)).f(io.reactivex.schedulers.Schedulers.io()).c(l.a.k.a.a.a()).d(responseListener::onSuccess, responseListener::onFailure);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscription, "apiHelper.getAgentList()\n            .map { resp ->\n                if (200 == resp.status) {\n                    Timber.d(\"$className >> fetchPrepaidPacks >> Resp: $resp\")\n                    resp\n                } else {\n                    throw SyncException(resp.status, resp.message)\n                }\n            }\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe(responseListener::onSuccess, responseListener::onFailure)");
        this.disposable = subscription;
    }

    @Override
    public void executeRecharge(RechargeDetailsUIModel uiModel, BaseInteractor.IResponseListener<RechargeResponse> responseListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        ((ProgressListenerRecharge) responseListener).onProgress();
        ApiHelper api = this.apiHelper;
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("Content-type", "application/json");
        // The request combines the customer number, amount, recharge type and pack id from uiModel
        // with the stored lapu number, serialized to JSON before encryption.
        String orgReq = new com.google.gson.Gson().g(new LapuRequest(uiModel.customerNumber, uiModel.amount, this.preferencesHelper.getLapuNumber(), uiModel.rechargeType, false, uiModel.packId, 16, null));
        timber.log.Timber.Forest tree = timber.log.Timber.Forest;
        tree.d(FormatUtils.buildMessage(new StringBuilder(), this.className, " >> encryptRechargeReq >> Org Req: ", orgReq));
        // Only this value is logged. The request sends the result of a second encrypt call on the
        // same text.
        String loggedEncryptedReq = new AESEncryption().encrypt(orgReq);
        tree.d(FormatUtils.buildMessage(new StringBuilder(), this.className, " >> encryptRechargeReq >> Encrypted Req: ", loggedEncryptedReq));
        String encryptedReq = new AESEncryption().encrypt(orgReq);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encryptedReq, "AESEncryption().encrypt(orgReq)");
        // The response is decrypted and parsed first, then its status is checked, and only then
        // delivered.
        Disposable subscription = api.prepaidRecharge(linkedHashMap, encryptedReq).b(new RechargeResponseDecryptor(this)).b(new ExecuteRechargeMapper(this)).f(io.reactivex.schedulers.Schedulers.io()).c(l.a.k.a.a.a()).d(responseListener::onSuccess, responseListener::onFailure);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(subscription, "apiHelper.prepaidRecharge(getHeaders(), encryptRechargeReq(uiModel))\n            .map { resp ->\n                decryptRechargeResp(resp)\n            }\n            .map { resp ->\n                if (200 == resp.status) {\n                    Timber.d(\"$className >> executeRecharge >> Resp: $resp\")\n                    resp\n                } else {\n                    throw SyncException(resp.status, resp.message)\n                }\n            }\n            .subscribeOn(Schedulers.io())\n            .observeOn(AndroidSchedulers.mainThread())\n            .subscribe(responseListener::onSuccess, responseListener::onFailure)");
        this.disposable = subscription;
    }

    public TransactionHistoryInteractorImpl(ApiHelper apiHelper2, PreferencesHelper preferencesHelper2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiHelper2, "apiHelper");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesHelper2, "preferencesHelper");
        this.apiHelper = apiHelper2;
        this.preferencesHelper = preferencesHelper2;
        // Prefixes every log line written by this class and its mappers.
        this.className = b.x.c.v.a(TransactionHistoryInteractorImpl.class).b();
    }

    @Override
    public void unbind() {
        // Does nothing if no call has started yet, because disposable stays null until the first
        // request.
        Disposable subscription = this.disposable;
        if (subscription != null) {
            if (subscription == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("disposable");
                throw null;
            }
            subscription.g();
        }
    }
}
