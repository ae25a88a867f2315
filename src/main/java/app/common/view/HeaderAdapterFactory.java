package app.common.view;

import app.kpi.FetchKpiDataUseCase;
import app.network.rx.RetailerApi;
import app.prefs.PreferenceStore;

public final class HeaderAdapterFactory implements m.a.a
{
	public final AppModule appModule;

	public final m.a.a<RetailerApi> adapterProvider;

	public final m.a.a<PreferenceStore> storeProvider;

	public HeaderAdapterFactory( AppModule appModule, m.a.a<RetailerApi> adapterProvider,
		m.a.a<PreferenceStore> storeProvider )
	{
		this.appModule = appModule;
		this.adapterProvider = adapterProvider;
		this.storeProvider = storeProvider;
	}

	/**
	 * Builds a new FetchKpiDataUseCase per call from the API and preference store, and the diamond
	 * infers its type arguments.
	 */
	@Override
	public Object get()
	{
		RetailerApi adapter = adapterProvider.get();
		PreferenceStore store = storeProvider.get();
		return new FetchKpiDataUseCase<>( adapter,
			store );
	}
}
