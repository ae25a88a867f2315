/*
 * Creates a new PostLoginInterceptor on each get() call, wrapping the PreferencesHelper that the
 * injected provider returns at that moment.
 */
package app.common.view;

import app.network.di.StorageModule;
import app.network.interceptor.PostLoginInterceptor;
import app.prefs.PreferencesHelper;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider
{
	public final StorageModule module;

	public final Provider<PreferencesHelper> configProvider;

	public RepositoryFactory( StorageModule module, Provider<PreferencesHelper> configProvider )
	{
		this.module = module;
		this.configProvider = configProvider;
	}

	@Override
	public Object get()
	{
		// The helper is fetched on every call and handed to the constructor without a null check.
		PreferencesHelper store = configProvider.get();
		return new PostLoginInterceptor( store );
	}
}
