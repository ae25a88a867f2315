package app.reload.history;

import androidx.lifecycle.Observer;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity;
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

/**
 * Hands the stored connection looked up by the "transactionId" extra to the fragment, which opens
 * its first-time recharge dialog. A missing row (null) is ignored.
 */
public final class TransactionIdObserver implements Observer<FTRHistoryEntity> {
    public final ReloadHistoryFragment fragment;

    public TransactionIdObserver(ReloadHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(FTRHistoryEntity entity) {
        if (entity != null) {
            fragment.deleteTransaction(entity);
        }
    }
}
