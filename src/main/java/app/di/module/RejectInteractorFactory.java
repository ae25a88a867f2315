package app.di.module;

import app.resubmit.reject.state.RejectInteractorImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class RejectInteractorFactory implements Provider
{
	public final ViewModelFactoryModule module;

	public final Provider<RejectInteractorImpl> interactorProvider;

	public RejectInteractorFactory( ViewModelFactoryModule module, Provider<RejectInteractorImpl> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Passes the provider's RejectInteractorImpl through unchanged as the RejectInteractor, but a null value fails
	 * with a NullPointerException instead of being returned.
	 */
	@Override
	public Object get()
	{
		RejectInteractorImpl interactor = interactorProvider.get();
		Objects.requireNonNull( interactor, "Cannot return null from a non-@Nullable @Provides method" );
		return interactor;
	}
}
