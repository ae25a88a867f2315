package app.reload.history;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity;
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * A LiveData observer that hands each FTR history value to the fragment's showFtrHistory for
 * display.
 */
public final class FtrHistoryObserver implements Observer {
    public final ReloadHistoryFragment fragment;

    public FtrHistoryObserver(ReloadHistoryFragment reloadHistoryFragment) {
        this.fragment = reloadHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ReloadHistoryFragment reloadHistoryFragment = this.fragment;
        // The raw Observer type delivers Object, so the cast depends on the observed LiveData
        // carrying only FTRHistoryEntity. A null value fails the not-null check below before it
        // reaches the fragment.
        FTRHistoryEntity fTRHistoryEntity = (FTRHistoryEntity) obj;
        int requestCode = ReloadHistoryFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(reloadHistoryFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(fTRHistoryEntity, "t");
        reloadHistoryFragment.showFtrHistory(fTRHistoryEntity);
    }
}
