/*
 * A javax.inject Provider that builds a KycInteractorImpl from an API client, a database helper
 * and a preferences helper. Each call to get() asks all three providers again and returns a new
 * instance.
 */
package app.ui.customerservice;

import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;

import javax.inject.Provider;

public final class CusServiceInteractorFactory implements Provider {
  public final Provider<RetailerApi> apiClientProvider;
  public final Provider<DbHelper> dbHelperProvider;
  public final Provider<PreferencesHelper> preferenceManagerProvider;

  @Override
  public Object get() {
    // The raw Provider type makes get() return Object, so callers cast the result.
    return new KycInteractorImpl(this.apiClientProvider.get(), this.dbHelperProvider.get(), this.preferenceManagerProvider.get());
  }

  public CusServiceInteractorFactory(Provider<RetailerApi> apiClientProvider, Provider<DbHelper> dbHelperProvider, Provider<PreferencesHelper> preferenceManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }
}
