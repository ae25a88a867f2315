/*
 * Builds a LandingViewModelImpl from three injected providers: one for the API, one for
 * preferences and one for the database helper.
 */
package app.landing;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;

import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import javax.inject.Provider;

public final class LandingViewModelFactory implements Provider<LandingViewModelImpl> {
    public final Provider<RetailerApi> apiRepository;
    public final Provider<PreferencesHelper> localRepository;
    public final Provider<DbHelper> dbHelper;

    public LandingViewModelFactory(Provider<RetailerApi> apiRepository, Provider<PreferencesHelper> localRepository, Provider<DbHelper> dbHelper) {
        super();
        this.apiRepository = apiRepository;
        this.localRepository = localRepository;
        this.dbHelper = dbHelper;
    }

    @Override
    public LandingViewModelImpl get() {
        // Each call asks every provider afresh, so the providers' own scoping decides whether
        // repeated calls share those dependencies. Each call returns a new view model.
        return new LandingViewModelImpl(this.apiRepository.get(), this.localRepository.get(), this.dbHelper.get());
    }
}
