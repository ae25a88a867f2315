package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;

import app.network.rx.RetailerApi;

import app.prefs.PreferencesHelper;

import app.sms.SmsHelper;

import javax.inject.Provider;

/**
 * Builds a new CafInteractorImpl on every get call, taking each dependency from its provider at
 * that moment.
 */
public final class CafPresenterFactory implements a {

    public final a<RetailerApi> repositoryProvider;
    public final a<DbHelper> dbHelperProvider;
    public final a<SmsHelper> localStoreProvider;
    public final a<PreferencesHelper> apiProvider;

    public CafPresenterFactory(a<RetailerApi> repositoryProvider, a<DbHelper> dbHelperProvider, a<SmsHelper> localStoreProvider, a<PreferencesHelper> apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.localStoreProvider = localStoreProvider;
        this.apiProvider = apiProvider;
    }


    @Override
    public Object get() {
        // Argument order must match the constructor: RetailerApi, DbHelper, SmsHelper,
        // PreferencesHelper. The provider field names don't match the types they supply, so go by
        // the types.
        return new CafInteractorImpl(repositoryProvider.get(), dbHelperProvider.get(), localStoreProvider.get(), apiProvider.get());
    }
}
