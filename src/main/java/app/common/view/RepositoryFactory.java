package app.common.view;

import app.network.interceptor.PostLoginInterceptor;
import app.prefs.PreferencesHelper;

public final class RepositoryFactory implements m.a.a
{
	public final ApplicationModule module;

	public final m.a.a<PreferencesHelper> configProvider;

	public RepositoryFactory( ApplicationModule module, m.a.a<PreferencesHelper> configProvider )
	{
		this.module = module;
		this.configProvider = configProvider;
	}

	/**
	 * Returns a new PostLoginInterceptor on each call, built from the injected PreferencesHelper.
	 */
	@Override
	public Object get()
	{
		PreferencesHelper store = configProvider.get();
		return new PostLoginInterceptor( store );
	}
}
