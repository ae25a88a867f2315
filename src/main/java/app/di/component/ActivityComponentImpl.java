package app.di.component;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.brinelor.capture.BrineLorInteractor;
import app.brinelor.capture.BrineLorViewModel;
import app.brinelor.capture.BrineLorViewModelFactory;
import app.di.module.ActivityModule;
import app.di.module.BrineLorInteractorProvider;
import app.di.module.BrineLorViewModelProvider;
import app.di.module.SplashInteractorProvider;
import app.di.module.SplashViewModelProvider;
import app.ui.login.LoginInteractorImpl_Factory;
import app.ui.login.LoginViewModel;
import com.zalmevex.xlabs.retailer.sl.ui.landing.LandingViewModel;
import com.zalmevex.xlabs.retailer.sl.ui.login.LoginFragment;
import app.landing.LandingViewModelFactory;
import app.network.rx.ApiHelper;
import app.network.rx.RetailerApi;
import app.prefs.PreferencesHelper;
import app.viewmodel.ViewModelFactory;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.ui.landing.LandingFragment;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivityInteractorImpl_Factory;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivityViewModel;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivtiyInteractor;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The activity-wide component, built once per activity in BaseActivity.onCreate from an
 * ActivityModule and the parent ApplicationComponent. It serves the splash activity and the
 * landing and BrineLor fragments, with one factory for their three view models.
 */
public final class ActivityComponentImpl implements ActivityComponent {
  public ActivitySessionProvider sessionProvider;

  public ActivityApiHelperProvider apiHelperProvider;

  public ActivityConfigProvider configProvider;

  public ActivityDbHelperProvider dbHelperProvider;

  public SplashActivityInteractorImpl_Factory splashRepository;

  public Provider<SplashActivtiyInteractor> splashInteractorProvider;

  public Provider<ViewModel> splashViewModelProvider;

  public Provider<ViewModel> landingViewModelProvider;

  public Provider<ViewModel> loginViewModelProvider;

  public BrineLorViewModelFactory brineLorRepository;

  public Provider<BrineLorInteractor> brineLorInteractorProvider;

  public Provider<ViewModel> brineLorViewModelProvider;

  public ActivityModule module;

  public ApplicationComponent parentComponent;

  /**
   * Dependency order: the parent-backed providers come first, then the interactor factories, then
   * the scoped wrappers built on them.
   */
  public ActivityComponentImpl(ActivityComponentBuilder builder) {
    this.module = builder.module;
    this.sessionProvider = new ActivitySessionProvider(builder.parentComponent);
    this.apiHelperProvider = new ActivityApiHelperProvider(builder.parentComponent);
    this.configProvider = new ActivityConfigProvider(builder.parentComponent);
    this.dbHelperProvider = new ActivityDbHelperProvider(builder.parentComponent);
    this.splashRepository =
        new SplashActivityInteractorImpl_Factory(apiHelperProvider, configProvider);
    // Each wrapper keeps its first result, so this component hands out one interactor and one
    // view model of each kind.
    this.splashInteractorProvider =
        DoubleCheck.provider(
            new SplashInteractorProvider(module, splashRepository));
    this.splashViewModelProvider =
        DoubleCheck.provider(
            new SplashViewModelProvider(builder.module, splashInteractorProvider));
    // LandingViewModelFactory takes RetailerApi, PreferencesHelper and DbHelper, in that order, and
    // builds the LandingViewModelImpl repository that the landing view model works through.
    LandingViewModelFactory landingViewModelFactory =
        new LandingViewModelFactory(sessionProvider, configProvider, dbHelperProvider);
    this.landingViewModelProvider =
        DoubleCheck.provider(() -> new LandingViewModel(landingViewModelFactory.get()));
    LoginInteractorImpl_Factory loginRepository =
        new LoginInteractorImpl_Factory(apiHelperProvider, configProvider);
    this.loginViewModelProvider = DoubleCheck.provider(() -> new LoginViewModel(loginRepository.get()));
    // BrineLorViewModelFactory takes RetailerApi, DbHelper and PreferencesHelper, in that order.
    this.brineLorRepository =
        new BrineLorViewModelFactory(sessionProvider, dbHelperProvider, configProvider);
    this.brineLorInteractorProvider =
        DoubleCheck.provider(
            new BrineLorInteractorProvider(module, brineLorRepository));
    this.brineLorViewModelProvider =
        DoubleCheck.provider(
            new BrineLorViewModelProvider(builder.module, brineLorInteractorProvider));
    this.parentComponent = builder.parentComponent;
  }

  /**
   * Builds a new factory on every call, keyed by SplashActivityViewModel, LandingViewModel and
   * BrineLorViewModel. Throws NullPointerException if module was left null.
   */
  public final ViewModelProvider.Factory viewModelFactory() {
    Map map = new HashMap(4);
    map.put(SplashActivityViewModel.class, splashViewModelProvider);
    map.put(LandingViewModel.class, landingViewModelProvider);
    map.put(LoginViewModel.class, loginViewModelProvider);
    map.put(BrineLorViewModel.class, brineLorViewModelProvider);
    Objects.requireNonNull(module);
    return new ViewModelFactory(map);
  }

  /**
   * Sets the activity's factory, and the parent's PreferencesHelper and DbHelper. A null from the
   * parent throws NullPointerException.
   */
  @Override
  public void inject(SplashActivity activity) {
    activity.factory = viewModelFactory();
    activity.preferencesHelper = configProvider.get();
    activity.dbHelper = dbHelperProvider.get();
  }

  /**
   * Same fields as for the activity: factory, PreferencesHelper and DbHelper.
   */
  @Override
  public void inject(LandingFragment fragment) {
    fragment.factory = viewModelFactory();
    fragment.preferencesHelper = configProvider.get();
    fragment.dbHelper = dbHelperProvider.get();
  }

  @Override
  public void inject(LoginFragment fragment) {
    fragment.factory = viewModelFactory();
  }

  /**
   * Both fields must be set before construction.
   */
  public static final class ActivityComponentBuilder {
    public ActivityModule module;

    public ApplicationComponent parentComponent;

    public ActivityComponentBuilder() {
    }
  }

  /**
   * Each get() goes back to the parent. A null from getApi() is rejected at once with
   * NullPointerException.
   */
  public static class ActivitySessionProvider implements Provider<RetailerApi> {
    public final ApplicationComponent component;

    public ActivitySessionProvider(ApplicationComponent component) {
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
   * The parent's RetailerApi as the ApiHelper the splash interactor factory takes, with the same
   * null rule.
   */
  public static class ActivityApiHelperProvider implements Provider<ApiHelper> {
    public final ApplicationComponent component;

    public ActivityApiHelperProvider(ApplicationComponent component) {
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
   * Preferences from getSms(), not cached, and null rejected.
   */
  public static class ActivityConfigProvider implements Provider<PreferencesHelper> {
    public final ApplicationComponent component;

    public ActivityConfigProvider(ApplicationComponent component) {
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

  /**
   * getDatabase() is checked the same way.
   */
  public static class ActivityDbHelperProvider implements Provider<DbHelper> {
    public final ApplicationComponent component;

    public ActivityDbHelperProvider(ApplicationComponent component) {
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
}
