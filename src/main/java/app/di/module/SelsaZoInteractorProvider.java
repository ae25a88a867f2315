package app.di.module;

import app.selsazo.ui.SelsaZoInteractorImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class SelsaZoInteractorProvider implements Provider
{
	public final ReportModule module;

	public final Provider<SelsaZoInteractorImpl> interactorProvider;

	public SelsaZoInteractorProvider( ReportModule module, Provider<SelsaZoInteractorImpl> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Passes the provider's SelsaZoInteractorImpl through unchanged as the SelsaZoInteractor, but a null value fails
	 * with a NullPointerException instead of being returned.
	 */
	@Override
	public Object get()
	{
		SelsaZoInteractorImpl interactor = interactorProvider.get();
		Objects.requireNonNull( interactor, "Cannot return null from a non-@Nullable @Provides method" );
		return interactor;
	}
}
