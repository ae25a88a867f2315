/*
 * Wires the MPin graph from a parent ApplicationComponent. RepositoryProvider fetches the parent's
 * RetailerApi on each get() and rejects null, and MPinInteractorImpl_Factory uses it.
 * ServiceProviderFactory yields an MPinInteractor that is cached as handlerProvider. The
 * app.common.view ViewModelFactory then builds a ViewModel from that cached provider, and the
 * ViewModel is cached in turn.
 */
package app.di.component;

import androidx.lifecycle.ViewModel;

import app.network.rx.RetailerApi;
import app.common.view.NetworkModule;
import app.common.view.ServiceProviderFactory;
import app.common.view.ViewModelFactory;
import app.mpin.domain.MPinInteractor;
import app.mpin.domain.MPinInteractorImpl_Factory;

import dagger.internal.DoubleCheck;

import java.util.Objects;

import javax.inject.Provider;

public final class ProfileSubcomponentImpl implements MPinInjector {

    public RepositoryProvider repositoryProvider;

    public MPinInteractorImpl_Factory factory;

    public NetworkModule networkModule;

    public ApplicationComponent parentComponent;

    /**
     * The order is required, because each factory receives the provider assigned on the line
     * before it.
     */
    public ProfileSubcomponentImpl(ProfileSubcomponentBuilder builder) {
        this.networkModule = builder.networkModule;
        this.parentComponent = builder.retailerSlApp;
        this.repositoryProvider = new RepositoryProvider(this.parentComponent);
        this.factory = new MPinInteractorImpl_Factory(this.repositoryProvider);
        Provider serviceProviderFactory = new ServiceProviderFactory(builder.networkModule, this.factory);

        // An existing DoubleCheck is kept. Otherwise DoubleCheck.provider makes every get() after
        // the first return the same MPinInteractor.
        if ((serviceProviderFactory instanceof DoubleCheck)) {
            this.handlerProvider = serviceProviderFactory;
        } else {
            this.handlerProvider = DoubleCheck.provider(serviceProviderFactory);
        }

        // app.common.view.ViewModelFactory is the MPinViewModel provider, not the
        // ViewModelProvider.Factory of app.viewmodel.
        Provider<ViewModel> viewModelFactory = new ViewModelFactory(builder.networkModule, this.handlerProvider);
        if ((viewModelFactory instanceof DoubleCheck)) {
            this.viewModelProvider = viewModelFactory;
        } else {
            this.viewModelProvider = DoubleCheck.provider(viewModelFactory);
        }
    }

	public Provider<MPinInteractor> handlerProvider;

	public Provider<ViewModel> viewModelProvider;

    public static class RepositoryProvider implements Provider<RetailerApi> {
        public final ApplicationComponent component;

        public RepositoryProvider(ApplicationComponent component) {
            this.component = component;
        }

        @Override
        public RetailerApi get() {
            // Throws NullPointerException with the message below if the parent returns null.
            RetailerApi result = this.component.getApi();
            Objects.requireNonNull(result, "Cannot return null from a non-@Nullable component method");
            return result;
        }

    }

    /**
     * Read once by the constructor. A null retailerSlApp is noticed only when
     * RepositoryProvider.get() runs.
     */
    public static final class ProfileSubcomponentBuilder {
        public NetworkModule networkModule;
        public ApplicationComponent retailerSlApp;
    }
}
