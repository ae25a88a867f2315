package app.common.view;

public final class LoggingInterceptorFactory implements m.a.a {
	public final ApplicationModule module;

	public LoggingInterceptorFactory(ApplicationModule module) {
		this.module = module;
	}

	/**
	 * Returns a new instance on each call, with field b set to BODY.
	 */
	@Override
	public Object get() {
		o.k0.a loggingInterceptor = new o.k0.a();
		loggingInterceptor.b = o.k0.a.a_2.BODY;
		return loggingInterceptor;
	}
}
