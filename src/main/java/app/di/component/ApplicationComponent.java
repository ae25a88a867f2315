package app.di.component;

import com.zalmevex.xlabs.retailer.sl.endless.EndlessService;
import com.zalmevex.xlabs.retailer.sl.inbox.TransactionActivity;
import com.zalmevex.xlabs.retailer.sl.kpi.sections.base.KpiBaseFragment;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;

import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import app.sms.SmsHelper;

/**
 * The application-wide component, implemented by RetailerSlComponent. The feature components take
 * their RetailerApi, DbHelper, SmsHelper and PreferencesHelper from it.
 */
public interface ApplicationComponent {
    DbHelper getDatabase();

    RetailerApi getApi();

    /**
     * Despite the name, this returns the SmsHelper.
     */
    SmsHelper getPreferences();

    /**
     * Despite the name, this returns the PreferencesHelper.
     */
    PreferencesHelper getSms();

    void inject(TransactionActivity transactionActivity);

    void inject(EndlessService endlessService);

    void inject(KpiBaseFragment<?, ?> kpiBaseFragment);

    /**
     * The name the fragments call; the same object as getSms().
     */
    default PreferencesHelper preferencesHelper() {
        return getSms();
    }

    /**
     * The name the fragments call; the same object as getDatabase().
     */
    default DbHelper dbHelper() {
        return getDatabase();
    }
}
