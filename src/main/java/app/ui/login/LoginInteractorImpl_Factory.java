/*
 * Supplies a new LoginInteractorImpl on every get() call, fetching the ApiHelper and
 * PreferencesHelper from the two stored providers only when get() runs, not when the factory is
 * built.
 */
package app.ui.login;

import app.network.rx.ApiHelper;
import app.prefs.PreferencesHelper;

import javax.inject.Provider;

public final class LoginInteractorImpl_Factory implements Provider<LoginInteractorImpl> {
  public final Provider<ApiHelper> apiHelperProvider;

  public final Provider<PreferencesHelper> preferencesHelperProvider;

  public LoginInteractorImpl_Factory(Provider<ApiHelper> apiHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public LoginInteractorImpl get() {
    // Each call yields a separate interactor, so instances never share the disposable field.
    return new LoginInteractorImpl(apiHelperProvider.get(), preferencesHelperProvider.get());
  }
}
