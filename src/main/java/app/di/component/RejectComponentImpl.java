/*
 * Builds an interactor and ViewModel chain from a parent ApplicationComponent. Three providers
 * fetch the parent's API, database and preferences on each get(), and RejectInteractorImpl_Factory
 * takes them in that order. Two DoubleCheck wrappers then yield one cached RejectInteractor and
 * one cached ViewModel. RejectInjector declares no methods, so the chain is reached only through
 * the public fields. Both builder fields must be set before construction.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;
import app.di.module.RejectInteractorFactory;
import app.di.module.RejectViewModelProvider;
import app.di.module.ViewModelFactoryModule;
import app.network.rx.ApiHelper;
import app.prefs.PreferencesHelper;
import app.resubmit.reject.state.RejectInteractor;
import app.resubmit.reject.state.RejectInteractorImpl_Factory;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class RejectComponentImpl implements RejectInjector {
  public RejectSessionProvider sessionProvider;

  /**
   * Supplies the parent's DbHelper, and is passed second to the interactor factory.
   */
  public RejectDbHelperProvider configProvider;

  /**
   * Supplies the parent's PreferencesHelper, and is passed third to the interactor factory.
   */
  public RejectRepositoryProvider repositoryProvider;

  public RejectInteractorImpl_Factory repository;

  public Provider<RejectInteractor> viewModelProvider;

  public Provider<ViewModel> rejectViewModelProvider;

  public ViewModelFactoryModule module;

  public ApplicationComponent parentComponent;

  public RejectComponentImpl(RejectComponentBuilder builder) {
    this.module = builder.module;
    this.sessionProvider = new RejectSessionProvider(builder.parentComponent);
    this.configProvider = new RejectDbHelperProvider(builder.parentComponent);
    this.repositoryProvider = new RejectRepositoryProvider(builder.parentComponent);
    this.repository =
        new RejectInteractorImpl_Factory(sessionProvider, configProvider, repositoryProvider);
    // DoubleCheck keeps the first RejectInteractor and returns it on every later get(), one per
    // component.
    this.viewModelProvider =
        DoubleCheck.provider(
            new RejectInteractorFactory(module, repository));
    // Consumes viewModelProvider, so it must be built after it; builder.module is the same
    // reference as module.
    this.rejectViewModelProvider =
        DoubleCheck.provider(
            new RejectViewModelProvider(builder.module, viewModelProvider));
    this.parentComponent = builder.parentComponent;
  }

  /**
   * Set module and parentComponent before use; the constructor copies both and keeps no reference
   * to the builder.
   */
  public static final class RejectComponentBuilder {
    public ViewModelFactoryModule module;

    public ApplicationComponent parentComponent;

    public RejectComponentBuilder() {
    }
  }

  /**
   * Each get() goes back to the parent, and hands its RetailerApi on as the ApiHelper the
   * interactor factory takes. A null from getApi() is rejected at once with NullPointerException.
   */
  public static class RejectSessionProvider implements Provider<ApiHelper> {
    public final ApplicationComponent component;

    public RejectSessionProvider(ApplicationComponent component) {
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
   * Reads getDatabase() on every get(); a null result throws NullPointerException, so the
   * interactor factory never gets a null DbHelper from this provider.
   */
  public static class RejectDbHelperProvider implements Provider<DbHelper> {
    public final ApplicationComponent component;

    public RejectDbHelperProvider(ApplicationComponent component) {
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

  /**
   * Reads getSms() as the PreferencesHelper on every get(), rejecting a null result the same way.
   */
  public static class RejectRepositoryProvider implements Provider<PreferencesHelper> {
    public final ApplicationComponent component;

    public RejectRepositoryProvider(ApplicationComponent component) {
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
