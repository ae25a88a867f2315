package facedetector.capture;

import facedetector.activity.ScannerActivity;
import facedetector.utils.CaptureLayerView;

/**
 * Holds the scanner activity for capture callbacks; adds no behaviour itself.
 */
public final class ActivityCaptureListener implements CaptureLayerView.CaptureListener {

    public final ScannerActivity activity;

    public ActivityCaptureListener(ScannerActivity activity) {
        this.activity = activity;
    }
}
