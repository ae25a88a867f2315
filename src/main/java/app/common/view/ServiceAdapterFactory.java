package app.common.view;

import app.network.di.ServiceModule;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ServiceAdapterFactory implements Provider
{
	public final ServiceModule module;

	public ServiceAdapterFactory( ServiceModule module )
	{
		this.module = module;
	}

	/**
	 * Returns a new RxJava2 call adapter factory on every call.
	 */
	@Override
	public Object get()
	{
		return RxJava2CallAdapterFactory.create();
	}
}
