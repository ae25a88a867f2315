/*
 * Receives the result of a location fetch. A non-null location is stored in LocationCache with the
 * current wall-clock time, the shared retry counter is cleared, and the location is handed to the
 * listener. A null result counts as a miss: like the failure listener, it reruns the whole request
 * until LocationCache.retryCount reaches 2, then resets the counter and reports a generic
 * exception.
 */
package app.retailer.location;

import android.location.Location;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * This class implements success listener for [LocationServices.getFusedLocationProviderClient]
 */
public final class LocationRetrySuccessListener implements OnSuccessListener {
    public final RetailerLocationProvider provider;
    public final CancellationTokenSource cancellationTokenSource;
    public final RetailerLocationProvider.LocationProviderListener locationProviderListener;

    public LocationRetrySuccessListener(RetailerLocationProvider provider,
                                        CancellationTokenSource cancellationTokenSource,
                                        RetailerLocationProvider.LocationProviderListener locationProviderListener) {
        this.provider = provider;
        this.cancellationTokenSource = cancellationTokenSource;
        this.locationProviderListener = locationProviderListener;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast assumes the task yields an android Location; a null result passes through the
        // cast and is handled as a miss below.
        Location location = (Location) result;
        if (null == location) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag(RetailerLocationProvider.TAG);
            logger.e("getLocation success retrying");
            // No location yet: retry the whole request at most twice
            int retryCount = LocationCache.retryCount;
            if (retryCount < 2) {
                provider.requestCurrentLocation(cancellationTokenSource, locationProviderListener);
                retryCount++;
                LocationCache.retryCount = retryCount;
            } else {
                LocationCache.retryCount = 0;
                locationProviderListener.onFailedLocationResult(new Exception("Failed getting location"));
            }
        } else {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag(RetailerLocationProvider.TAG);
            logger.e("getLocation success");
            LocationCache.lastLocation = location;
            // This timestamp, in System.currentTimeMillis milliseconds, is what the provider
            // checks against its two-minute reuse window.
            LocationCache.lastLocationTime = System.currentTimeMillis();
            // Clearing the counter here gives the next miss a fresh budget of two retries.
            LocationCache.retryCount = 0;
            locationProviderListener.onSuccessLocationResult(location);
        }
    }
}
