package app.face.detect.utils.common;

import app.face.detect.storage.DebugLog;

/**
 * Static entry to the face scanner's log.
 */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        DebugLog.INSTANCE.log(message);
    }
}
