/*
 * Assembles a new OkHttpClient on each get() call from seven injected providers: two integer
 * timeouts, a boolean flag and four interceptors. Every provider is queried once per call before
 * the builder starts. The builder then applies both timeouts in seconds, switches retry on
 * connection failure off, and attaches the interceptors in a fixed order.
 */
package app.common.view;

import app.data.network.interceptor.CommonInterceptor;
import app.network.di.StorageModule;
import app.network.interceptor.ErrorInterceptor;
import app.network.interceptor.PostLoginInterceptor;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory implements Provider {
    public final StorageModule module;

    public final Provider<Integer> connectTimeoutProvider;

    public final Provider<Integer> readTimeoutProvider;

    public final Provider<Boolean> retryOnFailureProvider;

    public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    public final Provider<CommonInterceptor> commonInterceptorProvider;

    public final Provider<PostLoginInterceptor> cacheInterceptorProvider;

    public final Provider<ErrorInterceptor> networkInterceptorProvider;

    public OkHttpClientFactory(StorageModule module, Provider<Integer> connectTimeoutProvider,
                               Provider<Integer> readTimeoutProvider, Provider<Boolean> retryOnFailureProvider,
                               Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
                               Provider<CommonInterceptor> commonInterceptorProvider, Provider<PostLoginInterceptor> cacheInterceptorProvider,
                               Provider<ErrorInterceptor> networkInterceptorProvider) {
        this.module = module;
        this.connectTimeoutProvider = connectTimeoutProvider;
        this.readTimeoutProvider = readTimeoutProvider;
        this.retryOnFailureProvider = retryOnFailureProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.commonInterceptorProvider = commonInterceptorProvider;
        this.cacheInterceptorProvider = cacheInterceptorProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
    }

    @Override
    public Object get() {
        // Unboxing with intValue() and booleanValue() throws a NullPointerException if a provider
        // returns null; a value of 90 becomes a 90-second timeout below.
        int connectTimeOut = connectTimeoutProvider.get().intValue();
        int readTimeOut = readTimeoutProvider.get().intValue();
        // The value from retryOnFailureProvider decides only whether logging is attached; retry
        // itself is fixed to false in the builder, whatever this flag holds.
        boolean loggingEnabled = retryOnFailureProvider.get().booleanValue();
        HttpLoggingInterceptor loggingInterceptor = loggingInterceptorProvider.get();
        // The common interceptor is fetched but not added to the client.
        commonInterceptorProvider.get();
        PostLoginInterceptor cacheInterceptor = cacheInterceptorProvider.get();
        ErrorInterceptor networkInterceptor = networkInterceptorProvider.get();

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                .readTimeout(readTimeOut, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);

        // The logging interceptor is only added when the flag is set
        if (loggingEnabled) {
            builder.addInterceptor(loggingInterceptor);
        }

        // These are application interceptors, so an outgoing request passes through them in the
        // order they were added: logging when present, then PostLoginInterceptor, then
        // ErrorInterceptor. The response comes back through them in reverse order.
        builder.addInterceptor(cacheInterceptor);
        builder.addInterceptor(networkInterceptor);
        return builder.build();
    }
}
