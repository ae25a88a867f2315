/*
 * Passes on the PreferenceStore that its provider returns unchanged, adding only a null check.
 */
package app.common.view;

import app.prefs.PreferenceStore;

import java.util.Objects;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements Provider
{
	public final AppModule appModule;

	public final Provider<PreferenceStore> storeProvider;

	public PreferenceStoreFactory( AppModule appModule, Provider<PreferenceStore> storeProvider )
	{
		this.appModule = appModule;
		this.storeProvider = storeProvider;
	}

	@Override
	public Object get()
	{
		PreferenceStore store = storeProvider.get();
		// A null store fails here with a NullPointerException and this message instead of reaching
		// consumers; a non-null store is returned as is.
		Objects.requireNonNull( store, "Cannot return null from a non-@Nullable @Provides method" );
		return store;
	}
}
