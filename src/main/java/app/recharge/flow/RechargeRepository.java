/*
 * Carries out the recharge screen's requests over RetailerApi and checks its inputs before
 * anything is sent. Each request method calls onProgress first. It then builds an RxJava chain
 * that maps the raw answer through mappers given this repository, runs on the io scheduler and
 * calls onSuccess or onFailure on the main thread. Every subscription goes into disposables, and
 * the latest is also kept in disposable, so clear() stops them all. Reloads and bill payments
 * share encryptRechargeReq for their body.
 */
package app.recharge.flow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.LapuRequest;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.PrepaidPacksResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.bestOffers.ROffersResponse;
import com.zalmevex.xlabs.retailer.sl.utils.AESEncryption;

import java.util.LinkedHashMap;
import java.util.Map;

import app.dialog.click.BaseInteractor;
import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

/**
 * The recharge interactor: packs, best offers, reloads and bill payments over RetailerApi. Each
 * call reports progress to its listener first, then runs on Schedulers.io() and answers on the
 * main thread. The recharge bodies are sent AES-encrypted and answered the same way.
 */
public final class RechargeRepository implements RechargeInteractor {
    /** Prefixes this class's log lines and those of its mappers. */
    public final String tag;
    public final RetailerApi apiHelper;
    public final PreferencesHelper preferencesHelper;
    /** The latest request; clear() cancels every request still running. */
    public Disposable disposable;
    /**
     * Holds every subscription made here. clear() disposes each one but leaves the container
     * usable, so the repository can start new requests afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public RechargeRepository(RetailerApi apiHelper, PreferencesHelper preferencesHelper) {
        this.apiHelper = apiHelper;
        this.preferencesHelper = preferencesHelper;
        // The simple name read through Kotlin reflection, "RechargeRepository", which prefixes
        // each log line.
        this.tag = Reflection.getOrCreateKotlinClass(RechargeRepository.class).getSimpleName();
    }

    /**
     * A fresh map for each request that marks the encrypted string body as JSON.
     */
    private Map<String, String> getHeaders() {
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-type", "application/json");
        return headers;
    }

    @Override
    public void fetchPrepaidPacks(BaseInteractor.IResponseListener<PrepaidPacksResponse> responseListener) {
        responseListener.onProgress();
        // The pack request body is the JSON object {"isFtr":false}.
        JsonObject isFtr = new JsonObject();
        isFtr.addProperty("isFtr", false);
        Map<String, String> headers = new LinkedHashMap<>();
        // The grouping header is sent as the string "true" in a fresh map, separate from
        // getHeaders.
        headers.put("PREPAID-PACK-GROUPING", "true");
        // subscribeOn placed after map still moves the whole chain to the io scheduler, the
        // request included, and the casts in subscribe rely on the mapper's output type.
        disposable = apiHelper.getPrepaidPacks(headers, isFtr)
                .map(new PrepaidPacksResponseMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> responseListener.onSuccess((PrepaidPacksResponse) resp), error -> responseListener.onFailure((Throwable) error));
        disposables.add(disposable);
    }

