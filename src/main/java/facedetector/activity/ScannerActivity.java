package facedetector.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.face.detect.FaceDetector;
import facedetector.capture.ActivityCaptureListener;
import facedetector.capture.CameraFlipClickListener;
import facedetector.capture.CameraReadyCallback;
import facedetector.capture.CaptureResultDelivery;
import facedetector.capture.FrameProcessCallback;
import facedetector.capture.FrameSizeListener;
import facedetector.capture.PreviewRatioUpdater;
import facedetector.capture.SubscriberImageLoader;
import app.face.detect.models.Frame;
import app.face.detect.utils.CancelClickListener;
import app.face.detect.utils.RetakeClickListener;
import facedetector.utils.ImageStorage.CapturedFrame;
import app.face.detect.utils.common.Logger;

import com.zalmevex.xlabs.retailer.sl.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.frame.FrameProcessor;

import facedetector.utils.CaptureLayerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@Metadata(d1 = "\0p\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u001a\u001a\u00020\u001bH\u0002J\u001e\u0010\u001c\u001a\u00020\u001b2\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001f0\u001e2\u0006\u0010 \u001a\u00020!H\u0002J\b\u0010\"\u001a\u00020\u001bH\u0016J\u0012\u0010#\u001a\u00020\u001b2\b\u0010$\u001a\u0004\u0018\u00010%H\u0014J\b\u0010&\u001a\u00020\u001bH\u0014J\b\u0010'\u001a\u00020\u001bH\u0014J\b\u0010(\u001a\u00020\u001bH\u0014J\u0012\u0010)\u001a\u00020\u001b2\b\u0010*\u001a\u0004\u0018\u00010+H\u0002J\b\u0010,\u001a\u00020\u001bH\u0002J\u001c\u0010-\u001a\u00020\u001b2\b\u0010*\u001a\u0004\u0018\u00010+2\b\u0010.\u001a\u0004\u0018\u00010/H\u0002J\u0012\u00100\u001a\u00020\u001b2\b\u00101\u001a\u0004\u0018\u000102H\u0002J\b\u00103\u001a\u00020\u001bH\u0002J\b\u00104\u001a\u00020\u001bH\u0002J\u000e\u00105\u001a\u00020\u001b2\u0006\u00106\u001a\u000202J\b\u00107\u001a\u00020\u001bH\u0002J\u001e\u00108\u001a\u00020\u001b2\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001f0\u001e2\u0006\u0010 \u001a\u00020!H\u0002J\u001e\u00109\u001a\u00020\u001b2\f\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001f0\u001e2\u0006\u0010 \u001a\u00020!H\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u001b\u0010\u0007\u001a\u00020\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u000e\u0010\r\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0011\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0012\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0015\u001a\u00020\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0016\u001a\u00020\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0014X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0018\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0019\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006:", d2 = {"Lfacedetector/activity/ScannerActivity;",
        "Landroidx/appcompat/app/AppCompatActivity;", "()V", "cameraProcessor",
        "Lcom/otaliastudios/cameraview/frame/FrameProcessor;", "context", "Landroid/content/Context;", "faceDetector",
        "Lfacedetector/FaceDetector;", "getFaceDetector", "()Lfacedetector/FaceDetector;", "faceDetector$delegate",
        "Lkotlin/Lazy;", "firstFrame", "", "frame", "Lfacedetector/models/Frame;", "frameWidth", "frameeHeight",
        "isAutomate", "", "isBoundaryRequired", "isFileFormatRequired", "isFreezeFrame", "previewHeight",
        "previewWidth", "addFrameProcessor", "", "cropFaceImage", "faces", "",
        "Lcom/google/firebase/ml/vision/face/FirebaseVisionFace;", "bitmap", "Landroid/graphics/Bitmap;",
        "onBackPressed", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "onPause", "onResume",
        "proceed", "data", "Lfacedetector/utils/FileUtils$FaceData;", "removeFrameProcessor",
        "sendFileTOPreviousActivity", "uri", "Landroid/net/Uri;", "sendImageTOPreviousActivity", "image", "",
        "setRatio", "setupCamera", "showAlert", "message", "showImageForAutomation", "validateEyes", "validateFace",
        "facelibrary_release"}, mv = {1, 5, 1}, xi = 48)
