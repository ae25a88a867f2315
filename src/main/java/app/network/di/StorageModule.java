package app.network.di;

/**
 * Module of the OkHttp side of the API client (interceptors and the client). Has no state, and its
 * factories only hold a reference to it.
 */
public class StorageModule {

	public StorageModule() {}
}
