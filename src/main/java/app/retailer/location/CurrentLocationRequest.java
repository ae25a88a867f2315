/*
 * Turns a passed location-settings check into one fix: a single high-accuracy update is requested,
 * and its outcome races a request failure and a 30-second main-thread timeout to complete one task
 * bound to the caller's token. That task then feeds LocationRetrySuccessListener with a Location
 * or null, or LocationRetryFailureListener with the failure.
 */
package app.retailer.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.zalmevex.xlabs.retailer.sl.RetailerApplication;

/**
 * Runs once the location settings check passes: asks the fused provider for one high-accuracy fix
 * that must arrive within 30 seconds, tied to the caller's cancellation token, and hands the
 * result to the retry listeners. It does through the library's public API what
 * LocationSettingsSuccessListener does by copying the library's internals of a current-location
 * call; play-services-location 17.0.0 has no such call, so a single location update stands in.
 */
public final class CurrentLocationRequest implements OnSuccessListener<LocationSettingsResponse> {
    /**
     * These three are not used here directly; onSuccess hands all of them unchanged to the retry
     * listeners it builds.
     */
    public final RetailerLocationProvider provider;
    public final CancellationTokenSource cancellationTokenSource;
    public final RetailerLocationProvider.LocationProviderListener locationProviderListener;

    public CurrentLocationRequest(RetailerLocationProvider provider,
                                  CancellationTokenSource cancellationTokenSource,
                                  RetailerLocationProvider.LocationProviderListener locationProviderListener) {
        this.provider = provider;
        this.cancellationTokenSource = cancellationTokenSource;
        this.locationProviderListener = locationProviderListener;
    }

    @Override
    public void onSuccess(LocationSettingsResponse response) {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(RetailerLocationProvider.TAG);
        logger.d("Location settings are satisfied");
        Context context = RetailerApplication.getAppContext();
        final FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
        // Interval 0 with one update asks for the first fix available, and the 30-second
        // expiration ends the request on the provider side if none comes.
        LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(0L)
                .setFastestInterval(0L)
                .setNumUpdates(1)
                .setExpirationDuration(30000L);
        // Bound to the token, so cancelling it completes the task as cancelled, and every later
        // trySet call is then ignored.
        final TaskCompletionSource<Location> result = new TaskCompletionSource<>(cancellationTokenSource.getToken());
        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                client.removeLocationUpdates(this);
                // A null batch still completes the task, as a success with a null Location.
                result.trySetResult(locationResult == null ? null : locationResult.getLastLocation());
            }
        };
        // Callbacks run on the main looper; if registering the request fails, the task fails with
        // that exception and the failure listener runs.
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
                .addOnFailureListener(TaskExecutors.MAIN_THREAD, result::trySetException);
        // Matches the expiration: after 30 s with no fix, updates are removed and the task
        // succeeds with null; if a fix already came, trySetResult returns false and this does
        // nothing.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            client.removeLocationUpdates(callback);
            result.trySetResult(null);
        }, 30000L);
        result.getTask()
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                        new LocationRetrySuccessListener(provider, cancellationTokenSource, locationProviderListener))
                .addOnFailureListener(TaskExecutors.MAIN_THREAD,
                        new LocationRetryFailureListener(provider, cancellationTokenSource, locationProviderListener));
    }
}
