/*
 * Builds the customer service graph from a parent ApplicationComponent. Three bridge providers
 * fetch a RetailerApi, a DbHelper and a PreferencesHelper from the parent on each get() and reject
 * null. CusServiceInteractorFactory takes all three, and two DoubleCheck stages cache a
 * CusServiceInteractor and the ViewModel built on it. createInjector turns the cached ViewModel
 * provider into a ViewModelFactory keyed by CustomerServiceViewModel. The four inject methods hand
 * that factory, and in three cases the PreferencesHelper, to the disconnection and record
 * fragments.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;

import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import app.di.module.CusServiceInteractorProvider;
import app.di.module.CustomerServiceViewModelFactory;
import app.di.module.PayoutModule;
import app.ui.customerservice.CusServiceInteractor;
import app.ui.customerservice.CusServiceInteractorFactory;
import app.ui.customerservice.CustomerServiceViewModel;
import app.viewmodel.ViewModelFactory;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.allrecords.fragments.AllRecordsFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.ChooseDisconnectionTypeFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisConnectionFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisconnectionValidateFragment;

import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class PayoutSubcomponentImpl implements CustomerServiceComponent {

    public RepositoryProvider repositoryProvider;

    public DbHelperProvider dbHelperProvider;

    public UseCaseProvider useCaseProvider;

    public CusServiceInteractorFactory interactorFactory;

    public PayoutModule payoutModule;

    public ApplicationComponent parentComponent;

    /**
     * The bridge providers are created before CusServiceInteractorFactory, which receives them.
     * stateProvider is created before the ViewModel factory, which receives it.
     */
    public PayoutSubcomponentImpl(PayoutSubcomponentBuilder builder) {
        this.payoutModule = builder.payoutModule;
        this.parentComponent = builder.retailerSlApp;
        this.repositoryProvider = new RepositoryProvider(this.parentComponent);
        this.dbHelperProvider = new DbHelperProvider(this.parentComponent);
        this.useCaseProvider = new UseCaseProvider(this.parentComponent);
        this.interactorFactory = new CusServiceInteractorFactory(this.repositoryProvider, this.dbHelperProvider, this.useCaseProvider);
        Provider cusServiceInteractorProvider = new CusServiceInteractorProvider(builder.payoutModule, this.interactorFactory);

        // Kept if already a DoubleCheck, otherwise wrapped, so every get() after the first returns
        // the same CusServiceInteractor.
        if ((cusServiceInteractorProvider instanceof DoubleCheck)) {
            this.stateProvider = cusServiceInteractorProvider;
        } else {
            this.stateProvider = DoubleCheck.provider(cusServiceInteractorProvider);
        }

        // Typed as Provider<ViewModel>, so after caching its result can be stored straight into
        // viewModelProvider.
        Provider<ViewModel> customerServiceViewModelFactory = new CustomerServiceViewModelFactory(builder.payoutModule, this.stateProvider);
        if ((customerServiceViewModelFactory instanceof DoubleCheck)) {
            this.viewModelProvider = customerServiceViewModelFactory;
        } else {
            this.viewModelProvider = DoubleCheck.provider(customerServiceViewModelFactory);
        }
    }

	public Provider<CusServiceInteractor> stateProvider;

	public Provider<ViewModel> viewModelProvider;


    /**
     * Each call returns a new ViewModelFactory over the same cached viewModelProvider. A null
     * payoutModule from the builder makes it throw NullPointerException, so every inject call
     * fails as well.
     */
    public final ViewModelProvider.Factory createInjector() {
        PayoutModule module = this.payoutModule;
        // The map holds one entry, CustomerServiceViewModel to viewModelProvider, and no other
        // ViewModel class is listed.
        Map map = Collections.singletonMap(CustomerServiceViewModel.class, this.viewModelProvider);
        Objects.requireNonNull(module);
        return new ViewModelFactory(map);
    }

    /**
     * The inject methods set each fragment's factory from createInjector and its
     * PreferencesHelper from useCaseProvider, which rejects a null from the parent.
     */
    @Override
    public void inject(ChooseDisconnectionTypeFragment fragment) {
        // Only the factory is set: this fragment gets no PreferencesHelper, so the parent is not
        // asked for one here.
        fragment.factory = createInjector();
    }

    @Override
    public void inject(DisconnectionValidateFragment fragment) {
        fragment.factory = createInjector();
        // Each call asks the parent again through useCaseProvider, and this class keeps no copy of
        // the PreferencesHelper.
        fragment.preferencesHelper = this.useCaseProvider.get();
    }

    @Override
    public void inject(DisConnectionFragment fragment) {
        fragment.factory = createInjector();
        fragment.preferencesHelper = this.useCaseProvider.get();
    }

    @Override
    public void inject(AllRecordsFragment fragment) {
        fragment.factory = createInjector();
        fragment.preferencesHelper = this.useCaseProvider.get();
    }

    public static class UseCaseProvider implements Provider<PreferencesHelper> {
        public final ApplicationComponent component;

        public UseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public PreferencesHelper get() {
            // The PreferencesHelper comes from the parent's getSms(). A null result becomes a
            // NullPointerException with the message below.
            PreferencesHelper result = this.component.getSms();
            Objects.requireNonNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }

    }

    public static class DbHelperProvider implements Provider<DbHelper> {
        public final ApplicationComponent component;

        public DbHelperProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public DbHelper get() {
            DbHelper result = this.component.getDatabase();
            Objects.requireNonNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }

    }

    public static class RepositoryProvider implements Provider<RetailerApi> {
        public final ApplicationComponent component;

        public RepositoryProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public RetailerApi get() {
            // The RetailerApi comes from the parent's getApi() and is checked for null the same
            // way.
            RetailerApi result = this.component.getApi();
            Objects.requireNonNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }

    }

    /**
     * Plain holder read once by the constructor. Both fields need values, as the notes on
     * createInjector and the bridge providers explain.
     */
    public static final class PayoutSubcomponentBuilder {
        public PayoutModule payoutModule;
        public ApplicationComponent retailerSlApp;
    }

}
