package app.log;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.zalmevex.xlabs.retailer.sl.util.AppLogger;

/**
 * Process-wide logger. The pool, queue and context are static, so every caller shares one set of
 * worker threads and one queue.
 */
public final class FileLogger {
    
    /**
     * Sets the number of cores available to this device
     */
    public static final int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();
    
    /**
     * Sets the amount of time an idle thread will wait for a task
     * before terminating
     */
    private static final long KEEP_ALIVE_TIME = 1L;
    
    /**
     * Sets the Time Unit to seconds
     */
    public static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
    
    /**
     * A queue of Runnables for the log writing tasks
     */
    public static final BlockingQueue<Runnable> decodeWorkQueue = new LinkedBlockingQueue<>(100);
    
    /**
     * A managed pool of background threads that run the queued log tasks
     */
    public static final ThreadPoolExecutor decodeThreadPool = new ThreadPoolExecutor(NUMBER_OF_CORES, NUMBER_OF_CORES, KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT, decodeWorkQueue);
    
    /**
     * Log - [logger-lib/{Class}] message
     */
    private static final String TAG = "logger-lib/SLRetLogger";
    
    /**
     * Saved context
     */
    public static Context appContext;
    
    /**
     * Single shared instance
     */
    public static final FileLogger INSTANCE = new FileLogger();
    
    /**
     * Converts millis to a date string with the given format, or an empty string for 0
     */
    public final String getDateFromMillis(long millis, String format) {
        // Zero means no time was set, so this returns an empty string instead of the epoch date.
        if (millis == 0L) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // A new formatter on each call means SimpleDateFormat instances are never shared between
        // threads. Locale.ENGLISH keeps month and day names the same on every device locale, and
        // the Calendar uses the default time zone.
        return new SimpleDateFormat(format, Locale.ENGLISH).format(calendar.getTime());
    }
    
    /**
     * Gives a file inside the external files directory
     *
     * @param context       - context used for getExternalFilesDir
     * @param fileName      - name of the file
     * @param directoryType - one of [DirectoryType]
     * @return the file, or null when external storage is not available
     */
    public final File getExternalDirOrFile(Context context, String fileName, DirectoryType directoryType) {
        try {
            String type;
            // Only LOG maps to a subdirectory. ZIP and IMAGE pass null, which gives the root of
            // the app's external files directory.
            switch (directoryType) {
                case LOG:
                    type = "log";
                    break;
                default:
                    type = null;
                    break;
            }
            // This is null when shared storage is unavailable. Throwing here sends that case down
            // the same catch path as every other failure.
            File externalFilesDir = context.getExternalFilesDir(type);
            if (externalFilesDir == null) {
                throw new Exception("Shared storage not available");
            }
            File file = new File(externalFilesDir, fileName);
            Log.i(TAG, "getExternalDirOrFile getFile success>>" + file.getAbsoluteFile());
            return file;
        } catch (Exception e) {
            // Any failure, including a null context or directory type, ends here, and the method
            // returns null instead of throwing.
            Log.e(TAG, "getExternalDirOrFile Error>>ExternalStorage>>" + e);
            Log.i(TAG, "getExternalDirOrFile getFile failed return null");
            return null;
        }
    }
    
    /**
     * We are using this function to log our messages
     */
    public final void log(String msg) {
        // The trace call runs synchronously on the caller's thread, before the write task is
        // queued.
        AppLogger.log(msg);
        // If every core thread is busy and 100 tasks are already queued, execute throws
        // RejectedExecutionException, and the write is dropped instead of reaching the caller.
        try {
            decodeThreadPool.execute(new LogWriteTask(msg));
        } catch (RejectedExecutionException e) {
            Log.e(TAG, "log write task rejected>>" + e);
        }
    }
    
    /**
     * Private, so INSTANCE stays the only instance.
     */
    private FileLogger() {
        super();
    }
    
    /**
     * Kind of directory a file is stored in
     */
    public static enum DirectoryType {
        /**
         * Only LOG is given its own subdirectory by getExternalDirOrFile.
         */
        LOG,
        ZIP,
        IMAGE;
        
        DirectoryType() {
        }
    }
}
