/*
 * Delivers a photo stamping result to its camera screen: only when stamping succeeded are the
 * activity's current URI and preview image switched to the callback's URI.
 */
package app.data.typeadapter;

import android.net.Uri;

import com.zalmevex.xlabs.retailer.sl.ui.images.CameraActivity;

import app.camera.CaptureCallback;

import java.util.Objects;

public class ImageUpdateTask implements Runnable {
    public final PhotoStampTask task;
    public final Boolean success;


    public ImageUpdateTask(PhotoStampTask photoStampTask, Boolean success) {
        this.task = photoStampTask;
        this.success = success;
    }

    @Override
    public void run() {
        PhotoStampTask.Callback callback = task.callback;
        if (callback != null) {
            boolean stamped = success.booleanValue();
            // The callback must be a CaptureCallback; any other Callback implementation throws
            // ClassCastException here.
            CaptureCallback captureCallback = (CaptureCallback) callback;
            CameraActivity activity = captureCallback.activity;
            Uri uri = captureCallback.uri;
            Objects.requireNonNull(activity);
            if (stamped) {
                activity.currentUri = uri;
                activity.imageView.setImageURI(uri);
            }
        }
    }
}
