package app.network.interceptor;

import android.content.Context;

import com.zalmevex.xlabs.retailer.sl.navigation.RelaunchLoginEvent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;

import app.prefs.PreferencesHelper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Ends an expired session. A reply with HTTP code 401, or with status 401 in its JSON body (the
 * code EndlessService checks on its uploads), while a token is stored publishes
 * RelaunchLoginEvent; SplashActivity then clears the session and restarts at login. The reply is
 * handed on unchanged, so the caller still sees its error.
 */
public final class ErrorInterceptor implements Interceptor {

    private static final int UNAUTHORISED = 401;

    /** Large enough for any status reply; a longer body is no status reply and is not parsed. */
    private static final long MAX_PEEK_BYTES = 1024 * 1024;

    public final PreferencesHelper preferencesHelper;

    public final Context context;

    public ErrorInterceptor(PreferencesHelper preferencesHelper, Context context) {
        this.preferencesHelper = preferencesHelper;
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String token = preferencesHelper.getToken();
        boolean loggedIn = token != null && !token.isEmpty();
        if (loggedIn && (response.code() == UNAUTHORISED || bodyStatus(response) == UNAUTHORISED)) {
            RxBus.publish(new RelaunchLoginEvent("Session expired, please log in again"));
        }
        return response;
    }

    /**
     * The "status" of a JSON object body, or 0 when the body is not such an object. The body is
     * peeked, so the caller can still read it.
     */
    private static int bodyStatus(Response response) throws IOException {
        String body = response.peekBody(MAX_PEEK_BYTES).string();
        try {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject() && json.getAsJsonObject().has("status")) {
                return json.getAsJsonObject().get("status").getAsInt();
            }
        } catch (RuntimeException notJsonStatus) {
            // raw strings (encrypted replies), arrays, or a non-numeric status
        }
        return 0;
    }
}
