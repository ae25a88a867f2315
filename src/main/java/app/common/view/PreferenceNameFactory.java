/*
 * Supplies one constant preference-name string, the same on every call, regardless of the held
 * AppModule.
 */
package app.common.view;

import javax.inject.Provider;

public final class PreferenceNameFactory implements Provider
{
	public final AppModule appModule;

	public PreferenceNameFactory( AppModule appModule )
	{
		this.appModule = appModule;
	}

	@Override
	public Object get()
	{
		return "retailer_sl_pref";
	}
}
