package app.network.di;

import app.network.rx.RetailerApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetailerApiFactory implements Provider
{
	public final ServiceModule module;

	public final Provider<Retrofit> retrofitProvider;

	public RetailerApiFactory( ServiceModule module, Provider<Retrofit> retrofitProvider )
	{
		this.module = module;
		this.retrofitProvider = retrofitProvider;
	}

	/**
	 * Returns a new RetailerApi implementation on the provided Retrofit. It is also the ApiHelper
	 * the interactors receive.
	 */
	@Override
	public Object get()
	{
		return retrofitProvider.get().create( RetailerApi.class );
	}
}
