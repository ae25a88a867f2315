/*
 * Wires a RechargeFragment to a parent ApplicationComponent. Two providers fetch the parent's API
 * and preferences on each get(), and RechargeViewModelFactory combines them.
 * RechargeInteractorFactory then yields a cached RechargeInteractor, and RechargeViewModelProvider
 * yields a cached ViewModel. viewModelFactory maps RechargeViewModel to that provider, and inject
 * sets the fragment's factory and preferences. Both builder fields must be set before
 * construction.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.di.module.RechargeInteractorFactory;
import app.di.module.RechargeModule;
import app.di.module.RechargeViewModelProvider;
import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import app.recharge.flow.RechargeInteractor;
import app.recharge.flow.RechargeViewModel;
import app.recharge.flow.RechargeViewModelFactory;
import app.viewmodel.ViewModelFactory;
import com.zalmevex.xlabs.retailer.sl.ui.recharge.RechargeFragment;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class ResubmitComponentImpl implements RechargeComponent {
  public ResubmitSessionProvider sessionProvider;

  public ResubmitConfigProvider configProvider;

  /**
   * Takes the API and preferences providers, and RechargeInteractorFactory draws the interactor
   * from it.
   */
  public RechargeViewModelFactory repository;

  public Provider<RechargeInteractor> viewModelProvider;

  /**
   * DoubleCheck creates the ViewModel on the first get() and returns that same instance
   * afterwards, so every map built by viewModelFactory shares it.
   */
  public Provider<ViewModel> factoryProvider;

  /**
   * Holds the builder's module; the ViewModel provider is given builder.module directly, which is
   * the same reference.
   */
  public RechargeModule rechargeModule;

  public ApplicationComponent parentComponent;

  public ResubmitComponentImpl(ResubmitComponentBuilder builder) {
    this.rechargeModule = builder.module;
    this.sessionProvider = new ResubmitSessionProvider(builder.parentComponent);
    this.configProvider = new ResubmitConfigProvider(builder.parentComponent);
    this.repository =
        new RechargeViewModelFactory(sessionProvider, configProvider);
    // Wrapped so the interactor is created once per component, however often it is requested.
    this.viewModelProvider =
        DoubleCheck.provider(
            new RechargeInteractorFactory(rechargeModule, repository));
    // Must come after viewModelProvider, which it consumes.
    this.factoryProvider =
        DoubleCheck.provider(
            new RechargeViewModelProvider(builder.module, viewModelProvider));
    this.parentComponent = builder.parentComponent;
  }

  /**
   * Builds a new factory on every call, with RechargeViewModel as its only key. Throws
   * NullPointerException if rechargeModule was left null.
   */
  public final ViewModelProvider.Factory viewModelFactory() {
    Map map = Collections.singletonMap(RechargeViewModel.class, factoryProvider);
    Objects.requireNonNull(rechargeModule);
    return new ViewModelFactory(map);
  }

  /**
   * Sets the fragment's factory and the parent's PreferencesHelper, through configProvider, which
   * rejects null.
   */
  @Override
  public void inject(RechargeFragment fragment) {
    fragment.factory = viewModelFactory();
    // Fetched from the parent on each call; nothing is cached, and no DbHelper is injected into
    // this fragment.
    fragment.preferenceHelper = configProvider.get();
  }

  /**
   * Set module and parentComponent before passing this to the constructor, which copies both and
   * keeps no reference to the builder.
   */
  public static final class ResubmitComponentBuilder {
    public RechargeModule module;

    public ApplicationComponent parentComponent;

    public ResubmitComponentBuilder() {
    }
  }

  /**
   * Hands the parent's getApi() result to RechargeViewModelFactory as a RetailerApi, rejecting
   * null at each get().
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
