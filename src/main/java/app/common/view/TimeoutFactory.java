/*
 * Supplies the constant 90, autoboxed to Integer, on every call, regardless of the AppModule.
 */
package app.common.view;

import javax.inject.Provider;

public final class TimeoutFactory implements Provider
{
	public final AppModule appModule;

	public TimeoutFactory( AppModule appModule )
	{
		this.appModule = appModule;
	}

	@Override
	public Object get()
	{
		return 90;
	}
}
