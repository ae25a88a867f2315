/*
 * Writes root-check messages to the Android log at warning or info level, always under one tag so
 * they filter together.
 */
package app.security.root.log;

import android.util.Log;

/**
 * Log of the root checks.
 */
public final class RootLog {
    private static final String TAG = "RootDetector";

    private RootLog() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
