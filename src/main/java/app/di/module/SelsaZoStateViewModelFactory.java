/*
 * Builds a SelsaZoStateViewModel for each get() in ReportModule's component, using the
 * SelsaZoInteractor obtained from interactorProvider; SelsaZoInteractorProvider backs that type
 * with a non-null SelsaZoInteractorImpl.
 */
package app.di.module;

import app.selsazo.ui.SelsaZoInteractor;
import app.selsazo.ui.SelsaZoStateViewModel;

import javax.inject.Provider;

public final class SelsaZoStateViewModelFactory implements Provider
{
	public final ReportModule module;

	public final Provider<SelsaZoInteractor> interactorProvider;

	public SelsaZoStateViewModelFactory( ReportModule module, Provider<SelsaZoInteractor> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Returns a new SelsaZoStateViewModel on every call, wrapping the provided SelsaZoInteractor.
	 */
	@Override
	public Object get()
	{
		// Raw Provider, so callers receive Object and cast it.
		SelsaZoInteractor interactor = interactorProvider.get();
		return new SelsaZoStateViewModel( interactor );
	}
}
