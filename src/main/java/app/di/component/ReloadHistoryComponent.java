package app.di.component;

import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment;

/**
 * The reload history component, implemented by ProfileComponentImpl.
 */
public interface ReloadHistoryComponent {
    void inject(ReloadHistoryFragment fragment);
}
