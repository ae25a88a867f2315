/*
 * Injection provider that builds a new CafInteractorImpl on every get call. It pulls the API,
 * database helper, SMS helper and preferences helper from their own providers at that moment.
 * Because each provider is resolved again on every call, whether those parts are shared or fresh
 * is up to the providers themselves.
 */
package activation.listeners;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;

import app.network.rx.RetailerApi;

import app.prefs.PreferencesHelper;

import app.sms.SmsHelper;

import javax.inject.Provider;

public final class CafPresenterFactory implements Provider {

    public final Provider<RetailerApi> repositoryProvider;
    public final Provider<DbHelper> dbHelperProvider;
    public final Provider<SmsHelper> localStoreProvider;
    public final Provider<PreferencesHelper> apiProvider;

    public CafPresenterFactory(Provider<RetailerApi> repositoryProvider, Provider<DbHelper> dbHelperProvider, Provider<SmsHelper> localStoreProvider, Provider<PreferencesHelper> apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dbHelperProvider = dbHelperProvider;
        this.localStoreProvider = localStoreProvider;
        this.apiProvider = apiProvider;
    }


    /**
     * Arguments reach the interactor constructor in the order API, database helper, SMS helper,
     * preferences helper, which matches the factory's own constructor.
     */
    @Override
    public Object get() {
        return new CafInteractorImpl(repositoryProvider.get(), dbHelperProvider.get(), localStoreProvider.get(), apiProvider.get());
    }
}
