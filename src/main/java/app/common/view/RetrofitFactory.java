package app.common.view;

import app.network.di.ServiceModule;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class RetrofitFactory implements Provider {
    public final ServiceModule module;

    public final Provider<String> baseUrlProvider;

    public final Provider<Converter.Factory> converterFactoryProvider;

    public final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

    public final Provider<OkHttpClient> clientProvider;

    public RetrofitFactory(ServiceModule module, Provider<String> baseUrlProvider,
            Provider<Converter.Factory> converterFactoryProvider, Provider<CallAdapter.Factory> callAdapterFactoryProvider,
            Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
        this.converterFactoryProvider = converterFactoryProvider;
        this.callAdapterFactoryProvider = callAdapterFactoryProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * The base URL is checked before the factories and the client, so a bad URL is reported first
     * even when those are also null. A null base URL fails with "baseUrl == null", an unparsable
     * one with an IllegalArgumentException, and one whose path does not end in "/" with "baseUrl
     * must end in /". A null factory or client fails with "factory == null" / "client == null".
     */
    @Override
    public Object get() {
        String baseURL = baseUrlProvider.get();
        Converter.Factory factory = converterFactoryProvider.get();
        CallAdapter.Factory adapterFactory = callAdapterFactoryProvider.get();
        OkHttpClient client = clientProvider.get();
        // The scalars converter comes first, so String bodies and replies travel as plain text;
        // the injected converter handles every other type.
        return new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(factory)
                .addCallAdapterFactory(adapterFactory)
                .client(client)
                .build();
    }
}
