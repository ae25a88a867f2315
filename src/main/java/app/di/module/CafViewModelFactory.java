/*
 * Supplies a CafViewModel per request for InboxModule's component, pulling the CafInterator from
 * interactorProvider each time; CafInteractorFactory delivers that interface from a non-null
 * CafInteractorImpl.
 */
package app.di.module;

import activation.listeners.CafInterator;
import activation.listeners.CafViewModel;

import javax.inject.Provider;

public final class CafViewModelFactory implements Provider
{
	public final InboxModule module;

	public final Provider<CafInterator> interactorProvider;

	public CafViewModelFactory( InboxModule module, Provider<CafInterator> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Returns a new CafViewModel on every call, wrapping the provided CafInterator.
	 */
	@Override
	public Object get()
	{
		// Raw Provider, so callers cast the Object result.
		CafInterator interactor = interactorProvider.get();
		return new CafViewModel( interactor );
	}
}
