package app.di.module;

import app.activation.cyn.CynInteractorImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class CynInteractorProvider implements Provider
{
	public final LedgerModule module;

	public final Provider<CynInteractorImpl> interactorProvider;

	public CynInteractorProvider( LedgerModule module, Provider<CynInteractorImpl> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Passes the provider's CynInteractorImpl through unchanged as the CynInterator, but a null value fails
	 * with a NullPointerException instead of being returned.
	 */
	@Override
	public Object get()
	{
		CynInteractorImpl interactor = interactorProvider.get();
		Objects.requireNonNull( interactor, "Cannot return null from a non-@Nullable @Provides method" );
		return interactor;
	}
}
