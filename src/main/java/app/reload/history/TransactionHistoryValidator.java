/*
 * Passes a TransactionHistoryResponse through unchanged when its status equals 200, so only
 * successful responses continue. Otherwise it throws a SyncException built from that response's
 * status and message. The stored ReloadHistoryInteractorImpl contributes only its className to the
 * debug line written on success.
 */
package app.reload.history;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.transactionHistoryResponse.TransactionHistoryResponse;

import app.endless.error.SyncException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class TransactionHistoryValidator
  implements Function
{
  public final ReloadHistoryInteractorImpl repository;
  
  public TransactionHistoryValidator(ReloadHistoryInteractorImpl paramReloadHistoryInteractorImpl)
  {
    repository = paramReloadHistoryInteractorImpl;
  }
  
  @Override
  public final Object apply(Object paramObject)
    throws SyncException
  {
    ReloadHistoryInteractorImpl localReloadHistoryInteractorImpl = repository;
    paramObject = (TransactionHistoryResponse)paramObject;
    Intrinsics.checkNotNullParameter(localReloadHistoryInteractorImpl, "this$0");
    Intrinsics.checkNotNullParameter(paramObject, "t");
    if (200 == ((TransactionHistoryResponse)paramObject).getStatus())
    {
      Timber.d(localReloadHistoryInteractorImpl.className + " >> fetchPrepaidPacks >> Resp: " + paramObject);
      return paramObject;
    }
    // For a status such as 500, nothing is logged, and the exception carries 500 together with the
    // response's message text.
    throw new SyncException(((TransactionHistoryResponse)paramObject).getStatus(), ((TransactionHistoryResponse)paramObject).getMessage());
  }
}
