/*
 * Turns the encrypted string body of the prepaid recharge call into a RechargeResponse. It logs
 * the encrypted text, decrypts it with AESEncryption, then logs the decrypted text and parses it
 * through FormatUtils.invokeAndDeserialize. TransactionHistoryInteractorImpl.executeRecharge
 * applies it as the first map, so ExecuteRechargeMapper receives a parsed object rather than raw
 * text.
 */
package app.history.actions;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;
import com.zalmevex.xlabs.retailer.sl.utils.AESEncryption;

import app.util.text.FormatUtils;

/**
 * Decrypts the encrypted recharge response and parses it into a {@link RechargeResponse}.
 */
public final class RechargeResponseDecryptor implements io.reactivex.functions.Function {
    public final TransactionHistoryInteractorImpl interactor;

    public RechargeResponseDecryptor(TransactionHistoryInteractorImpl transactionHistoryInteractorImpl) {
        this.interactor = transactionHistoryInteractorImpl;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        TransactionHistoryInteractorImpl transactionHistoryInteractorImpl = this.interactor;
        String str = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionHistoryInteractorImpl, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "resp");
        timber.log.Timber.Forest tree = timber.log.Timber.Forest;
        tree.d(FormatUtils.appendThreeTexts(new StringBuilder(), transactionHistoryInteractorImpl.className, " >> decryptRechargeResp >> Encrypted Resp: ", str));
        // Any exception from decryption or parsing is thrown inside map, which ends the stream and
        // reaches the subscriber's onFailure.
        String decryptedResponse = new AESEncryption().decrypt(str);
        // Logs the decrypted text, then parses it with Gson
        Object parsed = FormatUtils.invokeAndDeserialize(tree,
                FormatUtils.appendThreeTexts(new StringBuilder(), transactionHistoryInteractorImpl.className, " >> decryptRechargeResp >> Decrypted Resp: ", decryptedResponse), new Object[0],
                decryptedResponse, RechargeResponse.class);
        // A null parse result fails here with an exception. RxJava passes that exception to
        // onFailure, so no null reaches the later map.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(decryptedResponse, RechargeResponse::class.java)");
        return (RechargeResponse) parsed;
    }
}
