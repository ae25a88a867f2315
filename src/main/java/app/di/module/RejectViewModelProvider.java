/*
 * Hands out a new RejectViewModel per get() for ViewModelFactoryModule's component, resolving its
 * RejectInteractor through interactorProvider each time; RejectInteractorFactory supplies that
 * type from a RejectInteractorImpl, failing on null.
 */
package app.di.module;

import app.resubmit.reject.state.RejectInteractor;
import app.resubmit.reject.state.RejectViewModel;

import javax.inject.Provider;

public final class RejectViewModelProvider implements Provider
{
	public final ViewModelFactoryModule module;

	public final Provider<RejectInteractor> interactorProvider;

	public RejectViewModelProvider( ViewModelFactoryModule module, Provider<RejectInteractor> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Returns a new RejectViewModel on every call, wrapping the provided RejectInteractor.
	 */
	@Override
	public Object get()
	{
		// This step itself does no null check.
		RejectInteractor interactor = interactorProvider.get();
		return new RejectViewModel( interactor );
	}
}
