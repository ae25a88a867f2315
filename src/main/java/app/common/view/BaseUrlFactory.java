package app.common.view;

import com.zalmevex.xlabs.retailer.sl.utils.AppSettings;

import javax.inject.Provider;

public final class BaseUrlFactory implements Provider
{
	public final AppModule appModule;

	public BaseUrlFactory( AppModule appModule )
	{
		this.appModule = appModule;
	}

	/**
	 * Returns the base URL setting (retailer.base.url), which RetrofitFactory checks when it builds.
	 */
	@Override
	public Object get()
	{
		return AppSettings.baseUrl();
	}
}
