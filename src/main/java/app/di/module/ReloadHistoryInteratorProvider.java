package app.di.module;

import app.reload.history.ReloadHistoryInteractorImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class ReloadHistoryInteratorProvider implements Provider
{
	public final ReloadHistoryModule module;

	public final Provider<ReloadHistoryInteractorImpl> interactorProvider;

	public ReloadHistoryInteratorProvider( ReloadHistoryModule module, Provider<ReloadHistoryInteractorImpl> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Passes the provider's ReloadHistoryInteractorImpl through unchanged as the ReloadHistoryInterator, but a null value fails
	 * with a NullPointerException instead of being returned.
	 */
	@Override
	public Object get()
	{
		ReloadHistoryInteractorImpl interactor = interactorProvider.get();
		Objects.requireNonNull( interactor, "Cannot return null from a non-@Nullable @Provides method" );
		return interactor;
	}
}
