/*
 * Provides a new SmsHelper per request for AppModule, built on the Context that contextProvider
 * yields at call time.
 */
package app.di.module;

import android.content.Context;

import app.common.view.AppModule;
import app.sms.SmsHelper;

import javax.inject.Provider;

public final class SmsHelperFactory implements Provider
{
	public final AppModule appModule;

	public final Provider<Context> contextProvider;

	public SmsHelperFactory( AppModule appModule, Provider<Context> contextProvider )
	{
		this.appModule = appModule;
		this.contextProvider = contextProvider;
	}

	/**
	 * Returns a new SmsHelper on the application context on each call.
	 */
	@Override
	public Object get()
	{
		// Read on every call, not cached at construction.
		Context context = contextProvider.get();
		return new SmsHelper( context );
	}
}
