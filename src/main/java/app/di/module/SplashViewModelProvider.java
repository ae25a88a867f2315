/*
 * Supplies a SplashActivityViewModel per get() for ActivityModule's component, wrapping the
 * SplashActivtiyInteractor taken from interactorProvider; SplashInteractorProvider backs that
 * interface with a SplashActivityInteractorImpl and throws NullPointerException on null.
 */
package app.di.module;

import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivtiyInteractor;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivityViewModel;

import javax.inject.Provider;

public final class SplashViewModelProvider implements Provider
{
	public final ActivityModule module;

	public final Provider<SplashActivtiyInteractor> interactorProvider;

	public SplashViewModelProvider( ActivityModule module, Provider<SplashActivtiyInteractor> interactorProvider )
	{
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	/**
	 * Returns a new SplashActivityViewModel on every call, wrapping the provided SplashActivtiyInteractor.
	 */
	@Override
	public Object get()
	{
		// Re-fetched each call; sharing depends on that provider's scope.
		SplashActivtiyInteractor interactor = interactorProvider.get();
		return new SplashActivityViewModel( interactor );
	}
}
