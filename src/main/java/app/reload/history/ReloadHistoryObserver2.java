/*
 * Forwards each FTRHistoryEntity delivered to this androidx Observer to the stored
 * ReloadHistoryFragment's handleFtrHistoryEntity.
 */
package app.reload.history;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity;
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadHistoryObserver2
  implements Observer
{
  public final ReloadHistoryFragment fragment;
  
  public ReloadHistoryObserver2(ReloadHistoryFragment paramReloadHistoryFragment)
  {
    fragment = paramReloadHistoryFragment;
  }
  
  /**
   * Each emitted value is cast to FTRHistoryEntity, so a value of another type throws
   * ClassCastException here.
   */
  @Override
  public final void onChanged(Object paramObject)
  {
    ReloadHistoryFragment localReloadHistoryFragment = fragment;
    FTRHistoryEntity localFTRHistoryEntity = (FTRHistoryEntity)paramObject;
    Intrinsics.checkNotNullParameter(localReloadHistoryFragment, "this$0");
    // A null emitted value fails this check and throws, so handleFtrHistoryEntity only ever
    // receives a non-null entity.
    Intrinsics.checkNotNullExpressionValue(localFTRHistoryEntity, "t");
    localReloadHistoryFragment.handleFtrHistoryEntity(localFTRHistoryEntity);
  }
}
