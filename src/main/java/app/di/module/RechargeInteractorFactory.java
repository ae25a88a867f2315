package app.di.module;

import app.recharge.flow.ProgressListenerRecharge;

import java.util.Objects;

import javax.inject.Provider;

public final class RechargeInteractorFactory implements Provider
{
	public final RechargeModule module;

	public final Provider<ProgressListenerRecharge> interactorProvider;

	public RechargeInteractorFactory( RechargeModule module, Provider<ProgressListenerRecharge> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Passes the provider's ProgressListenerRecharge through unchanged as the RechargeInteractor, but a null value fails
	 * with a NullPointerException instead of being returned.
	 */
	@Override
	public Object get()
	{
		ProgressListenerRecharge interactor = interactorProvider.get();
		Objects.requireNonNull( interactor, "Cannot return null from a non-@Nullable @Provides method" );
		return interactor;
	}
}
