/*
 * Handles a successful face detection while holding the detector's monitor. It reports the frame
 * as processed with true, then either hands the whole list to the detector's boundary validation
 * or, when no boundary is required and exactly one face was found, marks the circle view and
 * passes that face to the blink-capture step.
 */
package app.face.detect;

import com.google.firebase.ml.vision.face.FirebaseVisionFace;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class FaceListHandler extends Lambda<Unit> implements Function1<List<FirebaseVisionFace>, Unit> {
    public FaceListHandler(FaceDetector detector) {
        super(1);
        this.owner = detector;
    }

    public final FaceDetector owner;

    @Override
    public final Unit invoke(List<FirebaseVisionFace> it) {
        FaceDetector owner = this.owner;
        // Synchronizing on the owner serialises this with any other code locked on the same
        // detector.
        synchronized(owner) {
            owner.onFrameProcessed.invoke(true);
            if (owner.isBoundaryRequired) {
              FaceDetector.validateFace(owner, it);
            } else if (it.size() == 1) {
                owner.circleView.setFaceFound(true);
                owner.onEyeBlinkedCaptureImage((FirebaseVisionFace)it.get(0));
            }

            return Unit.INSTANCE;
        }
    }
}
