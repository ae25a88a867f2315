/*
 * Yields ReloadHistoryViewModel objects for ReloadHistoryModule's component by wrapping the
 * ReloadHistoryInterator fetched from interactorProvider on each call;
 * ReloadHistoryInteratorProvider provides that interface from a ReloadHistoryInteractorImpl and
 * rejects null.
 */
package app.di.module;

import app.reload.history.ReloadHistoryInterator;
import app.reload.history.ReloadHistoryViewModel;

import javax.inject.Provider;

public final class ReloadHistoryViewModelProvider implements Provider
{
	public final ReloadHistoryModule module;

	public final Provider<ReloadHistoryInterator> interactorProvider;

	public ReloadHistoryViewModelProvider( ReloadHistoryModule module, Provider<ReloadHistoryInterator> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Returns a new ReloadHistoryViewModel on every call, wrapping the provided ReloadHistoryInterator.
	 */
	@Override
	public Object get()
	{
		// Fetched anew per call, so sharing depends on that provider's scope.
		ReloadHistoryInterator interactor = interactorProvider.get();
		return new ReloadHistoryViewModel( interactor );
	}
}
