package facedetector.capture;

import facedetector.activity.ScannerActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\f\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n", d2 = {"<anonymous>",
        "", "error", ""}, mv = {1, 5, 1}, xi = 48)
public final class ErrorMessageCallback extends Lambda implements Function1 {

    public final ScannerActivity activity;

    public ErrorMessageCallback(ScannerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        String error = (String) o;
        Intrinsics.checkNotNullParameter(error, "error");

        activity.showError(error);
        return Unit.INSTANCE;
    }
}
