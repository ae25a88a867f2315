package app.di.module;

import app.ui.customerservice.KycInteractorImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class CusServiceInteractorProvider implements Provider
{
	public final PayoutModule module;

	public final Provider<KycInteractorImpl> interactorProvider;

	public CusServiceInteractorProvider( PayoutModule module, Provider<KycInteractorImpl> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Passes the provider's KycInteractorImpl through unchanged as the CusServiceInteractor, but a null value fails
	 * with a NullPointerException instead of being returned.
	 */
	@Override
	public Object get()
	{
		KycInteractorImpl interactor = interactorProvider.get();
		Objects.requireNonNull( interactor, "Cannot return null from a non-@Nullable @Provides method" );
		return interactor;
	}
}
