/*
 * Builds SplashActivityInteractorImpl for dependency injection through javax.inject Provider. The
 * instance factory holds the two providers and resolves them only when get is called. Each get
 * therefore builds a new interactor from whatever the providers return at that moment. The static
 * helpers build one either from providers or from instances already at hand.
 */
package com.zalmevex.xlabs.retailer.sl.ui.splash;

import app.network.rx.ApiHelper;
import app.prefs.PreferencesHelper;
import javax.inject.Provider;

public final class SplashActivityInteractorImpl_Factory implements Provider<SplashActivityInteractorImpl> {
  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SplashActivityInteractorImpl_Factory(Provider<ApiHelper> apiHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public SplashActivityInteractorImpl get() {
    // Each call builds a new interactor; nothing here caches it.
    return provideInstance(apiHelperProvider, preferencesHelperProvider);
  }

  public static SplashActivityInteractorImpl_Factory create(
      Provider<ApiHelper> apiHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SplashActivityInteractorImpl_Factory(apiHelperProvider, preferencesHelperProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold both dependencies.
   */
  public static SplashActivityInteractorImpl newSplashActivityInteractorImpl(ApiHelper apiHelper,
      PreferencesHelper preferencesHelper) {
    return new SplashActivityInteractorImpl(apiHelper, preferencesHelper);
  }

  public static SplashActivityInteractorImpl provideInstance(
      Provider<ApiHelper> apiHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Both providers are asked for their value here, on every call.
    return new SplashActivityInteractorImpl(
        apiHelperProvider.get(), preferencesHelperProvider.get());
  }
}
