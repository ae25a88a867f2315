/*
 * Builds a new MPinViewModel on each get() call around the MPinInteractor that its provider
 * returns.
 */
package app.common.view;

import app.mpin.domain.MPinInteractor;
import app.mpin.domain.MPinViewModel;

import javax.inject.Provider;

public final class ViewModelFactory implements Provider
{
	public final NetworkModule networkModule;

	public final Provider<MPinInteractor> sessionProvider;

	public ViewModelFactory( NetworkModule networkModule,
		Provider<MPinInteractor> sessionProvider )
	{
		this.networkModule = networkModule;
		this.sessionProvider = sessionProvider;
	}

	@Override
	public Object get()
	{
		// The interactor is fetched fresh on each call and passed on without a null check, so two
		// calls give two separate view models.
		MPinInteractor session = sessionProvider.get();
		return new MPinViewModel( session );
	}
}
