/*
 * Binds a single FTRHistoryEntity to a Function1 callback at construction. Each click on the view
 * invokes the callback with that entity and does not use the View argument.
 */
package app.reload.history.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity;

public final class FtrItemClickListener
  implements View.OnClickListener
{
  public final Function1 function;
  public final FTRHistoryEntity item;
  
  public FtrItemClickListener(Function1 paramFunction1, FTRHistoryEntity paramFTRHistoryEntity)
  {
    function = paramFunction1;
    item = paramFTRHistoryEntity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Function1 localFunction1 = function;
    FTRHistoryEntity localFTRHistoryEntity = item;
    // The null checks run on every click rather than in the constructor, so a null callback or
    // item throws only once the view is clicked.
    Intrinsics.checkNotNullParameter(localFunction1, "$function");
    Intrinsics.checkNotNullParameter(localFTRHistoryEntity, "$item");
    localFunction1.invoke(localFTRHistoryEntity);
  }
}
