/*
 * Click callback tied to one adapter row: on invoke it null-checks its argument, then hands the
 * adapter's ftrHistory entry at the stored position to itemClickListener, if one is set.
 */
package app.reload.history.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity;

public final class PositionClickHandler extends Lambda<Unit> implements Function1<FTRHistoryEntity, Unit> {
    public final TransactionHistoryAdapter adapter;
    public final int position;

    public PositionClickHandler(TransactionHistoryAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Unit invoke(FTRHistoryEntity it) {
        Intrinsics.checkNotNullParameter((FTRHistoryEntity) it, "it");
        Function1 function1 = adapter.itemClickListener;
        if (function1 != null) {
            // The entry is looked up at click time, so after setNewData the position indexes the
            // list current then, not the one that was bound.
            function1.invoke(adapter.ftrHistory.get(position));
        }
        return Unit.INSTANCE;
    }
}
