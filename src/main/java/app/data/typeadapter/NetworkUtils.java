package app.data.typeadapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

@kotlin.Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00072\u00020\u0001:\u0001\u0007B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\b", d2 = {"Lcom/zalmevex/xlabs/retailer/sl/utils/ConnectionManager;", "", "()V", "isConnectingToInternet", "", "context", "Landroid/content/Context;", "Companion", "app_prodRelease"}, mv = {1, 5, 1}, xi = 48)
public final class NetworkUtils {
    public static NetworkUtils instance;

    public NetworkUtils(DefaultConstructorMarker marker) {
    }

    /** The one instance, made on first use. */
    public static synchronized NetworkUtils getInstance() {
        if (instance == null) {
            instance = new NetworkUtils(null);
        }
        return instance;
    }
}
