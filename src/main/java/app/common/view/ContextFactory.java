/*
 * Supplies the Application held by an AppModule as the Context, and rejects a null one.
 */
package app.common.view;

import android.app.Application;
import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class ContextFactory implements Provider
{
	public final AppModule appModule;

	public ContextFactory( AppModule appModule )
	{
		this.appModule = appModule;
	}

	@Override
	public Object get()
	{
		return provideContext( appModule );
	}

	public static Context provideContext( AppModule instance )
	{
		Application application = instance.application;
		// A null application fails here with a NullPointerException carrying this message, rather
		// than passing null to anything that depends on the Context.
		Objects.requireNonNull( application, "Cannot return null from a non-@Nullable @Provides method" );
		return application;
	}
}
