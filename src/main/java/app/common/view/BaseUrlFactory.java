package app.common.view;

public final class BaseUrlFactory implements m.a.a
{
	public final AppModule appModule;

	public BaseUrlFactory( AppModule appModule )
	{
		this.appModule = appModule;
	}

	/**
	 * Returns a constant base URL, which RetrofitFactory checks when it builds.
	 */
	@Override
	public Object get()
	{
		return "https://retailer.example";
	}
}
