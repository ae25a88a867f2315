package app.data.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The interceptor the app component provides beside PostLoginInterceptor and ErrorInterceptor. It
 * needs nothing, and OkHttpClientFactory takes it without adding it to the client; it hands every
 * request on unchanged.
 */
public final class CommonInterceptor implements Interceptor {

    public CommonInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
