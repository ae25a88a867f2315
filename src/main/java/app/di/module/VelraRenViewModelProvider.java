/*
 * Creates an OutletServicesViewModel per call for VelraRenModule's component from the
 * OutletServicesInteractor given by interactorProvider; VelraRenInteractorProvider supplies that
 * interface as a non-null OutletServicesInteractorImpl.
 */
package app.di.module;

import velraren.ui.model.OutletServicesInteractor;
import velraren.ui.model.OutletServicesViewModel;

import javax.inject.Provider;

public final class VelraRenViewModelProvider implements Provider
{
	public final VelraRenModule module;

	public final Provider<OutletServicesInteractor> interactorProvider;

	public VelraRenViewModelProvider( VelraRenModule module, Provider<OutletServicesInteractor> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Returns a new OutletServicesViewModel on every call, wrapping the provided OutletServicesInteractor.
	 */
	@Override
	public Object get()
	{
		// This class adds no null check of its own before construction.
		OutletServicesInteractor interactor = interactorProvider.get();
		return new OutletServicesViewModel( interactor );
	}
}
