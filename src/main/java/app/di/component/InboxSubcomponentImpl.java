/*
 * Builds the object graph for CafFragment from four objects of a parent ApplicationComponent, a
 * RetailerApi, a DbHelper, an SmsHelper and a PreferencesHelper. Each is reached through a small
 * bridge provider that asks the parent on every get() and rejects null. The constructor chains
 * these into CafPresenterFactory, then a cached CafInterator provider, then a cached ViewModel
 * provider, so each stage must exist before the next is built. createInjector wraps the ViewModel
 * provider in a ViewModelFactory keyed by CafViewModel, and inject hands that factory and the
 * parent's PreferencesHelper to the fragment.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;

import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import app.di.module.CafInteractorFactory;
import app.di.module.CafViewModelFactory;
import app.di.module.InboxModule;
import app.sms.SmsHelper;
import activation.listeners.CafInterator;
import activation.listeners.CafPresenterFactory;
import activation.listeners.CafViewModel;
import app.viewmodel.ViewModelFactory;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

public final class InboxSubcomponentImpl implements CafComponent {

    public InboxModule inboxModule;
    public RepositoryProvider repositoryProvider;
    public DbHelperProvider dbHelperProvider;
    public RuleProvider ruleProvider;
    public UseCaseProvider useCaseProvider;
    public CafPresenterFactory presenterFactory;
    public ApplicationComponent parentComponent;

    /**
     * Reads the module and parent from the builder once, so later changes to the builder's fields
     * do not reach this instance. A null parent is not caught here: the bridge providers keep it
     * and throw NullPointerException on their first get().
     */
    public InboxSubcomponentImpl(InboxSubcomponentBuilder builder1) {
        this.inboxModule = builder1.inboxModule;
        this.parentComponent = builder1.retailerSlApp;
        this.repositoryProvider = new RepositoryProvider(this.parentComponent);
        this.dbHelperProvider = new DbHelperProvider(this.parentComponent);
        this.ruleProvider = new RuleProvider(this.parentComponent);
        this.useCaseProvider = new UseCaseProvider(this.parentComponent);
        // CafPresenterFactory receives the bridge providers themselves, which is why all four are
        // assigned on the lines above.
        this.presenterFactory = new CafPresenterFactory(this.repositoryProvider, this.dbHelperProvider, this.ruleProvider, this.useCaseProvider);
        Provider cafInteractorFactory = new CafInteractorFactory(builder1.inboxModule, this.presenterFactory);
        // A provider that is already a DoubleCheck is kept as is. Anything else is wrapped by
        // DoubleCheck.provider, which calls the factory once and returns that first CafInterator
        // on every later get(), so the ViewModel stage below shares one interactor.
        if ((cafInteractorFactory instanceof DoubleCheck)) {
            this.injectorProvider = cafInteractorFactory;
        } else {
            this.injectorProvider = DoubleCheck.provider(cafInteractorFactory);
        }
        // Takes injectorProvider, so that field must be assigned above. The same wrap-once rule
        // then caches the ViewModel this factory yields.
        Provider cafViewModelFactory = new CafViewModelFactory(builder1.inboxModule, this.injectorProvider);
        if ((cafViewModelFactory instanceof DoubleCheck)) {
            this.viewModelStoreProvider = cafViewModelFactory;
        } else {
            this.viewModelStoreProvider = DoubleCheck.provider(cafViewModelFactory);
        }
    }


	public Provider<CafInterator> injectorProvider;

	public Provider<ViewModel> viewModelStoreProvider;


    /**
     * Returns a new ViewModelFactory on every call, but all of them share viewModelStoreProvider.
     * It throws NullPointerException when the builder left inboxModule null, even though the
     * module is not passed on.
     */
    public final ViewModelProvider.Factory createInjector() {
        InboxModule module = this.inboxModule;
        Map map = Collections.singletonMap(CafViewModel.class, this.viewModelStoreProvider);
        Objects.requireNonNull(module);
        return new ViewModelFactory(map);
    }

    /**
     * Sets the fragment's injected fields: a new factory from createInjector, and the parent's
     * PreferencesHelper through useCaseProvider, which rejects null.
     */
    @Override
    public void inject(CafFragment fragment) {
        fragment.cafFactory = createInjector();
        fragment.preferencesHelper = this.useCaseProvider.get();
    }

    public static class UseCaseProvider implements Provider<PreferencesHelper> {
        public final ApplicationComponent component;

        public UseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public PreferencesHelper get() {
            // The PreferencesHelper comes from the parent's getSms(). requireNonNull turns a null
            // result into a NullPointerException with this message instead of letting the null
            // reach the fragment.
            PreferencesHelper result = this.component.getSms();
            Objects.requireNonNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }

    }

    public static class RuleProvider implements Provider<SmsHelper> {
        public final ApplicationComponent component;

        public RuleProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public SmsHelper get() {
            // The SmsHelper comes from the parent's getPreferences(), not from getSms().
            SmsHelper result = this.component.getPreferences();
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
            RetailerApi result = this.component.getApi();
            Objects.requireNonNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }

    }

    /**
     * Plain holder read once by the constructor. A null inboxModule makes createInjector throw,
     * and a null retailerSlApp makes every bridge get() throw.
     */
    public static final class InboxSubcomponentBuilder {
        public InboxModule inboxModule;
        public ApplicationComponent retailerSlApp;
    }

}
