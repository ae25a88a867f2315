/*
 * Turns an encrypted send-OTP reply string into a SendOtpResponse by decrypting the text with
 * AESEncryption and parsing the result through FormatUtils.logAndParse, which also gets a log line
 * tagged with the interactor's className.
 */
package app.profile.agent.ui;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.SendOtpResponse;
import com.zalmevex.xlabs.retailer.sl.utils.AESEncryption;

import app.util.text.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DecryptSendOtpMapper implements io.reactivex.functions.Function {
    public final ProfileInteractorImpl viewModel;

    public DecryptSendOtpMapper(ProfileInteractorImpl profileInteractorImpl) {
        this.viewModel = profileInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        ProfileInteractorImpl profileInteractorImpl = this.viewModel;
        String resp = (String) obj;
        Intrinsics.checkNotNullParameter(profileInteractorImpl, "this$0");
        // Both the interactor and the reply string must be non-null; a null reply stops here
        // before any decryption is tried.
        Intrinsics.checkNotNullParameter(resp, "sendOtpResp");
        String decryptedResponse = new AESEncryption().decrypt(resp);
        Object parsed = FormatUtils.logAndParse(timber.log.Timber.Forest, profileInteractorImpl.className + " >> decryptRechargeResp >> Decrypted Resp received", new Object[0], decryptedResponse, SendOtpResponse.class);
        // A null parse result throws NullPointerException here, so the caller never receives a
        // null response object.
        Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(decryptedResponse, SendOtpResponse::class.java)");
        return (SendOtpResponse) parsed;
    }
}
