package app.retailer.location;

import android.location.Location;

/**
 * State every RetailerLocationProvider shares: the last fix, when it came (wall-clock millis) and
 * how many retries the current request has used.
 */
public final class LocationCache {
    public static Location lastLocation;
    public static Long lastLocationTime;
    public static int retryCount;

    private LocationCache() {
    }
}
