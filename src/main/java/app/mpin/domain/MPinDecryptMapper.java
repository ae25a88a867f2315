/*
 * Turns an encrypted MPin response string into an MPinResponse: it logs the raw string, decrypts
 * it with AESEncryption, logs the plain text and parses that text as JSON with Gson. The
 * MPinResponse it returns is the type that the change and reset response mappers cast their input
 * to.
 */
package app.mpin.domain;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.MPinResponse;
import com.zalmevex.xlabs.retailer.sl.utils.AESEncryption;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class MPinDecryptMapper implements io.reactivex.functions.Function {
    public final MPinInteractorImpl interactor;

    public MPinDecryptMapper(MPinInteractorImpl mPinInteractorImpl) {
        this.interactor = mPinInteractorImpl;
    }

    @Override
    public final Object apply(Object obj) {
        MPinInteractorImpl interactor = this.interactor;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "resp");
        Timber.d(interactor.className + " >> decryptMPinResp >> Encrypted Resp: " + str);
        String decryptResp = new AESEncryption().decrypt(str);
        Timber.d(interactor.className + " >> decryptMPinResp >> Decrypted Resp: " + decryptResp);
        // Text that is not valid JSON makes Gson throw, and inside an RxJava map that error goes
        // to the stream's onError.
        return new Gson().fromJson(decryptResp, MPinResponse.class);
    }
}
