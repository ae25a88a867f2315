/*
 * Adapts a two-argument callback into a one-argument function over a detected-face list. When
 * invoked with the faces, it takes the debugging bitmap from the stored FirebaseVisionImage and
 * passes the faces and that bitmap to the callback.
 */
package app.face.detect;

import android.graphics.Bitmap;

import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class DebugBitmapHandler extends Lambda<Unit> implements Function1<List<FirebaseVisionFace>, Unit> {
    public DebugBitmapHandler(Function2<? super List<? extends FirebaseVisionFace>, ? super Bitmap, Unit> callback, FirebaseVisionImage image) {
        // Arity 1 for the Kotlin Lambda base, matching invoke's single face-list argument.
        super(1);
        this.callback = callback;
        this.image = image;
    }

    public final Function2<? super List<? extends FirebaseVisionFace>, ? super Bitmap, Unit> callback;
    public final FirebaseVisionImage image;

    @Override
    public final Unit invoke(List<FirebaseVisionFace> it) {
        Function2<? super List<? extends FirebaseVisionFace>, ? super Bitmap, Unit> callback = this.callback;
        // The bitmap is fetched on each invoke, not captured when the handler is built.
        Bitmap bitmap = this.image.getBitmapForDebugging();
        callback.invoke(it, bitmap);
        return Unit.INSTANCE;
    }
}
