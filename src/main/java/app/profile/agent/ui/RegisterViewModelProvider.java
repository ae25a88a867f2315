/*
 * Injection provider that builds a new ProfileInteractorImpl from an API and a preferences helper
 * on every get() call.
 */
package app.profile.agent.ui;

import javax.inject.Provider;

import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;

public final class RegisterViewModelProvider implements Provider {
    public final Provider<RetailerApi> interactorProvider;
    public final Provider<PreferencesHelper> repoProvider;

    public RegisterViewModelProvider(Provider<RetailerApi> provider, Provider<PreferencesHelper> provider2) {
        this.interactorProvider = provider;
        this.repoProvider = provider2;
    }

    @Override
    public Object get() {
        // Both dependencies are fetched from their providers only when get() runs, so construction
        // does no lookup work.
        Provider<RetailerApi> provider = this.interactorProvider;
        Provider<PreferencesHelper> provider2 = this.repoProvider;
        return new ProfileInteractorImpl(provider.get(), provider2.get());
    }
}
