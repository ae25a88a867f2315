/*
 * Wires a RegisterAgentFragment to a parent ApplicationComponent. MPinSessionProvider and
 * MPinConfigProvider fetch the parent's API and preferences on each get(), and
 * RegisterViewModelProvider combines them. SessionManagerFactory then yields a cached
 * ProfileInteractor, and StoreAdapterFactory yields a cached ViewModel. viewModelFactory maps
 * ProfileViewModel to that provider, and inject fills the fragment. Both builder fields must be
 * set before construction.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.common.view.DataModule;
import app.common.view.SessionManagerFactory;
import app.common.view.StoreAdapterFactory;
import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import app.profile.agent.ui.ProfileInteractor;
import app.profile.agent.ui.ProfileViewModel;
import app.profile.agent.ui.RegisterViewModelProvider;
import app.viewmodel.ViewModelFactory;
import com.zalmevex.xlabs.retailer.sl.ui.profile.RegisterAgentFragment;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class MPinComponentImpl implements MyProfileComponent {
  public MPinSessionProvider sessionProvider;

  public MPinConfigProvider configProvider;

  /**
   * Combines the API and preferences providers, and SessionManagerFactory draws the interactor
   * from it.
   */
  public RegisterViewModelProvider repository;

  public Provider<ProfileInteractor> viewModelProvider;

  public Provider<ViewModel> factoryProvider;

  public DataModule module;

  public ApplicationComponent parentComponent;

  public MPinComponentImpl(MPinComponentBuilder builder) {
    this.module = builder.module;
    this.sessionProvider = new MPinSessionProvider(builder.parentComponent);
    this.configProvider = new MPinConfigProvider(builder.parentComponent);
    this.repository =
        new RegisterViewModelProvider(sessionProvider, configProvider);
    // DoubleCheck keeps the first ProfileInteractor and returns it on every later get(), so one
    // component holds one interactor.
    this.viewModelProvider =
        DoubleCheck.provider(
            new SessionManagerFactory(module, repository));
    // Must follow viewModelProvider, which it consumes; builder.module is the same reference
    // stored in module.
    this.factoryProvider =
        DoubleCheck.provider(
            new StoreAdapterFactory(builder.module, viewModelProvider));
    this.parentComponent = builder.parentComponent;
  }

  /**
   * Builds a new factory on every call, with ProfileViewModel as its only key, mapped to the
   * cached factoryProvider; throws NullPointerException if module was left null.
   */
  public final ViewModelProvider.Factory viewModelFactory() {
    Map map = Collections.singletonMap(ProfileViewModel.class, factoryProvider);
    Objects.requireNonNull(module);
    return new ViewModelFactory(map);
  }

  /**
   * Sets the fragment's factory from viewModelFactory and its PreferencesHelper from the parent,
   * through configProvider, which rejects null.
   */
  @Override
  public void inject(RegisterAgentFragment fragment) {
    fragment.factory = viewModelFactory();
    // Preferences are fetched from the parent on each call, and no DbHelper is injected into this
    // fragment.
    fragment.preferencesHelper = configProvider.get();
  }

  /**
   * Set module and parentComponent before use; the constructor copies both and keeps no reference
   * to the builder.
   */
  public static final class MPinComponentBuilder {
    public DataModule module;

    public ApplicationComponent parentComponent;

    public MPinComponentBuilder() {
    }
  }

  /**
   * Hands the parent's getApi() result to RegisterViewModelProvider as a RetailerApi, rejecting
   * null at each get().
   */
  public static class MPinSessionProvider implements Provider<RetailerApi> {
    public final ApplicationComponent component;

    public MPinSessionProvider(ApplicationComponent component) {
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

  public static class MPinConfigProvider implements Provider<PreferencesHelper> {
    public final ApplicationComponent component;

    public MPinConfigProvider(ApplicationComponent component) {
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
