package app.di.module;

import app.history.actions.TransactionHistoryInteractorImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class TransactionHistoryInteratorProvider implements Provider
{
	public final KycModule module;

	public final Provider<TransactionHistoryInteractorImpl> interactorProvider;

	public TransactionHistoryInteratorProvider( KycModule module, Provider<TransactionHistoryInteractorImpl> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Passes the provider's TransactionHistoryInteractorImpl through unchanged as the TransactionHistoryInterator, but a null value fails
	 * with a NullPointerException instead of being returned.
	 */
	@Override
	public Object get()
	{
		TransactionHistoryInteractorImpl interactor = interactorProvider.get();
		Objects.requireNonNull( interactor, "Cannot return null from a non-@Nullable @Provides method" );
		return interactor;
	}
}
