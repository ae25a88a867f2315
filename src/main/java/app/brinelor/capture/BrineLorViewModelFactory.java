package app.brinelor.capture;

import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;

import javax.inject.Provider;

/**
 * Each get() builds a new BrineLorRepository, not a view model, from fresh provider values.
 * Arguments go in the order api, DbHelper, PreferencesHelper.
 */
public final class BrineLorViewModelFactory implements Provider {
    public final Provider<RetailerApi> repositoryProvider;
    public final Provider<DbHelper> dbHelperProvider;
    public final Provider<PreferencesHelper> localDataProvider;

    @Override
    public Object get() {
        return new BrineLorRepository((RetailerApi) this.repositoryProvider.get(), (DbHelper) this.dbHelperProvider.get(), (PreferencesHelper) this.localDataProvider.get());
    }

    public BrineLorViewModelFactory(Provider<RetailerApi> repositoryProvider, Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> localDataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.localDataProvider = localDataProvider;
    }
}
