package app.di.module;

import app.recharge.flow.RechargeRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class RechargeInteractorFactory implements Provider
{
	public final RechargeModule module;

	public final Provider<RechargeRepository> interactorProvider;

	public RechargeInteractorFactory( RechargeModule module, Provider<RechargeRepository> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Passes the provider's RechargeRepository through unchanged as the RechargeInteractor, but a null value fails
	 * with a NullPointerException instead of being returned.
	 */
	@Override
	public Object get()
	{
		RechargeRepository interactor = interactorProvider.get();
		Objects.requireNonNull( interactor, "Cannot return null from a non-@Nullable @Provides method" );
		return interactor;
	}
}
