package app.network.interceptor;

import app.prefs.PreferencesHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the session token saved at login with every request, in the "token" header (the header
 * the image requests use too). Before login the stored token is empty and the request goes out
 * unchanged. The API client and the image upload of EndlessService share one instance.
 */
public final class PostLoginInterceptor implements Interceptor {

    public final PreferencesHelper preferencesHelper;

    public PostLoginInterceptor(PreferencesHelper preferencesHelper) {
        this.preferencesHelper = preferencesHelper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = preferencesHelper.getToken();
        if (token == null || token.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("token", token).build());
    }
}
