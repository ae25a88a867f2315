package app.di.module;

import activation.listeners.CafInteractorImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class CafInteractorFactory implements Provider
{
	public final InboxModule module;

	public final Provider<CafInteractorImpl> interactorProvider;

	public CafInteractorFactory( InboxModule module, Provider<CafInteractorImpl> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Passes the provider's CafInteractorImpl through unchanged as the CafInterator, but a null value fails
	 * with a NullPointerException instead of being returned.
	 */
	@Override
	public Object get()
	{
		CafInteractorImpl interactor = interactorProvider.get();
		Objects.requireNonNull( interactor, "Cannot return null from a non-@Nullable @Provides method" );
		return interactor;
	}
}
