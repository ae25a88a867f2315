package app.di.module;

import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivityInteractorImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class SplashInteractorProvider implements Provider
{
	public final ActivityModule module;

	public final Provider<SplashActivityInteractorImpl> interactorProvider;

	public SplashInteractorProvider( ActivityModule module, Provider<SplashActivityInteractorImpl> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Passes the provider's SplashActivityInteractorImpl through unchanged as the SplashActivtiyInteractor, but a null value fails
	 * with a NullPointerException instead of being returned.
	 */
	@Override
	public Object get()
	{
		SplashActivityInteractorImpl interactor = interactorProvider.get();
		Objects.requireNonNull( interactor, "Cannot return null from a non-@Nullable @Provides method" );
		return interactor;
	}
}
