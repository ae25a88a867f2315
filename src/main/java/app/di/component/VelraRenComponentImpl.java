package app.di.component;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.di.module.VelraRenInteractorProvider;
import app.di.module.VelraRenModule;
import app.di.module.VelraRenViewModelProvider;
import app.network.rx.RetailerApi;
import app.viewmodel.ViewModelFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import velraren.ui.model.OutletServicesInteractor;
import velraren.ui.model.OutletServicesInteractorImpl_Factory;
import velraren.ui.model.OutletServicesViewModel;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Wires the VelraRen (outlet) services interactor and view model from the parent component and a
 * VelraRenModule. RetailerApi is its only dependency from the parent.
 */
public final class VelraRenComponentImpl implements VelraRenComponent {
  public VelraRenSessionProvider sessionProvider;

  public OutletServicesInteractorImpl_Factory repository;

  public Provider<OutletServicesInteractor> interactorProvider;

  public Provider<ViewModel> factoryProvider;

  public VelraRenModule module;

  public ApplicationComponent parentComponent;

  /**
   * Each field depends on the ones above it: the interactor factory needs the parent provider, and
   * the scoped wrappers need the factory.
   */
  public VelraRenComponentImpl(VelraRenComponentBuilder builder) {
    this.module = builder.module;
    this.sessionProvider = new VelraRenSessionProvider(builder.parentComponent);
    this.repository = new OutletServicesInteractorImpl_Factory(sessionProvider);
    // DoubleCheck keeps the first get() result, so one component instance yields a single
    // interactor and a single view model.
    this.interactorProvider =
        DoubleCheck.provider(
            new VelraRenInteractorProvider(module, repository));
    this.factoryProvider =
        DoubleCheck.provider(
            new VelraRenViewModelProvider(builder.module, interactorProvider));
    this.parentComponent = builder.parentComponent;
  }

  /**
   * Builds a new factory on every call, with OutletServicesViewModel as its only key. Throws
   * NullPointerException if module was left null.
   */
  public final ViewModelProvider.Factory viewModelFactory() {
    Map map = Collections.singletonMap(OutletServicesViewModel.class, factoryProvider);
    Objects.requireNonNull(module);
    return new ViewModelFactory(map);
  }

  public static final class VelraRenComponentBuilder {
    public VelraRenModule module;

    public ApplicationComponent parentComponent;

    public VelraRenComponentBuilder() {
    }
  }

  /**
   * Asks the parent for the API on every call. A null is turned into NullPointerException
   * immediately.
   */
  public static class VelraRenSessionProvider implements Provider<RetailerApi> {
    public final ApplicationComponent component;

    public VelraRenSessionProvider(ApplicationComponent component) {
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
}
