/*
 * Builds a new FetchKpiDataUseCase on each get() call from the RetailerApi and the PreferenceStore
 * that its two providers return.
 */
package app.common.view;

import app.kpi.FetchKpiDataUseCase;
import app.network.rx.RetailerApi;
import app.prefs.PreferenceStore;

import javax.inject.Provider;

public final class HeaderAdapterFactory implements Provider
{
	public final AppModule appModule;

	public final Provider<RetailerApi> adapterProvider;

	public final Provider<PreferenceStore> storeProvider;

	public HeaderAdapterFactory( AppModule appModule, Provider<RetailerApi> adapterProvider,
		Provider<PreferenceStore> storeProvider )
	{
		this.appModule = appModule;
		this.adapterProvider = adapterProvider;
		this.storeProvider = storeProvider;
	}

	@Override
	public Object get()
	{
		// Both dependencies are fetched fresh, in this order, before construction, so each call
		// yields a separate use case; neither is checked for null.
		RetailerApi adapter = adapterProvider.get();
		PreferenceStore store = storeProvider.get();
		return new FetchKpiDataUseCase<>( adapter,
			store );
	}
}
