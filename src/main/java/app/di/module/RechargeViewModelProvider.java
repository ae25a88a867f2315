/*
 * Makes a RechargeViewModel for each request in RechargeModule's component; the RechargeInteractor
 * comes from interactorProvider, and RechargeInteractorFactory supplies that type as a non-null
 * RechargeRepository.
 */
package app.di.module;

import app.recharge.flow.RechargeInteractor;
import app.recharge.flow.RechargeViewModel;

import javax.inject.Provider;

public final class RechargeViewModelProvider implements Provider
{
	public final RechargeModule module;

	public final Provider<RechargeInteractor> interactorProvider;

	public RechargeViewModelProvider( RechargeModule module, Provider<RechargeInteractor> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Returns a new RechargeViewModel on every call, wrapping the provided RechargeInteractor.
	 */
	@Override
	public Object get()
	{
		// Raw Provider: the result is typed Object and cast by the caller.
		RechargeInteractor interactor = interactorProvider.get();
		return new RechargeViewModel( interactor );
	}
}
