package app.common.view;

import app.network.rx.RxCallAdapterFactory;

public final class ServiceAdapterFactory implements m.a.a
{
	public final ServiceModule module;

	public ServiceAdapterFactory( ServiceModule module )
	{
		this.module = module;
	}

	/**
	 * Returns a new RxCallAdapterFactory on every call.
	 */
	@Override
	public Object get()
	{
		return new RxCallAdapterFactory();
	}
}
