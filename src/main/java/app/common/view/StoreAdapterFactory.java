/*
 * Builds a new ProfileViewModel on each get() call around the ProfileInteractor that its provider
 * returns.
 */
package app.common.view;

import app.profile.agent.ui.ProfileInteractor;
import app.profile.agent.ui.ProfileViewModel;

import javax.inject.Provider;

public final class StoreAdapterFactory implements Provider
{
	public final DataModule dataModule;

	public final Provider<ProfileInteractor> tokenProvider;

	public StoreAdapterFactory( DataModule dataModule, Provider<ProfileInteractor> tokenProvider )
	{
		this.dataModule = dataModule;
		this.tokenProvider = tokenProvider;
	}

	@Override
	public Object get()
	{
		// The field named tokenProvider supplies the interactor; it is read on every call and
		// passed to the constructor without a null check.
		ProfileInteractor profileInteractor = tokenProvider.get();
		return new ProfileViewModel( profileInteractor );
	}
}
