/*
 * Builds a new OutletServicesInteractorImpl on each get call, taking the RetailerApi from the
 * injected provider at the moment of that call.
 */
package velraren.ui.model;

import app.network.rx.RetailerApi;
import javax.inject.Provider;

public final class OutletServicesInteractorImpl_Factory implements Provider {
  public final Provider<RetailerApi> apiHelperProvider;

  public OutletServicesInteractorImpl_Factory(Provider<RetailerApi> apiHelperProvider) {
    this.apiHelperProvider = apiHelperProvider;
  }

  @Override
  public Object get() {
    return new OutletServicesInteractorImpl(apiHelperProvider.get());
  }
}
