/*
 * Adapts a Kotlin function to a Play services OnFailureListener: each failure is forwarded to the
 * function first, then logged at error level under FaceDetectorClient's tag.
 */
package app.face.detect;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function1;

public final class FailureListener implements OnFailureListener {
    public FailureListener(Function1 onError) {
        this.errorHandler = onError;
    }

    public final Function1 errorHandler;

    @Override
    public final void onFailure(Exception it) {
        Function1 onError = this.errorHandler;
        // Raw Function1, so the exception is passed without a compile-time type check.
        onError.invoke(it);
        String TAG = FaceDetectorClient.TAG;
        Log.e(TAG, "Error processing images: " + it);

    }
}
