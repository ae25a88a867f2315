/*
 * Gives screens one entry point for the device location. requestCurrentLocation checks runtime
 * permissions, reuses a cached fix younger than two minutes, and otherwise asks the settings
 * client whether a one-shot high-accuracy request can run. The settings outcome is routed on the
 * main thread to a CurrentLocationRequest on success or to LocationSettingsFailureListener on
 * failure. The retry listeners call back into requestCurrentLocation, and the cache and retry
 * counter live in the static LocationCache rather than in provider instances.
 */
package app.retailer.location;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.zalmevex.xlabs.retailer.sl.RetailerApplication;
import com.google.android.gms.location.LocationRequest;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class RetailerLocationProvider {
    /**
     * Tag used by this provider and by the listeners in this package for their Timber log lines.
     */
    static final String TAG = "RetailerLocationProvider";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a new provider on each call rather than a shared one. The lock covers only
         * construction, and a new instance is enough because the provider has no instance fields.
         */
        public final RetailerLocationProvider getInstance() {
            RetailerLocationProvider provider;
            synchronized (this) {
                provider = new RetailerLocationProvider();
            }
            return provider;
        }
    }

    /** The same as Companion.getInstance(), for the Kotlin screens. */
    public static RetailerLocationProvider getInstance() {
        return Companion.getInstance();
    }

    /**
     * What the screens call: checks the location settings and then fetches one fix for the
     * listener. The provider always asks for its own one-shot, high-accuracy request, so the
     * request passed in only marks the call.
     */
    public final void checkLocationSettings(LocationRequest request, LocationProviderListener locationProviderListener) {
        // Each screen call gets its own token source, and any retries the listeners start keep
        // reusing it.
        requestCurrentLocation(new CancellationTokenSource(), locationProviderListener);
    }

    /**
     * Callbacks the provider and its listeners answer with: a cached or fresh fix, an error for
     * missing permissions, security problems or spent retries, or settings the caller can resolve.
     */
    public interface LocationProviderListener {
        void onSuccessLocationResult(Location location);

        void onFailedLocationResult(Exception exception);

        void onInvalidLocationSettings(ResolvableApiException resolvableApiException);
    }

    public final void requestCurrentLocation(CancellationTokenSource cancellationTokenSource,
                                             LocationProviderListener locationProviderListener) {
        Context context = RetailerApplication.getAppContext();
        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        // Runtime permissions only exist from API 23 on; without them nothing is requested
        boolean permissionsGranted = true;
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : permissions) {
                // checkSelfPermission returns 0 for a granted permission, so any other value for
                // either entry blocks the request.
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    permissionsGranted = false;
                    break;
                }
            }
        }
        if (!permissionsGranted) {
            // The caller is told through the failure callback when permissions are missing.
            locationProviderListener.onFailedLocationResult(
                    new SecurityException("Location permissions are not granted"));
            return;
        }

        long currentTime = System.currentTimeMillis();
        // The timestamp is a boxed Long that may be null, so it is null-checked below before the
        // subtraction unboxes it.
        Long locationTime = LocationCache.lastLocationTime;
        Location location = LocationCache.lastLocation;
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(TAG);
        logger.d("Prev Location settings " + currentTime + " " + locationTime + " " + location);
        // A location is reused for two minutes
        if (locationTime != null && location != null && currentTime - locationTime <= 120000L) {
            logger.tag(TAG);
            logger.d("get location from cache " + location);
            locationProviderListener.onSuccessLocationResult(location);
        } else {
            try {
                // This request only describes what the settings check must allow: one update at
                // high accuracy with zero intervals.
                LocationRequest request = new LocationRequest();
                request.setInterval(0L);
                request.setFastestInterval(0L);
                request.setNumUpdates(1);
                request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                ArrayList<LocationRequest> requests = new ArrayList<>();
                requests.add(request);

                // Check whether location settings are satisfied
                Context appContext = RetailerApplication.getAppContext();
                Api<Api.ApiOptions.NoOptions> api = LocationServices.API;
                GoogleApi settingsClient = new SettingsClient(appContext);
                LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).build();
                Task task = ((SettingsClient) settingsClient).checkLocationSettings(settingsRequest);
                // On success, CurrentLocationRequest receives this provider, the token source and
                // the listener; the failure side below needs only the screen listener.
                CurrentLocationRequest successListener =
                        new CurrentLocationRequest(this, cancellationTokenSource, locationProviderListener);
                Task taskImpl = task;
                Executor executor = TaskExecutors.MAIN_THREAD;
                taskImpl.addOnSuccessListener(executor, successListener);
                LocationSettingsFailureListener failureListener =
                        new LocationSettingsFailureListener(locationProviderListener);
                task.addOnFailureListener(executor, failureListener);
            } catch (SecurityException e) {
                locationProviderListener.onFailedLocationResult(e);
            }
        }
    }
}
