package app.retailer.location;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * A ResolvableApiException reaches the listener as invalid settings the caller can resolve;
 * failures of any other type reach it as an ordinary location failure.
 */
public final class LocationSettingsFailureListener implements OnFailureListener {
    public final RetailerLocationProvider.LocationProviderListener locationProviderListener;

    public LocationSettingsFailureListener(RetailerLocationProvider.LocationProviderListener locationProviderListener) {
        this.locationProviderListener = locationProviderListener;
    }

    @Override
    public final void onFailure(Exception exception) {
        if (exception instanceof ResolvableApiException) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.tag(RetailerLocationProvider.TAG);
            logger.d("Location settings are not satisfied");
            try {
                // The listener may throw SendIntentException without declaring it;
                // this lets the compiler accept the catch below.
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                locationProviderListener.onInvalidLocationSettings((ResolvableApiException) exception);
            } catch (IntentSender.SendIntentException sendEx) {
                // A SendIntentException raised while resolving the settings is reported as an
                // ordinary location failure.
                locationProviderListener.onFailedLocationResult(sendEx);
            }
        } else {
            locationProviderListener.onFailedLocationResult(exception);
        }
    }
}
