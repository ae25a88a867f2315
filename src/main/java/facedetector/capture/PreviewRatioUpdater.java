/*
 * Computes how many frame pixels match one on-screen preview pixel on each axis and stores these
 * ratios on the face detector. It does nothing until a positive frame height is recorded.
 */
package facedetector.capture;

import android.util.Log;

import app.face.detect.FaceDetector;

import facedetector.activity.ScannerActivity;

public final class PreviewRatioUpdater implements Runnable {

    public final ScannerActivity activity;

    public PreviewRatioUpdater(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ScannerActivity activity = this.activity;
        int frameHeight = activity.frameHeight;
        if (frameHeight > 0) {
            double heightRatio = (double) frameHeight / activity.viewHeight;
            double widthRatio = (double) activity.frameWidth / activity.viewWidth;
            FaceDetector faceDetector = activity.getFaceDetector();
            // For example, a 640×480 frame in a 1920×1080 view gives 640/1920 ≈ 0.333 and 480/1080
            // ≈ 0.444, so both are kept. If either ratio is 0.1 or less, the detector's previous
            // ratios stay in place.
            if (heightRatio > 0.1 && widthRatio > 0.1) {
                faceDetector.heightRatio = heightRatio;
                faceDetector.widthRatio = widthRatio;
                Log.d("preview_ratio", heightRatio + "," + widthRatio);
            }
        }
    }
}
