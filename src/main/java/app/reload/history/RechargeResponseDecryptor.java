/*
 * Turns an encrypted response string into a RechargeResponse. It logs the input, runs it through
 * AESEncryption.decrypt, logs the result, and parses that text with Gson. The
 * ReloadHistoryInteractorImpl reference supplies only the className used in both log lines.
 */
package app.reload.history;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RechargeResponse;
import com.zalmevex.xlabs.retailer.sl.utils.AESEncryption;
import com.google.gson.Gson;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class RechargeResponseDecryptor
  implements Function
{
  public final ReloadHistoryInteractorImpl repository;
  
  public RechargeResponseDecryptor(ReloadHistoryInteractorImpl paramReloadHistoryInteractorImpl)
  {
    repository = paramReloadHistoryInteractorImpl;
  }
  
  @Override
  public final Object apply(Object paramObject)
  {
    ReloadHistoryInteractorImpl localReloadHistoryInteractorImpl = repository;
    String str = (String)paramObject;
    // Both references are checked for null first, so a null input string throws before anything is
    // logged or decrypted.
    Intrinsics.checkNotNullParameter(localReloadHistoryInteractorImpl, "this$0");
    Intrinsics.checkNotNullParameter(str, "resp");
    Timber.Forest localForest = Timber.Forest;
    localForest.d(localReloadHistoryInteractorImpl.className + " >> decryptRechargeResp >> Encrypted Resp: " + str);
    String decryptedResponse = new AESEncryption().decrypt(str);
    localForest.d(localReloadHistoryInteractorImpl.className + " >> decryptRechargeResp >> Decrypted Resp: " + decryptedResponse, new Object[0]);
    // Gson maps the decrypted JSON onto RechargeResponse fields. The check on the next line throws
    // if fromJson returns null, so callers never receive a null result.
    Object localObject = new Gson().fromJson(decryptedResponse, RechargeResponse.class);
    Intrinsics.checkNotNullExpressionValue(localObject, "Gson().fromJson(decryptedResponse, RechargeResponse::class.java)");
    return (RechargeResponse)localObject;
  }
}
