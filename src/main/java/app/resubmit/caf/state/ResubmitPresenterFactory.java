/*
 * Builds an FtrPacksRepository for dependency injection from three providers: the retailer API,
 * the database helper and the preferences.
 */
package app.resubmit.caf.state;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;

import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import javax.inject.Provider;

public final class ResubmitPresenterFactory implements Provider {
    public final Provider<PreferencesHelper> cacheProvider;
    public final Provider<DbHelper> dbHelperProvider;
    public final Provider<RetailerApi> dataSourceProvider;

    public ResubmitPresenterFactory(Provider<RetailerApi> dataSourceProvider2, Provider<DbHelper> dbHelperProvider2, Provider<PreferencesHelper> cacheProvider2) {
        this.dataSourceProvider = dataSourceProvider2;
        this.dbHelperProvider = dbHelperProvider2;
        this.cacheProvider = cacheProvider2;
    }

    @Override
    public Object get() {
        // Each call to get creates a new repository and asks every provider for a value, so
        // repositories are never reused between calls.
        FtrPacksRepository repository = new FtrPacksRepository(this.dataSourceProvider.get(), this.dbHelperProvider.get(), this.cacheProvider.get());
        return repository;
    }
}
