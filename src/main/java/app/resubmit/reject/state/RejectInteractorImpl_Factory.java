/*
 * Injection provider that builds a new RejectInteractorImpl from three other providers each time
 * it is asked.
 */
package app.resubmit.reject.state;

import javax.inject.Provider;

import app.network.rx.ApiHelper;
import app.prefs.PreferencesHelper;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;

public final class RejectInteractorImpl_Factory implements Provider {
    public final Provider<ApiHelper> apiHelperProvider;
    public final Provider<DbHelper> dbHelperProvider;
    public final Provider<PreferencesHelper> preferencesHelperProvider;

    public RejectInteractorImpl_Factory(Provider<ApiHelper> provider, Provider<DbHelper> provider2, Provider<PreferencesHelper> provider3) {
        this.apiHelperProvider = provider;
        this.dbHelperProvider = provider2;
        this.preferencesHelperProvider = provider3;
    }

    @Override
    public Object get() {
        // Each call asks all three providers again and passes their results to the constructor in
        // its parameter order. Whether the helpers are shared between instances is decided by
        // those providers.
        return new RejectInteractorImpl(this.apiHelperProvider.get(), this.dbHelperProvider.get(), this.preferencesHelperProvider.get());
    }
}
