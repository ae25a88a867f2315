/*
 * Builds the SelsaZo graph from a parent ApplicationComponent. Two bridge providers fetch an
 * ApiHelper and a DbHelper from the parent on each get() and reject null, and
 * SelsaZoInteractorFactory combines them. The constructor caches first a SelsaZoInteractor and
 * then a SelsaZoStateViewModel built from it, and createInjector exposes the cached ViewModel
 * through a ViewModelFactory.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;

import app.network.rx.ApiHelper;
import app.di.module.SelsaZoInteractorProvider;
import app.di.module.SelsaZoStateViewModelFactory;
import app.di.module.ReportModule;
import app.selsazo.ui.SelsaZoInteractor;
import app.selsazo.ui.SelsaZoInteractorFactory;
import app.selsazo.ui.SelsaZoStateViewModel;
import app.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class ReportSubcomponentImpl implements SelsaZoComponent {

    /**
     * Kept so createInjector can check it for null; the constructor reads the module from the
     * builder directly.
     */
    public ReportModule reportModule;

    public RepositoryProvider repositoryProvider;

    public DbHelperProvider dbHelperProvider;

    public SelsaZoInteractorFactory source;

    public ApplicationComponent parentComponent;

    /**
     * Copies the module and parent from the builder before any provider is built, since the bridge
     * providers and both module factories use them.
     */
    public ReportSubcomponentImpl(ReportSubcomponentBuilder builder) {
        this.reportModule = builder.reportModule;
        this.parentComponent = builder.retailerSlApp;
        this.repositoryProvider = new RepositoryProvider(this.parentComponent);
        this.dbHelperProvider = new DbHelperProvider(this.parentComponent);
        // SelsaZoInteractorFactory keeps both bridge providers, so they must be assigned first.
        this.source = new SelsaZoInteractorFactory(this.repositoryProvider, this.dbHelperProvider);
        Provider selsaZoInteractorProvider = new SelsaZoInteractorProvider(builder.reportModule, this.source);

        // Both branches leave a DoubleCheck, so the ViewModel provider shares one
        // SelsaZoInteractor.
        if ((selsaZoInteractorProvider instanceof DoubleCheck)) {
            this.listProvider = selsaZoInteractorProvider;
        } else {
            this.listProvider = DoubleCheck.provider(selsaZoInteractorProvider);
        }

        // Takes the cached listProvider, so that field must be assigned above.
        Provider<ViewModel> selsaZoStateViewModelFactory = new SelsaZoStateViewModelFactory(builder.reportModule, this.listProvider);
        // Also cached: every factory from createInjector yields the same SelsaZoStateViewModel
        // for this subcomponent.
        if ((selsaZoStateViewModelFactory instanceof DoubleCheck)) {
            this.viewModelProvider = selsaZoStateViewModelFactory;
        } else {
            this.viewModelProvider = DoubleCheck.provider(selsaZoStateViewModelFactory);
        }
    }

	/**
	 * Cached SelsaZoInteractor source that the ViewModel factory draws on.
	 */
	public Provider<SelsaZoInteractor> listProvider;

	public Provider<ViewModel> viewModelProvider;


    /**
     * Returns a new ViewModelFactory on every call, and throws NullPointerException when the
     * builder left reportModule null.
     */
    public final ViewModelProvider.Factory createInjector() {
        ReportModule module = this.reportModule;
        // Single entry: only SelsaZoStateViewModel is registered.
        Map map = Collections.singletonMap(SelsaZoStateViewModel.class, this.viewModelProvider);
        Objects.requireNonNull(module);
        return new ViewModelFactory(map);
    }

    public static class DbHelperProvider implements Provider<DbHelper> {
        public final ApplicationComponent component;

        public DbHelperProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public DbHelper get() {
            // The DbHelper comes from the parent's getDatabase(). A null result throws
            // NullPointerException with the message below.
            DbHelper result = this.component.getDatabase();
            Objects.requireNonNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }

    }

    /**
     * Supplies the parent's RetailerApi as the ApiHelper that SelsaZoInteractorFactory takes.
     */
    public static class RepositoryProvider implements Provider<ApiHelper> {
        public final ApplicationComponent component;

        public RepositoryProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public ApiHelper get() {
            // The RetailerApi returned by getApi() is assignable to ApiHelper. A null result
            // throws NullPointerException.
            ApiHelper result = this.component.getApi();
            Objects.requireNonNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }

    }

    /**
     * Plain holder read once by the constructor, so later changes to its fields do not reach a
     * built subcomponent.
     */
    public static final class ReportSubcomponentBuilder {
        public ReportModule reportModule;
        public ApplicationComponent retailerSlApp;
    }

}
