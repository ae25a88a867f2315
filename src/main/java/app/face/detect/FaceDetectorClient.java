package app.face.detect;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs the vision face detector on frames through the library's public API, the work that
 * FirebaseFaceDetectorWrapper does by copying the library's internals: one detector (fast mode,
 * eye classification, tracking, faces of at least 30 % of the image), made on first use, and its
 * results delivered on the main thread.
 */
public final class FaceDetectorClient {
    public static final String TAG = "FaceDetectorClient";

    private FirebaseVisionFaceDetector faceDetector;

    public synchronized FirebaseVisionFaceDetector getFaceDetector() {
        if (faceDetector == null) {
            FirebaseVisionFaceDetectorOptions options = new FirebaseVisionFaceDetectorOptions.Builder()
                    .setLandmarkMode(FirebaseVisionFaceDetectorOptions.NO_LANDMARKS)
                    .setContourMode(FirebaseVisionFaceDetectorOptions.NO_CONTOURS)
                    .setClassificationMode(FirebaseVisionFaceDetectorOptions.ALL_CLASSIFICATIONS)
                    .setPerformanceMode(FirebaseVisionFaceDetectorOptions.FAST)
                    .enableTracking()
                    .setMinFaceSize(0.3F)
                    .build();
            faceDetector = FirebaseVision.getInstance().getVisionFaceDetector(options);
        }
        return faceDetector;
    }

    /** The faces found go to onSuccess, a failure to onError, both on the main thread. */
    public void process(FirebaseVisionImage image, Function1<? super List<FirebaseVisionFace>, Unit> onSuccess,
                        Function1<? super Exception, Unit> onError) {
        getFaceDetector().detectInImage(image)
                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new SuccessListener(onSuccess))
                .addOnFailureListener(TaskExecutors.MAIN_THREAD, new FailureListener(onError));
    }
}
