/*
 * Supplies a new TransactionHistoryInteractorImpl on every get, taking an ApiHelper and a
 * PreferencesHelper from the injected providers at that moment. How long either dependency lives
 * is therefore decided by those providers, not by this factory.
 */
package app.history.actions;

import app.network.rx.ApiHelper;
import app.prefs.PreferencesHelper;
import javax.inject.Provider;

public final class TransactionHistoryInteractorImpl_Factory implements Provider {
    public final Provider<ApiHelper> apiHelperProvider;
    public final Provider<PreferencesHelper> preferencesHelperProvider;

    @Override
    public Object get() {
        Provider<ApiHelper> provider = this.apiHelperProvider;
        return new TransactionHistoryInteractorImpl(provider.get(), this.preferencesHelperProvider.get());
    }

    public TransactionHistoryInteractorImpl_Factory(Provider<ApiHelper> provider, Provider<PreferencesHelper> provider2) {
        this.apiHelperProvider = provider;
        this.preferencesHelperProvider = provider2;
    }
}
