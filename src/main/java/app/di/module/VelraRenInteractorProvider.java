package app.di.module;

import velraren.ui.model.OutletServicesInteractorImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class VelraRenInteractorProvider implements Provider
{
	public final VelraRenModule module;

	public final Provider<OutletServicesInteractorImpl> interactorProvider;

	public VelraRenInteractorProvider( VelraRenModule module, Provider<OutletServicesInteractorImpl> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Passes the provider's OutletServicesInteractorImpl through unchanged as the OutletServicesInteractor, but a null value fails
	 * with a NullPointerException instead of being returned.
	 */
	@Override
	public Object get()
	{
		OutletServicesInteractorImpl interactor = interactorProvider.get();
		Objects.requireNonNull( interactor, "Cannot return null from a non-@Nullable @Provides method" );
		return interactor;
	}
}
