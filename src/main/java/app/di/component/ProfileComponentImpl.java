package app.di.component;

import androidx.lifecycle.ViewModel;
import app.common.view.ReloadHistoryInteratorProvider;
import app.common.view.ReloadHistoryModule;
import app.common.view.ReloadHistoryViewModelProvider;
import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import app.reload.history.ReloadHistoryInteractor;
import app.reload.history.ReloadHistoryInteractorFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Wires the reload history interactor and view model from the parent component and a
 * ReloadHistoryModule.
 */
public final class ProfileComponentImpl implements ReloadHistoryComponent {
  public ProfileSessionProvider sessionProvider;

  public ProfileConfigProvider configProvider;

  public ReloadHistoryInteractorFactory repository;

  public Provider<ReloadHistoryInteractor> viewModelProvider;

  public Provider<ViewModel> factoryProvider;

  public ReloadHistoryModule module;

  public ApplicationComponent parentComponent;

  /**
   * Construction order is dependency order. Reordering would hand an unassigned, null field to a
   * factory.
   */
  private ProfileComponentImpl(ProfileComponentBuilder builder) {
    this.module = builder.module;
    this.sessionProvider = new ProfileSessionProvider(builder.parentComponent);
    this.configProvider = new ProfileConfigProvider(builder.parentComponent);
    this.repository =
        new ReloadHistoryInteractorFactory(sessionProvider, configProvider);
    // Wrapped so the first created instance is kept and reused for every later request on this
    // component.
    this.viewModelProvider =
        DoubleCheck.provider(
            new ReloadHistoryInteratorProvider(module, repository));
    this.factoryProvider =
        DoubleCheck.provider(
            new ReloadHistoryViewModelProvider(builder.module, viewModelProvider));
    // Not read during construction, because the providers already took the parent from the
    // builder.
    this.parentComponent = builder.parentComponent;
  }

  public static final class ProfileComponentBuilder {
    public ReloadHistoryModule module;

    public ApplicationComponent parentComponent;

    private ProfileComponentBuilder() {
    }
  }

  public static class ProfileSessionProvider implements Provider<RetailerApi> {
    public final ApplicationComponent component;

    public ProfileSessionProvider(ApplicationComponent component) {
      this.component = component;
    }

    /**
     * The parent is queried on each call. A null result throws NullPointerException here.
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

  public static class ProfileConfigProvider implements Provider<PreferencesHelper> {
    public final ApplicationComponent component;

    public ProfileConfigProvider(ApplicationComponent component) {
      this.component = component;
    }

    /**
     * Same contract for preferences from getSms(): no cache, and null is rejected.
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
