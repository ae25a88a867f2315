package app.di.component;

import androidx.lifecycle.ViewModel;
import app.common.view.KycModule;
import app.common.view.TransactionHistoryInteratorProvider;
import app.common.view.TransactionHistoryViewModelProvider;
import app.history.actions.TransactionHistoryInteractorImpl_Factory;
import app.history.actions.TransactionHistoryInterator;
import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Wires the transaction history interactor and view model from the parent component and a
 * KycModule.
 */
public final class KycComponentImpl implements TransactionHistoryComponent {
  public KycSessionProvider sessionProvider;

  public KycConfigProvider configProvider;

  public TransactionHistoryInteractorImpl_Factory repository;

  public Provider<TransactionHistoryInterator> viewModelProvider;

  public Provider<ViewModel> factoryProvider;

  public KycModule module;

  public ApplicationComponent parentComponent;

  /**
   * Each assignment uses fields set above it, so this order has to be kept when adding bindings.
   */
  private KycComponentImpl(KycComponentBuilder builder) {
    this.module = builder.module;
    this.sessionProvider = new KycSessionProvider(builder.parentComponent);
    this.configProvider = new KycConfigProvider(builder.parentComponent);
    this.repository =
        new TransactionHistoryInteractorImpl_Factory(sessionProvider, configProvider);
    // DoubleCheck keeps the first instance, so later get() calls on this component return the same
    // object.
    this.viewModelProvider =
        DoubleCheck.provider(
            new TransactionHistoryInteratorProvider(module, repository));
    this.factoryProvider =
        DoubleCheck.provider(
            new TransactionHistoryViewModelProvider(builder.module, viewModelProvider));
    // Assigned last and not needed during construction, since the providers took the parent
    // directly.
    this.parentComponent = builder.parentComponent;
  }

  public static final class KycComponentBuilder {
    public KycModule module;

    public ApplicationComponent parentComponent;

    private KycComponentBuilder() {
    }
  }

  public static class KycSessionProvider implements Provider<RetailerApi> {
    public final ApplicationComponent component;

    public KycSessionProvider(ApplicationComponent component) {
      this.component = component;
    }

    /**
     * Queries the parent each time. A null API throws NullPointerException instead of being passed
     * on.
     */
    @Override
    public RetailerApi get() {
      RetailerApi provided = component.getApi();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  public static class KycConfigProvider implements Provider<PreferencesHelper> {
    public final ApplicationComponent component;

    public KycConfigProvider(ApplicationComponent component) {
      this.component = component;
    }

    /**
     * Same fail-fast null check for getSms(), with nothing cached between calls.
     */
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
