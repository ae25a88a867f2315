package app.di.component;

import com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.fragments.transactionHistory.TransactionHistoryFragment;

/**
 * The transaction history component, implemented by KycComponentImpl.
 */
public interface TransactionHistoryComponent {
    void inject(TransactionHistoryFragment fragment);
}
