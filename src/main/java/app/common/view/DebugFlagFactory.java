package app.common.view;

public final class DebugFlagFactory implements m.a.a
{
	public final AppModule appModule    ;

	public DebugFlagFactory( AppModule appModule )
	{
		this.appModule = appModule;
	}

	/**
	 * Always returns Boolean.FALSE, whatever the module it holds.
	 */
	@Override
	public Object get()
	{
		return Boolean.FALSE;
	}
}
