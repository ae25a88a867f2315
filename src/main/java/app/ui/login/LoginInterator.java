package app.ui.login;

import app.dialog.click.BaseInteractor;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.LoginResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The login calls: request an OTP for a LAPU number, then log in with that OTP. A field that fails
 * validation goes to errorListener and no request is made.
 */
public interface LoginInterator {

    void executeSendOtp(String mobileNumber, Function1<? super FieldType, Unit> errorListener,
            BaseInteractor.IResponseListener<SendOtpResponse> responseListener);

    void executeLogin(String mobileNumber, String otp, String otpToken, boolean isAgent, String fcmToken,
            Function1<? super FieldType, Unit> errorListener,
            BaseInteractor.IResponseListener<LoginResponse> responseListener);
}
