package app.face.detect.storage;

import android.util.Log;

/**
 * Log of the face scanner; debug lines through INSTANCE, errors through the static error.
 */
public final class DebugLog {
    public static final DebugLog INSTANCE = new DebugLog();
    private static final String TAG = "retsl-facelib";

    private DebugLog() {
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
