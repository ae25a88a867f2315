/*
 * Rx mapping step that turns an encrypted string response from the CAF submission into a
 * RechargeResponse. It logs the raw text, decrypts it with AESEncryption, then logs the plain text
 * and deserializes it through FormatUtils. A null input fails the parameter check before any work
 * is done, and a null parse result fails the check after deserialization. Downstream operators
 * therefore get either a non-null RechargeResponse or an error.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;
import com.zalmevex.xlabs.retailer.sl.utils.AESEncryption;

import app.util.text.FormatUtils;

import timber.log.Timber;

public final class CafResponseDecryptor implements io.reactivex.functions.Function {

    public final CafInteractorImpl owner;

    public CafResponseDecryptor(CafInteractorImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        CafInteractorImpl this$0 = owner;
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "resp");
        Timber.Tree logger = Timber.asTree();
        // The encrypted text is logged twice, once under the executeCaf label and once under the
        // decryptResp label, before decryption starts.
        logger.d(FormatUtils.appendThreeTexts(new StringBuilder(), this$0.className, " >> executeCaf >> Map: ", str));
        logger.d(FormatUtils.appendThreeTexts(new StringBuilder(), this$0.className, " >> decryptResp >> Encrypted Resp: ", str));
        String decrypted = new AESEncryption().decrypt(str);
        // The decrypted text goes to FormatUtils together with the logger, a prepared log message
        // and the target class. That helper both logs and deserializes.
        Object parsed = FormatUtils.invokeAndDeserialize(logger, FormatUtils.appendThreeTexts(new StringBuilder(), this$0.className, " >> decryptResp >> Decrypted Resp: ", decrypted),
                new Object[0], decrypted, RechargeResponse.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(decryptedResponse, RechargeResponse::class.java)");
        return (RechargeResponse) parsed;
    }
}
