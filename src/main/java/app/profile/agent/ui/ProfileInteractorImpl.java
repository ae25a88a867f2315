/*
 * Sends profile requests for agents, FSE numbers and VL numbers and passes each result to a
 * response listener. Methods that take a UI model first validate it, report the first bad field
 * through the error callback and stop there; otherwise they signal progress and send one request
 * through the API helper. Every request runs on the IO scheduler and delivers to the Android main
 * thread. Any reply whose status is not 200 becomes a SyncException that reaches onFailure. Each
 * subscription is kept in a shared CompositeDisposable so unbind can cancel outstanding work;
 * rights come from stored preferences with no network call.
 */
package app.profile.agent.ui;

import app.dialog.click.BaseInteractor.IResponseListener;
import app.endless.error.SyncException;
import app.network.rx.ApiHelper;
import app.prefs.PreferencesHelper;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RightResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AddVlResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.CheckVlResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.RegisterUIModel;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLNumbersResponse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class ProfileInteractorImpl implements ProfileInteractor {
    /**
     * Source of every network call below; each call returns a stream that is mapped, scheduled and
     * subscribed here.
     */
    private final ApiHelper apiHelper;
    /**
     * Used only by getRightsData, which reads from it without any request.
     */
    private final PreferencesHelper preferencesHelper;

    /**
     * Each request overwrites this field with its subscription and also adds it to disposables,
     * so unbind disposes every request still in flight.
     */
    private Disposable disposable;
    /**
     * Holds every subscription made by this instance until unbind clears it; it is created once
     * and never replaced, so it is shared by all requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Prefix for the debug log lines written when a reply has status 200.
     */
    final String className = ProfileInteractorImpl.class.getSimpleName();

    public ProfileInteractorImpl(ApiHelper apiHelper, PreferencesHelper preferencesHelper) {
        this.apiHelper = apiHelper;
        this.preferencesHelper = preferencesHelper;
    }

    @NotNull
    @Override
    public List<RightResponse> getRightsData() {
        // Returns whatever list the preferences hold, with no copy or filtering here.
        return preferencesHelper.getRights();
    }


    /**
     * The methods below cast the listener to the one class that calls them, so any other listener
     * throws ClassCastException before a request is made.
     */
    @Override
    public void getVLList(@NotNull IResponseListener<VLNumbersResponse> responseListener) {
        // Progress is signalled before the request is built, so the listener sees onProgress ahead
        // of onSuccess or onFailure; this method calls it on the interface and does not cast.
        responseListener.onProgress();
        // The map step passes a status-200 reply through unchanged and throws for any other
        // status. RxJava routes that throw to the error consumer, so a reply with status 500
        // reaches onFailure as a SyncException carrying 500 and the reply's message. Network
        // errors reach onFailure the same way.
        disposable = apiHelper.getVLNumbers()
                .map(resp -> {
                    if (200 == resp.getStatus()) {
                        Timber.d(className + " >> fetchPrepaidPacks >> Resp: " + resp);
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        // Adding to the composite lets unbind cancel this request even after a later call has
        // overwritten the field.
        disposables.add(disposable);
    }

    @Override
    public void getAgentList(@NotNull IResponseListener<AgentResponse> responseListener) {
        ((AgentListListener) responseListener).onProgress();

        // Same status check and threading as getVLList, but the listener is cast before
        // onProgress, so a listener of another class fails before any request starts.
        disposable = apiHelper.getAllAgentList()
                .map(resp -> {
                    if (200 == resp.getStatus()) {
                        Timber.d(className + " >> fetchPrepaidPacks >> Resp: " + resp);
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposables.add(disposable);
    }

    @Override
    public void deleteFse(@NotNull String number, @NotNull IResponseListener<BaseResponse> responseListener) {

        ((DeleteFseNumberListener) responseListener).onProgress();
        // The number travels as a JSON body under the key msisdn.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("msisdn", number);

        // Completion reports only the BaseResponse; no local list is updated here, so callers must
        // refresh their own data.
        disposable = apiHelper.deleteFse(jsonObject)
                .map(resp -> {
                    if (200 == resp.getStatus()) {
                        Timber.d(className + " >> fetchPrepaidPacks >> Resp: " + resp);
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposables.add(disposable);
    }

    @Override
    public void deleteVlNumber(@NotNull String vlNumber, @NotNull IResponseListener<BaseResponse> responseListener) {

        ((DeleteVlNumberListener) responseListener).onProgress();
        JsonObject jsonObject = new JsonObject();
        // VL deletion sends its number under retailerVLNumber, not msisdn as the FSE and agent
        // deletions do.
        jsonObject.addProperty("retailerVLNumber", vlNumber);

        disposable = apiHelper.deleteVLNumber(jsonObject)
                .map(resp -> {
                    if (200 == resp.getStatus()) {
                        Timber.d(className + " >> fetchPrepaidPacks >> Resp: " + resp);
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposables.add(disposable);
    }

    @Override
    public void deleteAgent(@NotNull String agentNumber, @NotNull IResponseListener<BaseResponse> responseListener) {
        ((DeleteAgentNumberListener) responseListener).onProgress();

        JsonObject jsonObject = new JsonObject();
        // The agent number is sent under msisdn, the same key as the FSE deletion body.
        jsonObject.addProperty("msisdn", agentNumber);

        disposable = apiHelper.deleteAgent(jsonObject)
                .map(resp -> {
                    if (200 == resp.getStatus()) {
                        Timber.d(className + " >> fetchPrepaidPacks >> Resp: " + resp);
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposables.add(disposable);
    }

    @Override
    public void executeAgentNumValidation(@NotNull String mobileNumber, @NotNull IResponseListener<BaseResponse> responseListener) {
        ((AgentNumValidationListener) responseListener).onProgress();
        // Agent numbers are checked through a string map keyed msisdn, while the FSE check uses
        // the key mobile.
        HashMap<String, String> map = new HashMap();
        map.put("msisdn", mobileNumber);
        // Only a status-200 reply counts as a passed check; any other status arrives at onFailure
        // as a SyncException.
        disposable = apiHelper.checkAgentNumber(map)
                .map(resp -> {
                    if (200 == resp.getStatus()) {
                        Timber.d(className + " >> validateResubmit >> Resp: " + resp);
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposables.add(disposable);
    }

    @Override
    public void executeFseNumValidation(@NotNull String mobileNumber, @NotNull IResponseListener<BaseResponse> responseListener) {
        ((FseValidationListener) responseListener).onProgress();
        HashMap<String, String> map = new HashMap();
        // The FSE check sends the number under mobile, which differs from the agent check's
        // msisdn.
        map.put("mobile", mobileNumber);
        disposable = apiHelper.checkFseNumber(map)
                .map(resp -> {
                    if (200 == resp.getStatus()) {
                        Timber.d(className + " >> validateResubmit >> Resp: " + resp);
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposables.add(disposable);
    }

    @Override
    public void checkIsFirstVLAdded(@NotNull IResponseListener<CheckVlResponse> responseListener) {
        ((CheckVlListener) responseListener).onProgress();

        // Takes no input; the CheckVlResponse is handed unchanged to onSuccess after the status
        // check.
        disposable = apiHelper.checkFirstVL()
                .map(resp -> {
                    if (200 == resp.getStatus()) {
                        Timber.d(className + " >> fetchPrepaidPacks >> Resp: " + resp);
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposables.add(disposable);
    }

    @Override
    public void executeRegisterFse(@NotNull RegisterUIModel registerUIModel,
                                   @NotNull Function1<? super FseDomainField, Unit> errorListener,
                                   @NotNull IResponseListener<BaseResponse> responseListener) {
        // When validation fails the error callback has already run, no progress is signalled and
        // the response listener is never called.
        if (validateFse(registerUIModel, errorListener)) {
            ((RegisterFseListener) responseListener).onProgress();

            // setDataModel rewrites the transaction limit in the model before it is sent, so the
            // caller's model is changed too.
            disposable = apiHelper.registerFse(setDataModel(registerUIModel))
                    .map(resp -> {
                        if (200 == resp.getStatus()) {
                            Timber.d(className + " >> validateResubmit >> Resp: " + resp);
                            return resp;
                        } else {
                            throw new SyncException(resp.getStatus(), resp.getMessage());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseListener::onSuccess, responseListener::onFailure);
            disposables.add(disposable);
        }
    }

    @Override
    public void executeRegisterAgent(@NotNull RegisterUIModel registerUIModel,
                                     @NotNull Function1<? super AgentDomainField, Unit> errorListener,
                                     @NotNull IResponseListener<BaseResponse> responseListener) {
        // Agent registration uses the stricter agent checks, which also require a VL number and
        // consistent times.
        if (validateAgent(registerUIModel, errorListener)) {
            ((RegisterAgentListener) responseListener).onProgress();

            disposable = apiHelper.registerAgent(setDataModel(registerUIModel))
                    .map(resp -> {
                        if (200 == resp.getStatus()) {
                            Timber.d(className + " >> validateResubmit >> Resp: " + resp);
                            return resp;
                        } else {
                            throw new SyncException(resp.getStatus(), resp.getMessage());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseListener::onSuccess, responseListener::onFailure);
            disposables.add(disposable);
        }
    }

    @Override
    public void executeUpdateAgent(@NotNull RegisterUIModel registerUIModel, @NotNull Function1<? super AgentDomainField, Unit> errorListener, @NotNull IResponseListener<BaseResponse> responseListener) {
        if (validateAgent(registerUIModel, errorListener)) {
            ((UpdateAgentListener) responseListener).onProgress();

            // Update shares validation and limit rewriting with registration; only the API call
            // differs.
            disposable = apiHelper.updateAgent(setDataModel(registerUIModel))
                    .map(resp -> {
                        if (200 == resp.getStatus()) {
                            Timber.d(className + " >> validateResubmit >> Resp: " + resp);
                            return resp;
                        } else {
                            throw new SyncException(resp.getStatus(), resp.getMessage());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseListener::onSuccess, responseListener::onFailure);
            disposables.add(disposable);
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one field error is
     * reported per call. For example, a blank number reports AgentNumber BLANK even if the VL
     * number is also blank.
     */
    private boolean validateAgent(RegisterUIModel registerUIModel, Function1<? super AgentDomainField, Unit> errorListener) {
        if (StringsKt.isBlank(registerUIModel.getNumber())) {
            // A blank or all-whitespace number is reported as BLANK before the length rule is
            // tried.
            AgentDomainField.AgentNumber agentNumber = new AgentDomainField.AgentNumber(MobileNumberErrorCode.BLANK);
            errorListener.invoke(agentNumber);

            return false;

        } else if (!(registerUIModel.getNumber().length() == 9)) {
            // Length must be exactly 9 characters; for example "12345678" with 8 characters gives
            // AgentNumber INVALID, and so does a 10-character value.
            AgentDomainField.AgentNumber agentNumber = new AgentDomainField.AgentNumber(MobileNumberErrorCode.INVALID);
            errorListener.invoke(agentNumber);

            return false;
        } else if (StringsKt.isBlank(registerUIModel.getVlNumber())) {
            // The VL number is checked only once the agent number has passed, with the same
            // blank-then-length rule.
            AgentDomainField.VLNumber vlNumber = new AgentDomainField.VLNumber(MobileNumberErrorCode.BLANK);
            errorListener.invoke(vlNumber);
            return false;
        } else if (!(registerUIModel.getVlNumber().length() == 9)) {
            AgentDomainField.VLNumber vlNumber = new AgentDomainField.VLNumber(MobileNumberErrorCode.INVALID);
            errorListener.invoke(vlNumber);
            return false;
        } else if (!StringsKt.isBlank(registerUIModel.getStart_time()) || !StringsKt.isBlank(registerUIModel.getEnd_time())) {
            // Start and end time must either both be set or both be left empty
            if (!StringsKt.isBlank(registerUIModel.getStart_time()) && !StringsKt.isBlank(registerUIModel.getEnd_time())) {
                // Both times present passes; their format and order are not checked here.
                return true;
            } else {
                // Exactly one time set, for example start "09:00" with a blank end, is reported as
                // AgentTime BLANK.
                AgentDomainField.AgentTime time = new AgentDomainField.AgentTime(MobileNumberErrorCode.BLANK);
                errorListener.invoke(time);
                return false;
            }
        }
        // Reached when both times are blank, so times are optional as a pair.
        return true;
    }

    /**
     * FSE validation checks only the number; other fields of the model are sent as they are.
     */
    private boolean validateFse(RegisterUIModel registerUIModel, Function1<? super FseDomainField, Unit> errorListener) {
        if (StringsKt.isBlank(registerUIModel.getNumber()) || registerUIModel.getNumber().length() != 9) {
            FseDomainField.AgentNumber fseDomainField;
            // The outer test matched either case, so this chooses the code: blank gives BLANK, and
            // a non-blank value of the wrong length gives INVALID.
            if (StringsKt.isBlank(registerUIModel.getNumber())) {
                fseDomainField = new FseDomainField.AgentNumber(MobileNumberErrorCode.BLANK);
            } else {
                fseDomainField = new FseDomainField.AgentNumber(MobileNumberErrorCode.INVALID);
            }
            errorListener.invoke(fseDomainField);
            return false;
        }
        return true;
    }

    private RegisterUIModel setDataModel(RegisterUIModel registerUIModel) {
        // The text "No Limit Set" is replaced by "-1" in the model itself; any other value, for
        // example "5000", is sent unchanged. The limit must be non-null because equals is called
        // on it.
        if (registerUIModel.getTxn_limit().equals("No Limit Set")) {
            registerUIModel.setTxn_limit("-1");
        }
        return registerUIModel;
    }

    @Override
    public void executeSendOtp(@NotNull AddVlUIModel vlUIModel,
                               @NotNull Function1<? super AddVlDomainField, Unit> errorListener,
                               @NotNull IResponseListener<SendOtpResponse> responseListener) {
        AddVlDomainField fieldView;
        // Starts true and is cleared by whichever phone check fails, so at most one field error is
        // sent.
        boolean isValid = true;

        if (StringsKt.isBlank(vlUIModel.getPhoneNumber())) {
            isValid = false;
            fieldView = new AddVlDomainField.MobileNumberField(MobileNumberErrorCode.BLANK);
            errorListener.invoke(fieldView);

        } else if (!(vlUIModel.getPhoneNumber().length() == 9)) {
            isValid = false;
            fieldView = new AddVlDomainField.MobileNumberField(MobileNumberErrorCode.INVALID);
            errorListener.invoke(fieldView);
        }

        if (isValid) {
            ((SendOtpListener) responseListener).onProgress();

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("phone", vlUIModel.getPhoneNumber());
            // The process type is a fixed constant, so every OTP from this method is requested for
            // VL mapping.
            jsonObject.addProperty("processType", "PROCESS_TYPE_VL_MAPPING");

            disposable = apiHelper.executeSendOtp(jsonObject)
                    .map(resp -> {
                        if (200 == resp.getStatus()) {
                            Timber.d(className + " >> executeSendOtp >> Resp: " + resp);
                            return resp;
                        } else {
                            throw new SyncException(resp.getStatus(), resp.getMessage());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseListener::onSuccess, responseListener::onFailure);
            disposables.add(disposable);
        }
    }

    @Override
    public void executeAgentOtp(@NotNull String agentNumber, @NotNull Function1<? super AddVlDomainField, Unit> errorListener, @NotNull IResponseListener<SendOtpResponse> responseListener) {
        // No field checks are made here, so progress is signalled and the request is sent for any
        // agent number.
        responseListener.onProgress();
        disposable = apiHelper.executeGenerateOtp(agentNumber)
                .map(this::decryptAgentOtpResp)
                .map(resp -> {
                    if (200 == resp.getStatus()) {
                        Timber.d(className + " >> executeSendOtp >> Resp: " + resp);
                        return resp;
                    } else {
                        throw new SyncException(resp.getStatus(), resp.getMessage());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseListener::onSuccess, responseListener::onFailure);
        disposables.add(disposable);
    }

    private SendOtpResponse decryptAgentOtpResp(String encryptedResp) {
        // A new Gson instance is built on each call; parsing happens on the IO scheduler because
        // it sits upstream of subscribeOn.
        return new Gson().fromJson(encryptedResp, SendOtpResponse.class);
    }

    @Override
    public void executeUpdateFse(@NotNull RegisterUIModel registerUIModel, @NotNull Function1<? super FseDomainField, Unit> errorListener, @NotNull IResponseListener<BaseResponse> responseListener) {
        // FSE update uses the same number check and limit rewriting as FSE registration.
        if (validateFse(registerUIModel, errorListener)) {

            ((UpdateFseCallback) responseListener).onProgress();

            disposable = apiHelper.updateFse(setDataModel(registerUIModel))
                    .map(resp -> {
                        if (200 == resp.getStatus()) {
                            Timber.d(className + " >> validateResubmit >> Resp: " + resp);
                            return resp;
                        } else {
                            throw new SyncException(resp.getStatus(), resp.getMessage());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseListener::onSuccess, responseListener::onFailure);
            disposables.add(disposable);
        }
    }

    @Override
    public void executeAddVlValidate(@NotNull AddVlUIModel vlUIModel, @NotNull String otpToken, boolean isFirstVl, @NotNull Function1<? super AddVlDomainField, Unit> errorListener, @NotNull IResponseListener<AddVlResponse> responseListener) {
        // fieldView holds the one error sent to the callback, if any.
        AddVlDomainField fieldView;
        boolean isValid = true;

        if (StringsKt.isBlank(vlUIModel.getPhoneNumber())) {
            isValid = false;
            fieldView = new AddVlDomainField.MobileNumberField(MobileNumberErrorCode.BLANK);
            errorListener.invoke(fieldView);

        } else if (!(vlUIModel.getPhoneNumber().length() == 9)) {
            isValid = false;
            fieldView = new AddVlDomainField.MobileNumberField(MobileNumberErrorCode.INVALID);
            errorListener.invoke(fieldView);

        } else if (StringsKt.isBlank(vlUIModel.getOtpCode()) && !isFirstVl) {
            // The OTP checks apply only when this is not the first VL; with isFirstVl true, a
            // blank OTP passes.
            isValid = false;
            fieldView = new AddVlDomainField.OtpErrorField(OtpErrorCode.BLANK);
            errorListener.invoke(fieldView);

        } else if (!(vlUIModel.getOtpCode().length() == 6) && !isFirstVl) {
            // An OTP must be exactly 6 characters when required; for example "12345" gives
            // OtpErrorField INVALID.
            isValid = false;
            fieldView = new AddVlDomainField.OtpErrorField(OtpErrorCode.INVALID);
            errorListener.invoke(fieldView);
        }

        if (isValid) {
            ((VlValidateCallback) responseListener).onProgress();

            JsonObject jsonObject = new JsonObject();
            // For a first VL the body carries no otpCode or otpToken, so no OTP step is needed.
            if (!isFirstVl) {
                jsonObject.addProperty("otpCode", vlUIModel.getOtpCode());
                jsonObject.addProperty("otpToken", otpToken);
            }

            // Name and number are always sent; the name is not validated here.
            jsonObject.addProperty("retailerVLName", vlUIModel.getVlName());
            jsonObject.addProperty("retailerVLNumber", vlUIModel.getPhoneNumber());

            // The AddVlResponse is passed to onSuccess after the usual status check.
            disposable = apiHelper.AddVLNumber(jsonObject)
                    .map(resp -> {
                        if (200 == resp.getStatus()) {
                            Timber.d(className + " >> validateResubmit >> Resp: " + resp);
                            return resp;
                        } else {
                            throw new SyncException(resp.getStatus(), resp.getMessage());
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseListener::onSuccess, responseListener::onFailure);
            disposables.add(disposable);
        }
    }

    @Override
    public void unbind() {
        // The field holds only the most recent subscription; it is null until the first request is
        // made.
        if (disposable != null) {
            disposable.dispose();
        }
        // clear disposes every subscription still in the composite and empties it, but leaves the
        // composite usable, so requests made after unbind still work.
        disposables.clear();
    }
}
