package facedetector.capture;

import app.face.detect.models.Frame;

import facedetector.activity.ScannerActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n", d2 = {"<anonymous>",
        "", "it", ""}, mv = {1, 5, 1}, xi = 48)
public final class FrameProcessCallback extends Lambda implements Function1 {

    public final ScannerActivity activity;

    public FrameProcessCallback(ScannerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        ScannerActivity activity = this.activity;
        Frame lastFrame = activity.lastFrame;
        if (lastFrame != null) {
            activity.getFaceDetector().process(lastFrame);
        }
        return Unit.INSTANCE;
    }
}
