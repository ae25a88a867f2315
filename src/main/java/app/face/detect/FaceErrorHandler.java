/*
 * Handles a failed face detection for a FaceDetector: it reports the frame as processed with false
 * through the detector's onFrameProcessed, then logs the exception message.
 */
package app.face.detect;

import app.face.detect.storage.DebugLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FaceErrorHandler extends Lambda<Unit> implements Function1<Exception, Unit> {
    public FaceErrorHandler(FaceDetector detector) {
        super(1);
        this.owner = detector;
    }

    public final FaceDetector owner;

    @Override
    public final Unit invoke(Exception it) {
        // The owner is notified before logging; false marks that no faces were obtained.
        this.owner.onFrameProcessed.invoke(false);
        DebugLog.INSTANCE.log("error detecting face,error: " + it.getMessage());

        return Unit.INSTANCE;
    }
}
