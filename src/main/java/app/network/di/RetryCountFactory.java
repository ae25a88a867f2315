package app.network.di;

import app.common.view.AppModule;

import javax.inject.Provider;

public final class RetryCountFactory implements Provider
{
	public final AppModule appModule;

	public RetryCountFactory( AppModule appModule )
	{
		this.appModule = appModule;
	}

	/**
	 * Returns 90. OkHttpClientFactory reads it as the read timeout in seconds, beside the
	 * 90-second connect timeout of TimeoutFactory.
	 */
	@Override
	public Object get()
	{
		return 90;
	}
}
