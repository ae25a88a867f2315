package app.mpin.domain;

import app.network.rx.RetailerApi;

import javax.inject.Provider;

public final class MPinInteractorImpl_Factory implements Provider<MPinInteractorImpl> {
  public final Provider<RetailerApi> apiHelperProvider;

  public MPinInteractorImpl_Factory(Provider<RetailerApi> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  /**
   * Each call builds a new interactor with the RetailerApi the provider gives at that moment.
   */
  @Override
  public MPinInteractorImpl get() {
    return new MPinInteractorImpl(apiHelperProvider.get());
  }
}
