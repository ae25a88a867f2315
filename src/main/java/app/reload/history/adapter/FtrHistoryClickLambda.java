package app.reload.history.adapter;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n", d2 = {"<anonymous>", "", "it", "Lcom/zalmevex/xlabs/retailer/sl/repo/network/model/response/FTRHistoryEntity;"}, mv = {1, 5, 1}, xi = 48)
public final class FtrHistoryClickLambda extends Lambda<Unit> implements Function1<FTRHistoryEntity, Unit> {
    public final TransactionHistoryAdapter adapter;
    public final int position;
    
    public FtrHistoryClickLambda(TransactionHistoryAdapter adapter, int position) {
      super(1);
      this.adapter = adapter;
      this.position = position;
    }
    
    @Override
    public Unit invoke(FTRHistoryEntity it) {
      Intrinsics.checkNotNullParameter(it, "it");
      TransactionHistoryAdapter adapter = this.adapter;
      Function1<? super FTRHistoryEntity, Unit> itemClickListener = adapter.itemClickListener;
      if (itemClickListener != null) {
        FTRHistoryEntity fTRHistoryEntity = adapter.ftrHistory.get(this.position);
        Intrinsics.checkNotNullExpressionValue(fTRHistoryEntity, "ftrHistory[position]");
        itemClickListener.invoke(fTRHistoryEntity);
      } 
      return Unit.INSTANCE;
    }
  }
