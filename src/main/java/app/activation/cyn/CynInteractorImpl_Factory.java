/*
 * Dagger-style factory that builds a CynInteractorImpl from four providers. It uses the raw
 * Provider type, so get returns Object.
 */
package app.activation.cyn;

import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import app.sms.SmsHelper;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import javax.inject.Provider;

public final class CynInteractorImpl_Factory implements Provider {
  public final Provider<DbHelper> dbHelperProvider;
  
  public final Provider<SmsHelper> smsHelperProvider;
  
  public final Provider<RetailerApi> apiHelperProvider;
  
  public final Provider<PreferencesHelper> preferencesHelperProvider;
  
  public CynInteractorImpl_Factory(Provider<DbHelper> dbHelperProvider, Provider<SmsHelper> smsHelperProvider, Provider<RetailerApi> apiHelperProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.smsHelperProvider = smsHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }
  
  @Override
  public Object get() {
    return new CynInteractorImpl(dbHelperProvider.get(), smsHelperProvider.get(), apiHelperProvider.get(), preferencesHelperProvider.get());
  }
}
