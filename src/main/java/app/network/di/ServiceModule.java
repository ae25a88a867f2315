package app.network.di;

/**
 * Module of the Retrofit side of the API client (converter, call adapter, Retrofit, RetailerApi).
 * Has no state, and its factories only hold a reference to it.
 */
public class ServiceModule {

	public ServiceModule() {}
}
