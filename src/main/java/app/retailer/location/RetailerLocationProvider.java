package app.retailer.location;

import android.content.Context;
import android.location.Location;
import android.os.Build;

import com.zalmevex.xlabs.retailer.sl.RetailerApplication;
import com.google.android.gms.location.LocationRequest;

import androidx.core.content.ContextCompat;

import i.g.a.b.f.k.Api;
import i.g.a.b.f.k.GoogleApi;
import i.g.a.b.f.k.ResolvableApiException;
import i.g.a.b.f.k.k.TaskApiCall;
import app.retailer.location.LocationServices;
import i.g.a.b.k.LocationSettingsRequest;
import i.g.a.b.k.SettingsClient;
import i.g.a.b.k.m0;
import i.g.a.b.p.CancellationTokenSource;
import i.g.a.b.p.Task;
import i.g.a.b.p.TaskExecutors;
import i.g.a.b.p.l0;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * Serves the current location from LocationCache when it is fresh. Otherwise it checks the
 * location settings and then makes a one-shot request, reporting through LocationProviderListener.
 */
public final class RetailerLocationProvider {
    static final String TAG = "RetailerLocationProvider";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Every call builds a new instance; the lock covers only construction. Shared state lives
         * in the static LocationCache, which all instances see.
         */
        public final RetailerLocationProvider getInstance() {
            RetailerLocationProvider provider;
            synchronized (this) {
                provider = new RetailerLocationProvider();
            }
            return provider;
        }
    }

    public interface LocationProviderListener {
        void onSuccessLocationResult(Location location);

        void onFailedLocationResult(Exception exception);

        void onInvalidLocationSettings(ResolvableApiException resolvableApiException);
    }

    /**
     * The retry listeners also call this with the same token source and listener, so each retry
     * repeats the permission check, the cache lookup and the settings check.
     */
    public final void requestCurrentLocation(CancellationTokenSource cancellationTokenSource,
                                             LocationProviderListener locationProviderListener) {
        Context context = RetailerApplication.getAppContext();
        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
        // Runtime permissions only exist from API 23 on; without them nothing is requested
        boolean permissionsGranted = true;
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : permissions) {
                // 0 is PackageManager.PERMISSION_GRANTED; both coarse and fine location must be
                // granted.
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    permissionsGranted = false;
                    break;
                }
            }
        }
        if (!permissionsGranted) {
            // The method returns here without calling any listener method, so the caller gets no
            // result when permissions are missing.
            return;
        }

        long currentTime = System.currentTimeMillis();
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
                LocationRequest request = new LocationRequest();
                request.n = true;
                LocationRequest.x(0L);
                request.g = 0L;
                if (!request.i_4) {
                    request.h = (long) (0L / 6.0);
                }
                LocationRequest.x(0L);
                request.i_4 = true;
                request.h = 0L;
                request.k = 1;
                request.v(100);
                ArrayList<LocationRequest> requests = new ArrayList<>();
                requests.add(request);

                // Check whether location settings are satisfied
                Context appContext = RetailerApplication.getAppContext();
                Api<Api.ApiOptions.NoOptions> api = LocationServices.API;
                GoogleApi settingsClient = new SettingsClient(appContext);
                // The settings are checked against a single high-accuracy request like the one
                // made after the check passes.
                LocationSettingsRequest settingsRequest = new LocationSettingsRequest(requests, false, false, null);
                TaskApiCall.Builder builder = new TaskApiCall.Builder<>();
                builder.a_4 = new m0(settingsRequest);
                builder.d = 2426;
                Task task = settingsClient.b(0, builder.a());
                LocationSettingsSuccessListener successListener =
                        new LocationSettingsSuccessListener(this, cancellationTokenSource, locationProviderListener);
                l0 taskImpl = (l0) task;
                Executor executor = TaskExecutors.a;
                taskImpl.addOnSuccessListener(executor, successListener);
                LocationSettingsFailureListener failureListener =
                        new LocationSettingsFailureListener(locationProviderListener);
                ((l0) task).addOnFailureListener(executor, failureListener);
            } catch (SecurityException e) {
                // Only a SecurityException thrown while starting the check arrives here. Later
                // failures come through the task's failure listener.
                locationProviderListener.onFailedLocationResult(e);
            }
        }
    }
}
