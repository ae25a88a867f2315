package app.di.component;

import androidx.lifecycle.ViewModel;
import app.common.view.RechargeInteractorFactory;
import app.common.view.RechargeModule;
import app.common.view.RechargeViewModelProvider;
import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import app.recharge.flow.RechargeInteractor;
import app.recharge.flow.RechargeViewModelFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Wires the recharge interactor and view model from the parent component and a RechargeModule.
 */
public final class ResubmitComponentImpl implements RechargeComponent {
  public ResubmitSessionProvider sessionProvider;

  public ResubmitConfigProvider configProvider;

  public RechargeViewModelFactory repository;

  public Provider<RechargeInteractor> viewModelProvider;

  public Provider<ViewModel> factoryProvider;

  public RechargeModule module;

  public ApplicationComponent parentComponent;

  /**
   * Each field depends on the ones above it. The interactor factory needs both parent providers,
   * and the scoped wrappers need the factory.
   */
  private ResubmitComponentImpl(ResubmitComponentBuilder builder) {
    this.module = builder.module;
    this.sessionProvider = new ResubmitSessionProvider(builder.parentComponent);
    this.configProvider = new ResubmitConfigProvider(builder.parentComponent);
    this.repository =
        new RechargeViewModelFactory(sessionProvider, configProvider);
    // DoubleCheck makes these per-component singletons: the first get() creates the object and
    // later calls return it.
    this.viewModelProvider =
        DoubleCheck.provider(
            new RechargeInteractorFactory(module, repository));
    this.factoryProvider =
        DoubleCheck.provider(
            new RechargeViewModelProvider(builder.module, viewModelProvider));
    this.parentComponent = builder.parentComponent;
  }

  public static final class ResubmitComponentBuilder {
    public RechargeModule module;

    public ApplicationComponent parentComponent;

    private ResubmitComponentBuilder() {
    }
  }

  /**
   * Fetches the API from the parent on every get(). A null there throws NullPointerException right
   * away.
   */
  public static class ResubmitSessionProvider implements Provider<RetailerApi> {
    public final ApplicationComponent component;

    public ResubmitSessionProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public RetailerApi get() {
      RetailerApi provided = component.getApi();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Preferences come from getSms(), with the same fail-fast null check and no caching.
   */
  public static class ResubmitConfigProvider implements Provider<PreferencesHelper> {
    public final ApplicationComponent component;

    public ResubmitConfigProvider(ApplicationComponent component) {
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
