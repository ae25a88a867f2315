package facedetector.capture;

import facedetector.activity.ScannerActivity;
import facedetector.utils.CaptureLayerView;

/**
 * Holds the scanner activity for capture callbacks; passes the overlay's size on as the preview's.
 */
public final class ActivityCaptureListener implements CaptureLayerView.CaptureListener {

    public final ScannerActivity activity;

    public ActivityCaptureListener(ScannerActivity activity) {
        this.activity = activity;
    }

    /** The overlay's size is the preview's size on screen; the detector's ratios follow it. */
    @Override
    public void onPreviewSizeChanged(int width, int height) {
        activity.viewWidth = width;
        activity.viewHeight = height;
        activity.updatePreviewRatio();
    }
}
