package app.face.detect;

import kotlin.Metadata;

@Metadata(
        d1 = {"\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00032\u00020\u0001:\u0002\u0003\u0004B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005"},
        d2 = {"Lfacedetector/ScannerSdk;", "", "()V", "Companion", "ScanFaceListener", "facelibrary_release"},
        mv = {1, 5, 1},
        xi = 48
)
public final class ScannerSdk {
   public static ScannerSdk.ScanFaceListener scanFaceListener;

   @Metadata(
           d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&J\u001a\u0010\u0004\u001a\u00020\u00032\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\u0006\u0010\u0007\u001a\u00020\bH&\u00a8\u0006\t"},
           d2 = {"Lfacedetector/ScannerSdk$ScanFaceListener;", "", "onFail", "", "onSuccess", "data", "Landroid/net/Uri;", "value", "", "facelibrary_release"},
           mv = {1, 5, 1},
           xi = 48
   )
   public interface ScanFaceListener {
   }
}
