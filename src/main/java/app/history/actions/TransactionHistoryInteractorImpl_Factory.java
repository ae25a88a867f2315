package app.history.actions;

import app.network.rx.ApiHelper;
import app.prefs.PreferencesHelper;
import javax.inject.Provider;

public final class TransactionHistoryInteractorImpl_Factory implements a {
    public final a<ApiHelper> apiHelperProvider;
    public final a<PreferencesHelper> preferencesHelperProvider;

    /**
     * Each call builds a new interactor and reads both providers at that moment, so instances are
     * never shared between calls.
     */
    @Override
    public Object get() {
        a<ApiHelper> provider = this.apiHelperProvider;
        return new TransactionHistoryInteractorImpl(provider.get(), this.preferencesHelperProvider.get());
    }

    public TransactionHistoryInteractorImpl_Factory(a<ApiHelper> provider, a<PreferencesHelper> provider2) {
        this.apiHelperProvider = provider;
        this.preferencesHelperProvider = provider2;
    }
}
