package app.network.di;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class DataSourceFactory implements Provider
{
	public final ServiceModule module;

	public DataSourceFactory( ServiceModule module )
	{
		this.module = module;
	}

	/**
	 * Returns a new Gson converter factory, the converter RetrofitFactory adds after the scalars
	 * one.
	 */
	@Override
	public Object get()
	{
		return GsonConverterFactory.create();
	}
}
