/*
 * Builds TransactionHistoryViewModel instances for KycModule's component, each around the
 * TransactionHistoryInterator that interactorProvider returns at that call;
 * TransactionHistoryInteratorProvider fills that type from a TransactionHistoryInteractorImpl and
 * never hands back null.
 */
package app.di.module;

import app.history.actions.TransactionHistoryInterator;
import app.history.actions.TransactionHistoryViewModel;

import javax.inject.Provider;

public final class TransactionHistoryViewModelProvider implements Provider
{
	public final KycModule module;

	public final Provider<TransactionHistoryInterator> interactorProvider;

	public TransactionHistoryViewModelProvider( KycModule module, Provider<TransactionHistoryInterator> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Returns a new TransactionHistoryViewModel on every call, wrapping the provided TransactionHistoryInterator.
	 */
	@Override
	public Object get()
	{
		// Raw Provider, so the result reaches callers as Object.
		TransactionHistoryInterator interactor = interactorProvider.get();
		return new TransactionHistoryViewModel( interactor );
	}
}
