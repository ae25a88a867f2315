// Stand-in for com.google.firebase:firebase-ml-vision (not served here): only the members the app calls.
// There is no on-device model here, so detection always completes successfully with no face found.
package com.google.firebase.ml.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.Collections;
import java.util.List;

/** Finds faces in an image; this stand-in reports none. */
public class FirebaseVisionFaceDetector {
    private final FirebaseVisionFaceDetectorOptions options;

    public FirebaseVisionFaceDetector(FirebaseVisionFaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionFace>> detectInImage(FirebaseVisionImage image) {
        return Tasks.forResult(Collections.<FirebaseVisionFace>emptyList());
    }
}
