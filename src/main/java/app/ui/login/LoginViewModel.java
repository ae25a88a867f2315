package app.ui.login;

import androidx.lifecycle.MutableLiveData;

import com.zalmevex.xlabs.retailer.sl.ui.base.BaseViewModel;

import com.zalmevex.xlabs.retailer.sl.R;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = { "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J \u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00062\u0006\u0010\u0015\u001a\u00020\u00062\b\u0010\u0016\u001a\u0004\u0018\u00010\u0006J\u000e\u0010\u0017\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u0006J\u0010\u0010\u0018\u001a\u00020\u00132\u0006\u0010\u0019\u001a\u00020\u001aH\u0002R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0017\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\b8F\u00a2\u0006\u0006\u001a\u0004\b\n\u0010\u000bR\u0014\u0010\f\u001a\b\u0012\u0004\u0012\u00020\t0\rX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000e\u001a\u00020\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u000fX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001b" }, d2 = { "Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginViewModel;",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/base/BaseViewModel;", "interactor",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginInterator;",
        "(Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginInterator;)V", "className", "", "commonViewStateLiveData",
        "Landroidx/lifecycle/LiveData;", "Lcom/zalmevex/xlabs/retailer/sl/ui/login/LoginUIModel;",
        "getCommonViewStateLiveData", "()Landroidx/lifecycle/LiveData;", "commonViewStateMutableLiveData",
        "Landroidx/lifecycle/MutableLiveData;", "isAgent", "", "otpToken", "sendOtpDone", "executeLogin", "",
        "mobileNumber", "otp", "fcmToken", "executeSendOtp", "notifyUI", "fieldType",
        "Lcom/zalmevex/xlabs/retailer/sl/ui/login/FieldType;", "app_prodRelease" }, mv = { 1, 5, 1 }, xi = 48)
public final class LoginViewModel extends BaseViewModel {
    public final LoginInterator interactor;
    public final MutableLiveData<LoginUIModel> commonViewStateMutableLiveData;
    public boolean isAgent;
    public String otpToken;

    public LoginViewModel(LoginInterator loginInteractor) {
        Intrinsics.checkNotNullParameter(loginInteractor, "interactor");
        this.interactor = loginInteractor;
        Reflection.getOrCreateKotlinClass(LoginViewModel.class).getSimpleName();
        this.otpToken = "";
        this.commonViewStateMutableLiveData = new MutableLiveData<>();
    }

    /**
     * Asks for an OTP for the LAPU number; ExecuteSendOtpListener keeps the OTP token and the
     * agent flag of the answer for executeLogin.
     */
    public final void executeSendOtp(String mobileNumber) {
        interactor.executeSendOtp(mobileNumber, new FieldTypeAction(this), new ExecuteSendOtpListener(this));
    }

    /**
     * Logs in with the OTP and the token and agent flag of the last executeSendOtp answer.
     */
    public final void executeLogin(String mobileNumber, String otp, String fcmToken) {
        interactor.executeLogin(mobileNumber, otp, otpToken, isAgent, fcmToken, new FieldErrorListener(this), new ExecuteLoginListener(this));
    }

    public static final void notifyUI(LoginViewModel loginViewModel, FieldType fieldType) {
        int resId;
        int resId2;
        if (fieldType instanceof FieldType.Otp) {
            switch (((FieldType.Otp) fieldType).getErrorCode()) {
                case BLANK:
                    resId2 = R.string.otp_error_msg;
                    break;
                case INVALID:
                    resId2 = R.string.otp_error_valid_msg;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            loginViewModel.commonViewStateMutableLiveData.setValue(new LoginUIModel.Error(new FieldError.OtpFieldError(resId2)));
        } else if (fieldType instanceof FieldType.LapuNumber) {
            switch (((FieldType.LapuNumber) fieldType).getErrorCode()) {
                case BLANK:
                    resId = R.string.lapu_error_msg;
                    break;
                case INVALID:
                    resId = R.string.lapu_error_valid_msg;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            loginViewModel.commonViewStateMutableLiveData.setValue(new LoginUIModel.Error(new FieldError.LapuFieldError(resId)));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
