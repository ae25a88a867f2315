/*
 * A raw Provider used by dependency injection to obtain the interceptor; get is typed Object, so
 * the receiver casts the result.
 */
package app.network.di;

import app.data.network.interceptor.CommonInterceptor;

import javax.inject.Provider;

public final class CommonInterceptorFactory implements Provider
{
	public final StorageModule module;

	public CommonInterceptorFactory( StorageModule module )
	{
		this.module = module;
	}

	/**
	 * Returns a new CommonInterceptor on each call.
	 */
	@Override
	public Object get()
	{
		return new CommonInterceptor();
	}
}
