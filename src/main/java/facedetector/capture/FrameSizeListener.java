/*
 * Receives each camera preview frame and keeps the activity's stored frame width and height, and
 * with them the detector's preview ratios, in step with the frame size. Until a capture is taken,
 * it also wraps each frame into the app's Frame model as the activity's lastFrame. A frame goes to
 * the face detector only while processedFrameCount is below one, and this listener raises that
 * count when it sends one.
 */
package facedetector.capture;

import com.zalmevex.xlabs.retailer.sl.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import facedetector.activity.ScannerActivity;

import app.face.detect.models.Frame;
import app.face.detect.models.FrameSize;

public final class FrameSizeListener implements FrameProcessor {

    public final ScannerActivity activity;

    public FrameSizeListener(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void process(com.otaliastudios.cameraview.frame.Frame it) {
        ScannerActivity activity = this.activity;
        int frameHeight = activity.frameHeight;
        // Size and preview ratio are updated when either height or width differs from the
        // stored values.
        int frameWidth = activity.frameWidth;
        if (frameHeight != it.getSize().getHeight() || frameWidth != it.getSize().getWidth()) {
            activity.frameHeight = it.getSize().getHeight();
            activity.frameWidth = it.getSize().getWidth();
            activity.updatePreviewRatio();
        }
        // Once isCaptured is set, lastFrame stops changing, so the capture callback crops the
        // frame that was current at capture time.
        if (!activity.isCaptured) {
            byte[] data = it.getData();
            int rotation = it.getRotationToUser();
            int width = it.getSize().getWidth();
            int height = it.getSize().getHeight();
            FrameSize size = new FrameSize(width, height);
            int format = it.getFormat();
            // Facing is read from the view as each frame arrives, so a camera flip shows up in the
            // next frame's flag.
            boolean isBackFacing = ((CameraView) activity.findViewById(R.id.cameraView)).getFacing() == Facing.BACK;
            // The chained assignment stores the frame on the activity, where the capture and
            // processing callbacks read it, and keeps a local copy of the reference for the
            // detector call.
            Frame frame = activity.lastFrame = new Frame(data, rotation, size, format, isBackFacing);
            // Only the first frame is handed to the face detector
            int processedFrameCount = activity.processedFrameCount;
            if (processedFrameCount < 1) {
                activity.processedFrameCount = processedFrameCount + 1;
                activity.getFaceDetector().process(frame);
            }
        }
    }
}
