package app.common.view;

import app.profile.agent.ui.ProfileInteractor;
import app.profile.agent.ui.ProfileViewModel;

public final class StoreAdapterFactory implements m.a.a
{
	public final DataModule dataModule;

	public final m.a.a<ProfileInteractor> tokenProvider;

	public StoreAdapterFactory( DataModule dataModule, m.a.a<ProfileInteractor> tokenProvider )
	{
		this.dataModule = dataModule;
		this.tokenProvider = tokenProvider;
	}

	/**
	 * Returns a new ProfileViewModel on every call, wrapping the provided ProfileInteractor.
	 */
	@Override
	public Object get()
	{
		ProfileInteractor profileInteractor = tokenProvider.get();
		return new ProfileViewModel( profileInteractor );
	}
}
