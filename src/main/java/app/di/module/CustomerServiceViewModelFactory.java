/*
 * Creates CustomerServiceViewModel objects for PayoutModule's component: each get() first asks
 * interactorProvider for a CusServiceInteractor, which CusServiceInteractorProvider fills from a
 * KycInteractorImpl and never returns as null.
 */
package app.di.module;

import app.ui.customerservice.CusServiceInteractor;
import app.ui.customerservice.CustomerServiceViewModel;

import javax.inject.Provider;

public final class CustomerServiceViewModelFactory implements Provider
{
	public final PayoutModule module;

	public final Provider<CusServiceInteractor> interactorProvider;

	public CustomerServiceViewModelFactory( PayoutModule module, Provider<CusServiceInteractor> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Returns a new CustomerServiceViewModel on every call, wrapping the provided CusServiceInteractor.
	 */
	@Override
	public Object get()
	{
		// Whether repeated calls share one interactor depends on interactorProvider's scoping.
		CusServiceInteractor interactor = interactorProvider.get();
		return new CustomerServiceViewModel( interactor );
	}
}