    @Override
    public void fetchROffers(String number, String type, BaseInteractor.IResponseListener<ROffersResponse> responseListener) {
        responseListener.onProgress();
        // Only the type is logged; the request itself carries the number alone.
        Timber.d(tag + " >> fetchROffers >> " + type);
        disposable = apiHelper.rOffers(number)
                .map(new BestOffersResponseMapper(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> responseListener.onSuccess((ROffersResponse) resp), error -> responseListener.onFailure((Throwable) error));
        disposables.add(disposable);
    }

    @Override
    public void executeRecharge(RechargeDetailsUIModel uiModel, BaseInteractor.IResponseListener<RechargeResponse> responseListener) {
        responseListener.onProgress();
        // encryptRechargeReq runs while the chain is built, so the body is serialised and
        // encrypted on the calling thread before subscribeOn takes effect.
        disposable = apiHelper.prepaidRecharge(getHeaders(), encryptRechargeReq(uiModel))
                .map(new StringResponseParser(this))
                .map(new RechargeStatusChecker(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> responseListener.onSuccess((RechargeResponse) resp), error -> responseListener.onFailure((Throwable) error));
        disposables.add(disposable);
    }

    @Override
    public void payBill(RechargeDetailsUIModel uiModel, BaseInteractor.IResponseListener<RechargeResponse> responseListener) {
        responseListener.onProgress();
        // Follows the same order as executeRecharge: the body is encrypted identically, then two
        // mapping steps of its own run before delivery on the main thread.
        disposable = apiHelper.billPayment(getHeaders(), encryptRechargeReq(uiModel))
                .map(new StringResponseTransformer(this))
                .map(new RechargeStatusLogger(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> responseListener.onSuccess((RechargeResponse) resp), error -> responseListener.onFailure((Throwable) error));
        disposables.add(disposable);
    }

    /** The request as JSON, encrypted whole; the MPIN is never logged. */
    private String encryptRechargeReq(RechargeDetailsUIModel uiModel) {
        // The body combines the model's fields with the device id from preferences. packId stays
        // null for an ordinary reload, which is the model's default.
        String orgReq = new Gson().toJson(new LapuRequest(uiModel.customerNumber, uiModel.amount,
                preferencesHelper.getDeviceId(), uiModel.mpin, uiModel.ignoreFutureBlockedPricePoint, uiModel.packId, 0, null));
        Timber.d(tag + " >> encryptRechargeReq >> " + uiModel.customerNumber + " " + uiModel.amount);
        // A new AESEncryption is made for each call, and the whole JSON string is encrypted, so no
        // field travels in plain text.
        return new AESEncryption().encrypt(orgReq);
    }

    /** Decrypts a recharge answer and reads it as a RechargeResponse. */
    public RechargeResponse parseResponse(String resp) {
        Timber.d(tag + " >> decryptRechargeResp >> Encrypted Resp: " + resp);
        String decryptedResponse = new AESEncryption().decrypt(resp);
        Timber.d(tag + " >> decryptRechargeResp >> Decrypted Resp: " + decryptedResponse);
        // Gson fills RechargeResponse from the decrypted JSON; any field missing from it keeps its
        // default.
        return new Gson().fromJson(decryptedResponse, RechargeResponse.class);
    }

    @Override
    public boolean validate(RechargeDetailsUIModel uiModel, Function1<? super RechargeDomainField, Unit> fieldError) {
        // The number is checked before the amount, and valid can only drop to false, so both
        // errors reach fieldError in one pass. For example, number "12345" with amount " " reports
        // INVALID, then EMPTY, and returns false.
        boolean valid = validateNumber(uiModel.customerNumber, fieldError);
        // An amount of only whitespace counts as empty; this check does not test whether it is a
        // number.
        if (uiModel.amount.trim().isEmpty()) {
            fieldError.invoke(new RechargeDomainField.Amount(AmountErrorCode.EMPTY));
            valid = false;
        }
        return valid;
    }

    @Override
    public boolean validateNumber(String number, Function1<? super RechargeDomainField, Unit> fieldError) {
        // The number is not trimmed, unlike the amount, so "   " is not empty here and fails on
        // length instead.
        if (number.isEmpty()) {
            fieldError.invoke(new RechargeDomainField.CustomerNumber(CustomerNumberErrorCode.EMPTY));
            return false;
        }
        // Any 9 characters pass, digits or not: "12345678" gives INVALID, while "123456789"
        // returns true.
        if (number.length() != 9) {
            fieldError.invoke(new RechargeDomainField.CustomerNumber(CustomerNumberErrorCode.INVALID));
            return false;
        }
        return true;
    }

    @Override
    public void clear() {
        // disposable is null until the first request is made.
        if (disposable != null) {
            disposable.dispose();
        }
        // disposables also holds every earlier subscription, so requests started before the latest
        // one are stopped as well.
        disposables.clear();
    }
}
