/*
 * Supplies Boolean.FALSE on every call, whatever the held AppModule contains.
 */
package app.common.view;

import javax.inject.Provider;

public final class DebugFlagFactory implements Provider
{
	public final AppModule appModule    ;

	public DebugFlagFactory( AppModule appModule )
	{
		this.appModule = appModule;
	}

	@Override
	public Object get()
	{
		return Boolean.FALSE;
	}
}
