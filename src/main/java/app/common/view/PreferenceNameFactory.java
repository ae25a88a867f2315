package app.common.view;

public final class PreferenceNameFactory implements m.a.a
{
	public final AppModule appModule;

	public PreferenceNameFactory( AppModule appModule )
	{
		this.appModule = appModule;
	}

	/**
	 * Returns the same fixed name on every call.
	 */
	@Override
	public Object get()
	{
		return "retailer_sl_pref";
	}
}
