/*
 * Reacts to a satisfied settings check by fetching one fresh location. It builds a high-accuracy
 * request with a window of 30000 ms measured from SystemClock.elapsedRealtime, wraps it, and
 * submits it through a newly created fused location client. When the caller's token source yields
 * a token, it binds the resulting task to that token. The outcome goes to the retry success and
 * failure listeners, which receive the same provider, token source and screen listener, so a null
 * or failed fix loops back into the provider's full request path.
 */
package app.retailer.location;

import android.content.Context;
import android.os.SystemClock;

import com.zalmevex.xlabs.retailer.sl.RetailerApplication;
import com.google.android.gms.location.LocationRequest;

import i.g.a.b.f.Feature;
import i.g.a.b.f.k.Api;
import i.g.a.b.f.k.k.TaskApiCall;
import i.g.a.b.j.i.t;
import i.g.a.b.k.FusedLocationProviderClient;
import app.retailer.location.LocationServices;
import i.g.a.b.k.q0;
import i.g.a.b.p.CancellationTokenSource;
import i.g.a.b.p.OnSuccessListener;
import i.g.a.b.p.Task;
import i.g.a.b.p.TaskCompletionSource;
import i.g.a.b.p.TaskExecutors;
import i.g.a.b.p.l0;
import i.g.a.b.p.r_2;

import java.util.concurrent.Executor;

/**
 * This class implements success listener for [SettingsClient.checkLocationSettings]
 */
public final class LocationSettingsSuccessListener implements OnSuccessListener {
    public final RetailerLocationProvider provider;
    public final CancellationTokenSource cancellationTokenSource;
    public final RetailerLocationProvider.LocationProviderListener locationProviderListener;

    public LocationSettingsSuccessListener(RetailerLocationProvider provider,
                                           CancellationTokenSource cancellationTokenSource,
                                           RetailerLocationProvider.LocationProviderListener locationProviderListener) {
        this.provider = provider;
        this.cancellationTokenSource = cancellationTokenSource;
        this.locationProviderListener = locationProviderListener;
    }

    @Override
    public final void onSuccess(Object response) {
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.tag(RetailerLocationProvider.TAG);
        logger.d("Location settings are satisfied");
        // A Timber tag applies only to the next log call, so it is set again before the second
        // message.
        logger.tag(RetailerLocationProvider.TAG);
        logger.d("executeGetLocation to get new location");
        Context context = RetailerApplication.getAppContext();
        Api<Api.ApiOptions.NoOptions> api = LocationServices.API;
        FusedLocationProviderClient fusedLocationClient = new FusedLocationProviderClient(context);
        r_2 token = cancellationTokenSource.a;

        // High accuracy request for a single current location
        LocationRequest request = new LocationRequest();
        request.n = true;
        request.v(100);
        LocationRequest.x(0L);
        request.g = 0L;
        if (!request.i_4) {
            // The division always gives 0, so this branch agrees with the unconditional assignment
            // of 0 a few lines below.
            request.h = (long) (0L / 6.0);
        }
        LocationRequest.x(0L);
        request.i_4 = true;
        request.h = 0L;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Adds 30000 to the elapsed-realtime clock, saturating at Long.MAX_VALUE instead of
        // overflowing. For example, an elapsedRealtime of 5000 gives 35000, while a clock within
        // 30000 of the maximum gives Long.MAX_VALUE. A negative result is clamped to 0.
        if ((request.j = 30000L <= Long.MAX_VALUE - elapsedRealtime ? elapsedRealtime + 30000L : Long.MAX_VALUE) < 0L) {
            request.j = 0L;
        }

        t requestInternal = new t(request, t.q, null, false, false, false, null, false, false, null, Long.MAX_VALUE);
        requestInternal.n = true;
        // The request is submitted only when request.i() does not exceed the g value of the
        // LocationRequest held in requestInternal.f. Otherwise control falls through to the
        // IllegalArgumentException below, which reports both values.
        if (request.i() <= requestInternal.f.g) {
            requestInternal.p = 10000L;
            i.g.a.b.k.j_2 call = new i.g.a.b.k.j_2(fusedLocationClient, token, requestInternal);
            TaskApiCall.Builder builder = new TaskApiCall.Builder<>();
            builder.a_4 = call;
            builder.c = new Feature[]{q0.d};
            builder.d = 2415;
            Task task = fusedLocationClient.b(0, builder.a());
            // Tie the result to the cancellation token
            if (token != null) {
                TaskCompletionSource completionSource = new TaskCompletionSource<>(token);
                i.g.a.b.k.k_2 continuation = new i.g.a.b.k.k_2(completionSource);
                l0 taskImpl = (l0) task;
                taskImpl.h(TaskExecutors.a, continuation);
                // From here on, task refers to the task taken from the completion source, so the
                // listeners below attach to the token-bound result rather than the raw call.
                task = completionSource.a_4;
            }
            LocationRetrySuccessListener successListener =
                    new LocationRetrySuccessListener(provider, cancellationTokenSource, locationProviderListener);
            l0 locationTask = (l0) task;
            Executor executor = TaskExecutors.a;
            // Both listeners run on TaskExecutors.a, and any retry they start reuses this same
            // token source.
            locationTask.addOnSuccessListener(executor, successListener);
            locationTask.addOnFailureListener(executor,
                    new LocationRetryFailureListener(provider, cancellationTokenSource, locationProviderListener));
            return;
        }
        LocationRequest wrappedRequest = requestInternal.f;
        long interval = wrappedRequest.g;
        long maxWaitTime = wrappedRequest.i();
        String message = new StringBuilder(120).append("could not set max age when location batching is requested, interval=")
                .append(interval).append("maxWaitTime=").append(maxWaitTime).toString();
        throw new IllegalArgumentException(message);
    }
}
