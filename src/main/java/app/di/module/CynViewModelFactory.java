/*
 * Produces an ActivationViewModel per call for LedgerModule's component, built on the CynInterator
 * that interactorProvider returns; CynInteractorProvider backs that interface with a non-null
 * CynInteractorImpl.
 */
package app.di.module;

import app.activation.cyn.CynInterator;
import app.activation.cyn.ActivationViewModel;

import javax.inject.Provider;

public final class CynViewModelFactory implements Provider
{
	public final LedgerModule module;

	public final Provider<CynInterator> interactorProvider;

	public CynViewModelFactory( LedgerModule module, Provider<CynInterator> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Returns a new ActivationViewModel on every call, wrapping the provided CynInterator.
	 */
	@Override
	public Object get()
	{
		// Passed on without a null check of its own.
		CynInterator interactor = interactorProvider.get();
		return new ActivationViewModel( interactor );
	}
}
