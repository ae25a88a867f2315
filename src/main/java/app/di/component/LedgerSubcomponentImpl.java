/*
 * Wires the objects for the Cyn screens from a parent ApplicationComponent. Four bridge providers
 * fetch the DbHelper, SmsHelper, RetailerApi and PreferencesHelper from the parent on each get()
 * and reject null. CynInteractorImpl_Factory combines them, and two DoubleCheck stages cache a
 * CynInterator and then a ViewModel built on it. All wiring happens in the constructor in
 * dependency order, and the cached results are reachable only through the public provider fields.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;

import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;

import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import app.di.module.CynInteractorProvider;
import app.di.module.CynViewModelFactory;
import app.di.module.LedgerModule;
import app.sms.SmsHelper;
import app.activation.cyn.CynInterator;
import app.activation.cyn.CynInteractorImpl_Factory;

import dagger.internal.DoubleCheck;

import java.util.Objects;

import javax.inject.Provider;

public final class LedgerSubcomponentImpl implements CynComponent {

    public DbHelperProvider dbHelperProvider;

    public RuleProvider2 ruleProvider2;

    public RuleProvider ruleProvider;

    public UseCaseProvider useCaseProvider;

    public CynInteractorImpl_Factory factoryHolder;

    public LedgerModule ledgerModule;

    public ApplicationComponent retailerSlApp;

    /**
     * Copies both builder fields first, because every bridge provider and both module-based
     * factories below read them.
     */
    public LedgerSubcomponentImpl(LedgerSubcomponentBuilder builder) {
        this.ledgerModule = builder.ledgerModule;
        this.retailerSlApp = builder.retailerSlApp;
        this.dbHelperProvider = new DbHelperProvider(this.retailerSlApp);
        this.ruleProvider2 = new RuleProvider2(this.retailerSlApp);
        this.ruleProvider = new RuleProvider(this.retailerSlApp);
        this.useCaseProvider = new UseCaseProvider(this.retailerSlApp);
        // Argument order is DbHelper, SmsHelper, RetailerApi, PreferencesHelper, so RuleProvider2
        // goes in before RuleProvider.
        this.factoryHolder = new CynInteractorImpl_Factory(this.dbHelperProvider, this.ruleProvider2, this.ruleProvider, this.useCaseProvider);
        Provider cynInteractorProvider = new CynInteractorProvider(builder.ledgerModule, this.factoryHolder);

        // An existing DoubleCheck is reused. Otherwise DoubleCheck.provider wraps the provider, so
        // the first CynInterator it creates is returned on every later get().
        if ((cynInteractorProvider instanceof DoubleCheck)) {
            this.injectorProvider = cynInteractorProvider;
        } else {
            this.injectorProvider = DoubleCheck.provider(cynInteractorProvider);
        }

        // Built from the cached injectorProvider, so the ViewModel and any other user of that
        // provider share one CynInterator.
        Provider cynViewModelFactory = new CynViewModelFactory(builder.ledgerModule, this.injectorProvider);
        if ((cynViewModelFactory instanceof DoubleCheck)) {
            this.viewModelStoreProvider = cynViewModelFactory;
        } else {
            this.viewModelStoreProvider = DoubleCheck.provider(cynViewModelFactory);
        }
    }

	public Provider<CynInterator> injectorProvider;

	public Provider<ViewModel> viewModelStoreProvider;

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

    public static class RuleProvider implements Provider<RetailerApi> {
        public final ApplicationComponent component;

        public RuleProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public RetailerApi get() {
            // Returns the parent's RetailerApi from getApi().
            RetailerApi result = this.component.getApi();
            Objects.requireNonNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }

    }

    public static class UseCaseProvider implements Provider<PreferencesHelper> {
        public final ApplicationComponent component;

        public UseCaseProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public PreferencesHelper get() {
            // The PreferencesHelper comes from the parent's getSms().
            PreferencesHelper result = this.component.getSms();
            Objects.requireNonNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }

    }

    /**
     * Implements the raw Provider type, so its element type is not checked where it is passed to
     * CynInteractorImpl_Factory. get() still returns the SmsHelper from the parent's
     * getPreferences().
     */
    public static class RuleProvider2 implements Provider {
        public final ApplicationComponent component;

        public RuleProvider2(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public SmsHelper get() {
            SmsHelper result = component.getPreferences();
            Objects.requireNonNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }

    }

    /**
     * Read once by the constructor. A null retailerSlApp shows up only as a NullPointerException
     * on the first get() of a bridge provider.
     */
    public static final class LedgerSubcomponentBuilder {
        public LedgerModule ledgerModule;
        public ApplicationComponent retailerSlApp;
    }
}