public final class ScannerActivity extends AppCompatActivity {
    public boolean isAutomate = false;
    public int frameWidth = 0;
    public int frameHeight = 0;
    public int viewWidth = 0;
    public int viewHeight = 0;
    public boolean isCaptured = false;
    public Frame lastFrame = null;
    public int processedFrameCount = 0;
    public final Lazy<FaceDetector> faceDetector$delegate;
    public boolean isFileFormatRequired = false;
    public boolean isBoundaryRequired = false;
    public final FrameProcessor cameraProcessor;

    public ScannerActivity() {
        super();
        // The detector needs the inflated overlay view, so it is created on first use.
        Function0<FaceDetector> faceDetectorInitializer = () -> {
            CaptureLayerView circleView = (CaptureLayerView) findViewById(R.id.circleView);
            return new FaceDetector(this, circleView, new CameraReadyCallback(this),
                    new FrameProcessCallback(this));
        };
        faceDetector$delegate = LazyKt.lazy(faceDetectorInitializer);
        cameraProcessor = new FrameSizeListener(this);
    }

    public final FaceDetector getFaceDetector() {
        return faceDetector$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        isAutomate = getIntent().getBooleanExtra("isAutomate", false);
        isFileFormatRequired = getIntent().getBooleanExtra("isFileFormatRequired", false);
        if (getIntent().hasExtra("isBoundaryRequired")) {
            isBoundaryRequired = getIntent().getBooleanExtra("isBoundaryRequired", false);
            getFaceDetector().isBoundaryRequired = isBoundaryRequired;
        }
        ((CameraView) findViewById(R.id.cameraView)).setAudio(Audio.OFF);
        ((CameraView) findViewById(R.id.cameraView)).setMode(Mode.PICTURE);
        ((ImageView) findViewById(R.id.btn_FlipCamera))
                .setOnClickListener(new CameraFlipClickListener(this));
        if (isAutomate) {
            try {
                new Handler().postDelayed(new SubscriberImageLoader(this), 1000L);
            } catch (Exception e) {
                // Failure to schedule the automated run is ignored.
            }
            return;
        }
        ((CaptureLayerView) findViewById(R.id.circleView))
                .setPreviewChangeListener(new ActivityCaptureListener(this));
    }

    public final void addFrameProcessor() {
        processedFrameCount = 0;
        isCaptured = false;
        getFaceDetector().isCaptured = false;
        CameraView cameraView = (CameraView) findViewById(R.id.cameraView);
        cameraView.addFrameProcessor(cameraProcessor);
    }

    public final void removeFrameProcessor() {
        CameraView cameraView = (CameraView) findViewById(R.id.cameraView);
        cameraView.removeFrameProcessor(cameraProcessor);
        ((CameraView) findViewById(R.id.cameraView)).close();
    }

    /**
     * A blink was seen: the last frame is kept for cropping, so the camera stops delivering frames
     * until the user retakes.
     */
    public final void onImageCaptured() {
        removeFrameProcessor();
    }

    public final void onFaceCropped(CapturedFrame data) {
        try {
            new Handler().post(new CaptureResultDelivery(this, data));
        } catch (Exception e) {
            Logger.log("error sending bitmap to prepaid fragment: " + e);
            String string = getString(R.string.error_processing_image);
            showError(string);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((CameraView) findViewById(R.id.cameraView)).destroy();
    }

    @Override
    public void onPause() {
        removeFrameProcessor();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((CameraView) findViewById(R.id.cameraView)).open();
        addFrameProcessor();
    }

    public final void showError(String message) {
        Function0<Unit> onRetake = () -> {
            ((CameraView) findViewById(R.id.cameraView)).open();
            addFrameProcessor();
            return Unit.INSTANCE;
        };
        Function0<Unit> onCancel = () -> {
            finish();
            return Unit.INSTANCE;
        };
        if (!isFinishing() && !isDestroyed()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Alert");
            builder.setMessage(message);
            builder.setPositiveButton("Retake", new RetakeClickListener(onRetake));
            builder.setNegativeButton("Cancel", new CancelClickListener(onCancel));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    public final void updatePreviewRatio() {
        synchronized (this) {
            new Handler().post(new PreviewRatioUpdater(this));
        }
    }
}
