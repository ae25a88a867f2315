package app.common.view;

import app.mpin.domain.MPinInteractor;
import app.mpin.domain.MPinViewModel;

public final class ViewModelFactory implements m.a.a
{
	public final NetworkModule networkModule;

	public final m.a.a<MPinInteractor> sessionProvider;

	public ViewModelFactory( NetworkModule networkModule,
		m.a.a<MPinInteractor> sessionProvider )
	{
		this.networkModule = networkModule;
		this.sessionProvider = sessionProvider;
	}

	/**
	 * Returns a new MPinViewModel on every call, so no instance is shared from here.
	 */
	@Override
	public Object get()
	{
		MPinInteractor session = sessionProvider.get();
		return new MPinViewModel( session );
	}
}
