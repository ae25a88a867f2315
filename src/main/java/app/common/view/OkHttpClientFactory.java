package app.common.view;

import app.network.interceptor.AuthInterceptor;
import app.network.interceptor.ErrorInterceptor;
import app.network.interceptor.PostLoginInterceptor;

import java.util.concurrent.TimeUnit;

public final class OkHttpClientFactory implements m.a.a {
    public final ApplicationModule module;

    public final m.a.a<Integer> connectTimeoutProvider;

    public final m.a.a<Integer> readTimeoutProvider;

    public final m.a.a<Boolean> retryOnFailureProvider;

    public final m.a.a<o.k0.a> loggingInterceptorProvider;

    public final m.a.a<AuthInterceptor> authInterceptorProvider;

    public final m.a.a<PostLoginInterceptor> cacheInterceptorProvider;

    public final m.a.a<ErrorInterceptor> networkInterceptorProvider;

    public OkHttpClientFactory(ApplicationModule module, m.a.a<Integer> connectTimeoutProvider,
                               m.a.a<Integer> readTimeoutProvider, m.a.a<Boolean> retryOnFailureProvider,
                               m.a.a<o.k0.a> loggingInterceptorProvider,
                               m.a.a<AuthInterceptor> authInterceptorProvider, m.a.a<PostLoginInterceptor> cacheInterceptorProvider,
                               m.a.a<ErrorInterceptor> networkInterceptorProvider) {
        this.module = module;
        this.connectTimeoutProvider = connectTimeoutProvider;
        this.readTimeoutProvider = readTimeoutProvider;
        this.retryOnFailureProvider = retryOnFailureProvider;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.authInterceptorProvider = authInterceptorProvider;
        this.cacheInterceptorProvider = cacheInterceptorProvider;
        this.networkInterceptorProvider = networkInterceptorProvider;
    }

    /**
     * Builds a new client on every call and reads each provider once per build.
     */
    @Override
    public Object get() {
        int connectTimeOut = connectTimeoutProvider.get().intValue();
        int readTimeOut = readTimeoutProvider.get().intValue();
        // Despite the provider's name, this Boolean only decides whether the logging interceptor
        // is added.
        boolean loggingEnabled = retryOnFailureProvider.get().booleanValue();
        o.k0.a loggingInterceptor = loggingInterceptorProvider.get();
        authInterceptorProvider.get();
        PostLoginInterceptor cacheInterceptor = cacheInterceptorProvider.get();
        ErrorInterceptor networkInterceptor = networkInterceptorProvider.get();
        o.w.b_2 builder = new o.w.b_2();

        // Both timeouts are read as seconds, so a provided 90 becomes a 90-second timeout.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.x = o.j0.c.d("timeout", connectTimeOut, timeUnit);
        builder.y = o.j0.c.d("timeout", readTimeOut, timeUnit);
        builder.v = false;

        // The logging interceptor is only added when the flag is set
        if (loggingEnabled) {
            builder.a(loggingInterceptor);
        }

        // These two are added unconditionally and in this order, after the optional logging
        // interceptor.
        builder.a(cacheInterceptor);
        builder.a(networkInterceptor);
        return new o.w(builder);
    }
}
