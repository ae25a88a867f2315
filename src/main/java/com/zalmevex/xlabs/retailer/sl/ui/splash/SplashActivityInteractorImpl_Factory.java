package com.zalmevex.xlabs.retailer.sl.ui.splash;

import app.network.rx.ApiHelper;
import app.prefs.PreferencesHelper;
import javax.inject.Provider;

/**
 * Builds a new SplashActivityInteractorImpl on every get(). The factory caches nothing itself.
 */
public final class SplashActivityInteractorImpl_Factory implements a {
  private final a<ApiHelper> apiHelperProvider;

  private final a<PreferencesHelper> preferencesHelperProvider;

  public SplashActivityInteractorImpl_Factory(a<ApiHelper> apiHelperProvider,
      a<PreferencesHelper> preferencesHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public SplashActivityInteractorImpl get() {
    return provideInstance(apiHelperProvider, preferencesHelperProvider);
  }

  public static SplashActivityInteractorImpl_Factory create(
      a<ApiHelper> apiHelperProvider,
      a<PreferencesHelper> preferencesHelperProvider) {
    return new SplashActivityInteractorImpl_Factory(apiHelperProvider, preferencesHelperProvider);
  }

  public static SplashActivityInteractorImpl newSplashActivityInteractorImpl(ApiHelper apiHelper,
      PreferencesHelper preferencesHelper) {
    return new SplashActivityInteractorImpl(apiHelper, preferencesHelper);
  }

  /**
   * Each call takes fresh values from both providers, so whether instances are shared depends on
   * how those providers are bound.
   */
  public static SplashActivityInteractorImpl provideInstance(
      a<ApiHelper> apiHelperProvider,
      a<PreferencesHelper> preferencesHelperProvider) {
    return new SplashActivityInteractorImpl(
        apiHelperProvider.get(), preferencesHelperProvider.get());
  }
}
