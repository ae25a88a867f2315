/*
 * Handles a failed location fetch by running the provider's whole request path again, with its
 * permission, cache and settings checks, until the retry budget in the static
 * LocationCache.retryCount is spent. It then resets that counter and passes the original exception
 * to the screen's listener. The counter is shared with the success-side retry listener, so
 * failures and null results draw on one budget.
 */
package app.retailer.location;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * This class implements failure listener for [LocationServices.getFusedLocationProviderClient]
 */
public final class LocationRetryFailureListener implements OnFailureListener {
    public final RetailerLocationProvider provider;
    public final CancellationTokenSource cancellationTokenSource;
    public final RetailerLocationProvider.LocationProviderListener locationProviderListener;

    public LocationRetryFailureListener(RetailerLocationProvider provider,
                                        CancellationTokenSource cancellationTokenSource,
                                        RetailerLocationProvider.LocationProviderListener locationProviderListener) {
        this.provider = provider;
        this.cancellationTokenSource = cancellationTokenSource;
        this.locationProviderListener = locationProviderListener;
    }

    @Override
    public final void onFailure(Exception it) {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(RetailerLocationProvider.TAG);
        logger.d("getLocation failed retrying");
        // Retry the whole request at most twice before reporting the failure
        int retryCount = LocationCache.retryCount;
        // Worked example: a counter of 0 retries and becomes 1, and 1 retries and becomes 2. At 2
        // the counter goes back to 0 and the failure is reported, so a run starting from 0 makes
        // at most three attempts.
        if (retryCount < 2) {
            provider.requestCurrentLocation(cancellationTokenSource, locationProviderListener);
            retryCount++;
            LocationCache.retryCount = retryCount;
        } else {
            LocationCache.retryCount = 0;
            locationProviderListener.onFailedLocationResult(it);
        }
    }
}
