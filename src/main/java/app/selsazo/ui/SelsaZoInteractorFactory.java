/*
 * Builds a new SelsaZoInteractorImpl on each get(), wiring in an ApiHelper and a DbHelper from the
 * two injected providers.
 */
package app.selsazo.ui;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import app.network.rx.ApiHelper;
import javax.inject.Provider;

public final class SelsaZoInteractorFactory implements Provider {

    public final Provider<ApiHelper> apiHelperProvider;
    public final Provider<DbHelper> dbHelperProvider;

    public SelsaZoInteractorFactory(Provider<ApiHelper> apiHelperProvider, Provider<DbHelper> dbHelperProvider) {
        this.apiHelperProvider = apiHelperProvider;
        this.dbHelperProvider = dbHelperProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked on every call, so each interactor gets whatever instances they
        // return at that moment.
        return new SelsaZoInteractorImpl(apiHelperProvider.get(), dbHelperProvider.get());
    }
}
