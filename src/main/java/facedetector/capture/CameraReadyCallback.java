package facedetector.capture;

import android.util.Log;

import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import app.face.detect.DebugBitmapHandler;
import app.face.detect.ErrorMessageHandler;
import app.face.detect.FaceDetector;
import app.face.detect.FaceDetectorClient;
import app.face.detect.models.Frame;

import facedetector.activity.ScannerActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n", d2 = {"<anonymous>",
        "", "it", ""}, mv = {1, 5, 1}, xi = 48)
public final class CameraReadyCallback extends Lambda implements Function1 {

    public final ScannerActivity activity;

    public CameraReadyCallback(ScannerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        if ((Boolean) o) {
            ScannerActivity activity = this.activity;
            activity.isCaptured = true;
            activity.onImageCaptured();
            Frame lastFrame = this.activity.lastFrame;
            Intrinsics.checkNotNull(lastFrame);
            int width = lastFrame.size.width;
            Frame frame = this.activity.lastFrame;
            Intrinsics.checkNotNull(frame);
            Log.d("image_dimenss", width + "," + frame.size.height);
            FaceDetector faceDetector = this.activity.getFaceDetector();
            ScannerActivity scannerActivity = this.activity;
            Frame capturedFrame = scannerActivity.lastFrame;
            FaceCropCallback onSuccess = new FaceCropCallback(scannerActivity);
            ErrorMessageCallback onError = new ErrorMessageCallback(this.activity);
            if (capturedFrame != null && capturedFrame.data != null) {
                FirebaseVisionImage image = faceDetector.convertFrameToImage(capturedFrame);
                FaceDetectorClient detectorWrapper = faceDetector.firebaseFaceDetectorWrapper;
                FirebaseVisionImage convertedImage = faceDetector.convertFrameToImage(capturedFrame);
                detectorWrapper.process(convertedImage, new DebugBitmapHandler(onSuccess, image), new ErrorMessageHandler(onError));
            }
        }
        return Unit.INSTANCE;
    }
}
