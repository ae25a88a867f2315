/*
 * Dependency-injection provider that builds a new ReloadHistoryInteractorImpl on every get. It
 * pulls ApiHelper and PreferencesHelper from their own providers at that moment, so each
 * interactor keeps its own subscriptions.
 */
package app.reload.history;

import app.network.rx.ApiHelper;
import app.prefs.PreferencesHelper;
import javax.inject.Provider;

public final class ReloadHistoryInteractorFactory implements Provider {
    public final Provider<ApiHelper> apiHelperProvider;
    public final Provider<PreferencesHelper> preferencesHelperProvider;

    public ReloadHistoryInteractorFactory(Provider<ApiHelper> provider, Provider<PreferencesHelper> provider2) {
        this.apiHelperProvider = provider;
        this.preferencesHelperProvider = provider2;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new ReloadHistoryInteractorImpl(this.apiHelperProvider.get(), this.preferencesHelperProvider.get());
    }
}
