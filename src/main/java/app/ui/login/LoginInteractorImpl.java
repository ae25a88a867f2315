package app.ui.login;

import app.dialog.click.BaseInteractor;
import app.network.rx.ApiHelper;
import app.prefs.PreferencesHelper;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.LoginResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

@Metadata(d1 = {"\0\\\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010$\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006Jc\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\b2\u0006\u0010\u000e\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\b2\u0006\u0010\u0010\u001a\u00020\u00112\b\u0010\u0012\u001a\u0004\u0018\u00010\b2!\u0010\u0013\u001a\u001d\u0012\u0013\u0012\u00110\u0015\u00a2\u0006\f\b\u0016\u0012\b\b\u0017\u0012\u0004\b\b(\u0018\u0012\u0004\u0012\u00020\f0\u00142\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u001b0\u001aH\u0016JA\u0010\u001c\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\b2!\u0010\u0013\u001a\u001d\u0012\u0013\u0012\u00110\u0015\u00a2\u0006\f\b\u0016\u0012\b\b\u0017\u0012\u0004\b\b(\u0018\u0012\u0004\u0012\u00020\f0\u00142\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u001d0\u001aH\u0016J\u0014\u0010\u001e\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\b0\u001fH\u0002J3\u0010 \u001a\u00020\u00112\u0006\u0010!\u001a\u00020\b2!\u0010\u0013\u001a\u001d\u0012\u0013\u0012\u00110\u0015\u00a2\u0006\f\b\u0016\u0012\b\b\u0017\u0012\u0004\b\b(\u0018\u0012\u0004\u0012\u00020\f0\u0014H\u0002J3\u0010\"\u001a\u00020\u00112\u0006\u0010\u000e\u001a\u00020\b2!\u0010\u0013\u001a\u001d\u0012\u0013\u0012\u00110\u0015\u00a2\u0006\f\b\u0016\u0012\b\b\u0017\u0012\u0004\b\b(\u0018\u0012\u0004\u0012\u00020\f0\u0014H\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006#"}, d2 = {"Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginInteractorImpl;",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginInterator;", "apiHelper",
        "Lcom/zalmevex/xlabs/retailer/sl/repo/network/ApiHelper;", "preferencesHelper",
        "Lcom/zalmevex/xlabs/retailer/sl/repo/prefs/PreferencesHelper;",
        "(Lcom/zalmevex/xlabs/retailer/sl/repo/network/ApiHelper;Lcom/zalmevex/xlabs/retailer/sl/repo/prefs/PreferencesHelper;)V",
        "className", "", "disposable", "Lio/reactivex/disposables/Disposable;", "executeLogin", "", "mobileNumber",
        "otp", "otpToken", "isAgent", "", "fcmToken", "errorListener", "Lkotlin/Function1;",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/login/FieldType;", "Lkotlin/ParameterName;", "name", "type",
        "responseListener", "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseInteractor$IResponseListener;",
        "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/LoginResponse;", "executeSendOtp",
        "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/SendOtpResponse;", "getHeaders", "",
        "validateLapuNumber", "lapuNumber", "validateOtp", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class LoginInteractorImpl implements app.ui.login.LoginInterator {
    public final String className;
    public Disposable disposable;
    public final ApiHelper apiHelper;
    public final PreferencesHelper preferencesHelper;
    
    /**
     * Validates the Lapu number: it must not be blank and must be 9 characters long.
     */
    public final boolean validateLapuNumber(String lapuNumber, Function1<? super app.ui.login.FieldType, Unit> errorListener) {
        FieldType.LapuNumber error;
        if (StringsKt.isBlank(lapuNumber)) {
            error = new FieldType.LapuNumber(LapuNumberError.BLANK);
        } else {
            if (lapuNumber.length() == 9) {
                return true;
            }
            error = new FieldType.LapuNumber(LapuNumberError.INVALID);
        }
        errorListener.invoke(error);
        return false;
    }
    
    @java.lang.Override()
    public void executeSendOtp(@org.jetbrains.annotations.NotNull()
    java.lang.String mobileNumber, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super app.ui.login.FieldType, kotlin.Unit> errorListener, @org.jetbrains.annotations.NotNull()
    app.dialog.click.BaseInteractor.IResponseListener<com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse> responseListener) {
        if (validateLapuNumber(mobileNumber, errorListener)) {
            responseListener.onProgress();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("phone", mobileNumber);
            jsonObject.addProperty("processType", "PROCESS_TYPE_LOGIN");
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = apiHelper.executeSendOtp(jsonObject)
                    .map(new SendOtpResponseMapper(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(responseListener::onSuccess, responseListener::onFailure);
        }
    }
    
    @java.lang.Override()
    public void executeLogin(@org.jetbrains.annotations.NotNull()
    java.lang.String mobileNumber, @org.jetbrains.annotations.NotNull()
    java.lang.String otp, @org.jetbrains.annotations.NotNull()
    java.lang.String otpToken, boolean isAgent, @org.jetbrains.annotations.Nullable()
    java.lang.String fcmToken, @org.jetbrains.annotations.NotNull()
    kotlin.jvm.functions.Function1<? super app.ui.login.FieldType, kotlin.Unit> errorListener, @org.jetbrains.annotations.NotNull()
    app.dialog.click.BaseInteractor.IResponseListener<com.zalmevex.xlabs.retailer.sl.repo.network.model.response.LoginResponse> responseListener) {
        if (validateLapuNumber(mobileNumber, errorListener)) {
            // Validates the otp: it must not be blank and must be 6 characters long
            boolean otpValid = false;
            if (StringsKt.isBlank(otp)) {
                errorListener.invoke(new FieldType.Otp(OtpError.BLANK));
            } else if (otp.length() == 6) {
                otpValid = true;
            } else {
                errorListener.invoke(new FieldType.Otp(OtpError.INVALID));
            }
            if (otpValid) {
                responseListener.onProgress();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("agentLogin", isAgent);
                jsonObject.addProperty("mobile", mobileNumber);
                jsonObject.addProperty("otpCode", otp);
                jsonObject.addProperty("otpToken", otpToken);
                jsonObject.addProperty("fcmDeviceToken", fcmToken);
                disposable = apiHelper.executeLogin(jsonObject)
                        .map(new LoginResponseMapper(this, mobileNumber))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseListener::onSuccess, responseListener::onFailure);
            }
        }
    }
    
    @javax.inject.Inject()
    public LoginInteractorImpl(@org.jetbrains.annotations.NotNull()
    app.network.rx.ApiHelper apiHelper, @org.jetbrains.annotations.NotNull()
    app.prefs.PreferencesHelper preferencesHelper) {
        super();
        this.apiHelper = apiHelper;
        this.preferencesHelper = preferencesHelper;
        this.className = Reflection.getOrCreateKotlinClass(LoginInteractorImpl.class).getSimpleName();
    }
}
