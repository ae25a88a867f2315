package app.di.module;

import app.brinelor.capture.BrineLorRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class BrineLorInteractorProvider implements Provider
{
	public final ActivityModule module;

	public final Provider<BrineLorRepository> interactorProvider;

	public BrineLorInteractorProvider( ActivityModule module, Provider<BrineLorRepository> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Passes the provider's BrineLorRepository through unchanged as the BrineLorInteractor, but a null value fails
	 * with a NullPointerException instead of being returned.
	 */
	@Override
	public Object get()
	{
		BrineLorRepository interactor = interactorProvider.get();
		Objects.requireNonNull( interactor, "Cannot return null from a non-@Nullable @Provides method" );
		return interactor;
	}
}
