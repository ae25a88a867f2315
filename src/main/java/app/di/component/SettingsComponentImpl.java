/*
 * Wires a ResubmitSignatureFragment to a parent ApplicationComponent. Three providers fetch the
 * parent's API, database and preferences on each get(), and ResubmitPresenterFactory takes them in
 * that order. SettingsRepositoryFactory then yields a cached OtpRepository, and
 * SettingsViewModelProvider yields a cached ViewModel. viewModelFactory maps ResubmitViewModel to
 * that provider, and inject sets the fragment's factory and preferences. Both builder fields must
 * be set before construction.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.di.module.SettingsModule;
import app.di.module.SettingsRepositoryFactory;
import app.di.module.SettingsViewModelProvider;
import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import app.resubmit.caf.state.OtpRepository;
import app.resubmit.caf.state.ResubmitPresenterFactory;
import app.resubmit.caf.state.ResubmitViewModel;
import app.viewmodel.ViewModelFactory;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitSignatureFragment;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class SettingsComponentImpl implements ResubmitComponent {
  public SettingsSessionProvider sessionProvider;

  /**
   * Supplies the parent's DbHelper and is passed second to ResubmitPresenterFactory; inject does
   * not use it.
   */
  public SettingsDbHelperProvider configProvider;

  /**
   * Supplies the parent's PreferencesHelper, used both as the third factory argument and by
   * inject.
   */
  public SettingsRepositoryProvider repositoryProvider;

  public ResubmitPresenterFactory repository;

  public Provider<OtpRepository> viewModelProvider;

  /**
   * DoubleCheck creates the ViewModel on the first get() and returns that same instance
   * afterwards, so every map built by viewModelFactory shares it.
   */
  public Provider<ViewModel> factoryProvider;

  public SettingsModule module;

  public ApplicationComponent parentComponent;

  public SettingsComponentImpl(SettingsComponentBuilder builder) {
    this.module = builder.module;
    this.sessionProvider = new SettingsSessionProvider(builder.parentComponent);
    this.configProvider = new SettingsDbHelperProvider(builder.parentComponent);
    this.repositoryProvider = new SettingsRepositoryProvider(builder.parentComponent);
    this.repository =
        new ResubmitPresenterFactory(sessionProvider, configProvider, repositoryProvider);
    // DoubleCheck keeps the first OtpRepository and returns it on every later get(), one per
    // component.
    this.viewModelProvider =
        DoubleCheck.provider(
            new SettingsRepositoryFactory(module, repository));
    // Must follow viewModelProvider, which it consumes; builder.module is the same reference
    // stored in module.
    this.factoryProvider =
        DoubleCheck.provider(
            new SettingsViewModelProvider(builder.module, viewModelProvider));
    this.parentComponent = builder.parentComponent;
  }

  /**
   * Builds a new factory on every call, with ResubmitViewModel as its only key, mapped to the
   * cached factoryProvider; throws NullPointerException if module was left null.
   */
  public final ViewModelProvider.Factory viewModelFactory() {
    Map map = Collections.singletonMap(ResubmitViewModel.class, factoryProvider);
    Objects.requireNonNull(module);
    return new ViewModelFactory(map);
  }

  /**
   * Sets the fragment's factory from viewModelFactory and the parent's PreferencesHelper, through
   * repositoryProvider, which rejects null.
   */
  @Override
  public void inject(ResubmitSignatureFragment fragment) {
    fragment.factory = viewModelFactory();
    // Each call goes back to the parent, and nothing is cached between injections.
    fragment.preferencesHelper = repositoryProvider.get();
  }

  /**
   * Set module and parentComponent before use; the constructor copies both and keeps no reference
   * to the builder.
   */
  public static final class SettingsComponentBuilder {
    public SettingsModule module;

    public ApplicationComponent parentComponent;

    public SettingsComponentBuilder() {
    }
  }

  public static class SettingsSessionProvider implements Provider<RetailerApi> {
    public final ApplicationComponent component;

    public SettingsSessionProvider(ApplicationComponent component) {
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
   * Reads getDatabase() on every get(); a null result throws NullPointerException, so
   * ResubmitPresenterFactory never gets a null DbHelper from this provider.
   */
  public static class SettingsDbHelperProvider implements Provider<DbHelper> {
    public final ApplicationComponent component;

    public SettingsDbHelperProvider(ApplicationComponent component) {
      this.component = component;
    }

    @Override
    public DbHelper get() {
      DbHelper provided = component.getDatabase();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  public static class SettingsRepositoryProvider implements Provider<PreferencesHelper> {
    public final ApplicationComponent component;

    public SettingsRepositoryProvider(ApplicationComponent component) {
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
