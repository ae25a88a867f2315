/*
 * Builds BrineLorViewModel instances for ActivityModule's component, asking interactorProvider for
 * an interactor on each call; BrineLorInteractorProvider supplies that type from a
 * BrineLorRepository and rejects null.
 */
package app.di.module;

import app.brinelor.capture.BrineLorInteractor;
import app.brinelor.capture.BrineLorViewModel;

import javax.inject.Provider;

public final class BrineLorViewModelProvider implements Provider
{
	public final ActivityModule module;

	public final Provider<BrineLorInteractor> interactorProvider;

	public BrineLorViewModelProvider( ActivityModule module, Provider<BrineLorInteractor> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Returns a new BrineLorViewModel on every call, wrapping the provided BrineLorInteractor.
	 */
	@Override
	public Object get()
	{
		// This step does no null check of its own.
		BrineLorInteractor interactor = interactorProvider.get();
		return new BrineLorViewModel( interactor );
	}
}
