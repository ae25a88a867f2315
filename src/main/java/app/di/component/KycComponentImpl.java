/*
 * Wires the transaction history screen to a parent ApplicationComponent. Two providers fetch the
 * parent's API and preferences on each get(), and TransactionHistoryInteractorImpl_Factory
 * combines them. Two DoubleCheck wrappers then turn that into one cached interactor and one cached
 * ViewModel. viewModelFactory exposes the ViewModel provider through a one-entry map, and inject
 * fills a TransactionHistoryFragment. Both builder fields must be set first, since the constructor
 * builds the whole chain from them.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.di.module.KycModule;
import app.di.module.TransactionHistoryInteratorProvider;
import app.di.module.TransactionHistoryViewModelProvider;
import app.history.actions.TransactionHistoryInteractorImpl_Factory;
import app.history.actions.TransactionHistoryInterator;
import app.history.actions.TransactionHistoryViewModel;
import app.network.rx.ApiHelper;
import app.prefs.PreferencesHelper;
import app.viewmodel.ViewModelFactory;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.fragments.transactionHistory.TransactionHistoryFragment;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class KycComponentImpl implements TransactionHistoryComponent {
  public KycSessionProvider sessionProvider;

  public KycConfigProvider configProvider;

  public TransactionHistoryInteractorImpl_Factory repository;

  public Provider<TransactionHistoryInterator> viewModelProvider;

  /**
   * DoubleCheck creates the ViewModel on the first get() and returns that same instance
   * afterwards, so every map built by viewModelFactory shares it.
   */
  public Provider<ViewModel> factoryProvider;

  public KycModule module;

  public ApplicationComponent parentComponent;

  public KycComponentImpl(KycComponentBuilder builder) {
    this.module = builder.module;
    this.sessionProvider = new KycSessionProvider(builder.parentComponent);
    this.configProvider = new KycConfigProvider(builder.parentComponent);
    this.repository =
        new TransactionHistoryInteractorImpl_Factory(sessionProvider, configProvider);
    // Wrapped so the interactor is created once per component, however often it is requested.
    this.viewModelProvider =
        DoubleCheck.provider(
            new TransactionHistoryInteratorProvider(module, repository));
    // builder.module is the reference already stored in module; this step consumes the interactor
    // provider, so it must come after it.
    this.factoryProvider =
        DoubleCheck.provider(
            new TransactionHistoryViewModelProvider(builder.module, viewModelProvider));
    this.parentComponent = builder.parentComponent;
  }

  /**
   * Builds a new factory on every call, with TransactionHistoryViewModel as its only key. Throws
   * NullPointerException if module was left null.
   */
  public final ViewModelProvider.Factory viewModelFactory() {
    Map map = Collections.singletonMap(TransactionHistoryViewModel.class, factoryProvider);
    Objects.requireNonNull(module);
    return new ViewModelFactory(map);
  }

  /**
   * Sets the fragment's factory, and the parent's PreferencesHelper and DbHelper. A null from the
   * parent throws NullPointerException.
   */
  @Override
  public void inject(TransactionHistoryFragment fragment) {
    fragment.factory = viewModelFactory();
    // Goes back to the parent on each call; nothing is cached, so a repeated inject repeats the
    // lookup.
    fragment.preferencesHelper = configProvider.get();
    // The database comes straight from the parent rather than through a provider field, so it is
    // null-checked here.
    DbHelper dbHelper = parentComponent.getDatabase();
    Objects.requireNonNull(dbHelper, "Cannot return null from a non-@Nullable component method");
    fragment.dbHelper = dbHelper;
  }

  /**
   * Set module and parentComponent before passing this to the constructor, which copies both and
   * keeps no reference to the builder.
   */
  public static final class KycComponentBuilder {
    public KycModule module;

    public ApplicationComponent parentComponent;

    public KycComponentBuilder() {
    }
  }

  /**
   * Supplies the parent's RetailerApi as the ApiHelper the interactor factory takes.
   */
  public static class KycSessionProvider implements Provider<ApiHelper> {
    public final ApplicationComponent component;

    public KycSessionProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public ApiHelper get() {
      ApiHelper provided = component.getApi();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Reads the parent's getSms() result as the PreferencesHelper on every get(), and a null result
   * throws NullPointerException.
   */
  public static class KycConfigProvider implements Provider<PreferencesHelper> {
    public final ApplicationComponent component;

    public KycConfigProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public PreferencesHelper get() {
      PreferencesHelper provided = component.getSms();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
