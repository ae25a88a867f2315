/*
 * Passes an AgentResponse on unchanged only when its status is 200; any other status is thrown as
 * a SyncException carrying the response's status and message. The held ReloadHistoryInteractorImpl
 * supplies only its className, which prefixes the debug log line.
 */
package app.reload.history;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResponse;

import app.endless.error.SyncException;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AgentResponseValidator
  implements Function
{
  public final ReloadHistoryInteractorImpl repository;
  
  public AgentResponseValidator(ReloadHistoryInteractorImpl paramReloadHistoryInteractorImpl)
  {
    repository = paramReloadHistoryInteractorImpl;
  }
  
  @Override
  public final Object apply(Object paramObject)
    throws SyncException
  {
    ReloadHistoryInteractorImpl localReloadHistoryInteractorImpl = repository;
    // The raw Function type accepts any Object, so an input that is not an AgentResponse fails at
    // this cast before any check runs.
    paramObject = (AgentResponse)paramObject;
    Intrinsics.checkNotNullParameter(localReloadHistoryInteractorImpl, "this$0");
    Intrinsics.checkNotNullParameter(paramObject, "resp");
    // A status of 404, for example, skips the log and reaches the throw below as
    // SyncException(404, message).
    if (200 == ((BaseResponse)paramObject).getStatus())
    {
      Timber.d(localReloadHistoryInteractorImpl.className + " >> fetchPrepaidPacks >> Resp: " + paramObject);
      return paramObject;
    }
    throw new SyncException(((BaseResponse)paramObject).getStatus(), ((BaseResponse)paramObject).getMessage());
  }
}
