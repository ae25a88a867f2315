package facedetector.capture;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.zalmevex.xlabs.retailer.sl.R;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;

import facedetector.utils.ImageStorage.CapturedFrame;
import app.face.detect.storage.DebugLog;

import facedetector.activity.ScannerActivity;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = "\0\u0016\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\u0010\0\u001a\u00020\u00012\f\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\u0005\u001a\u00020\u0006H\n", d2 = {"<anonymous>",
        "", "faces", "", "Lcom/google/firebase/ml/vision/face/FirebaseVisionFace;", "bitmap",
        "Landroid/graphics/Bitmap;"}, mv = {1, 5, 1}, xi = 48)
public final class FaceCropCallback extends Lambda implements Function2 {

    public final ScannerActivity activity;

    public FaceCropCallback(ScannerActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        List faces = (List) o;
        Bitmap bitmap = (Bitmap) o1;
        Intrinsics.checkNotNullParameter(faces, "faces");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");

        ScannerActivity activity = this.activity;
        int size = faces.size();
        String message = "No Face Found. Please try again";
        if (size != 1) {
            if (!faces.isEmpty()) {
                message = null;
            }
            activity.showError(message == null ? "More than one face found. Please try again" : message);
        } else {
            float leftEyeOpen = ((FirebaseVisionFace) faces.get(0)).getLeftEyeOpenProbability();
            float rightEyeOpen = ((FirebaseVisionFace) faces.get(0)).getRightEyeOpenProbability();
            if (!(leftEyeOpen < 0.6F) && !(rightEyeOpen < 0.6F)) {
                try {
                    // Pad the face bounding box by a density-scaled margin before cropping
                    float horizontalMargin = bitmap.getWidth() / 21.0F;
                    float densityDpi = activity.getResources().getDisplayMetrics().densityDpi;
                    float baseDensity = 160;
                    float marginX = densityDpi / baseDensity * horizontalMargin;
                    float verticalMargin = bitmap.getHeight() / 19.0F;
                    float marginY = activity.getResources().getDisplayMetrics().densityDpi / baseDensity * verticalMargin;
                    if (!faces.isEmpty()) {
                        FirebaseVisionFace face = (FirebaseVisionFace) faces.get(0);
                        Rect boundingBox = face.getBoundingBox();
                        float left = boundingBox.left - marginX;
                        float top = boundingBox.top - marginY;
                        float boxWidth = boundingBox.width();
                        float two = 2;
                        float cropWidth = marginX * two + boxWidth;
                        float cropHeight = marginY * two + face.getBoundingBox().height();
                        if (left >= 0.0F && cropWidth <= bitmap.getWidth()) {
                            Bitmap cropped = Bitmap.createBitmap(bitmap, (int) left, (int) top, (int) cropWidth, (int) cropHeight);
                            activity.onFaceCropped(new CapturedFrame(cropped, face));
                        } else {
                            message = activity.getString(R.string.wrong_image_taken);
                            activity.showError(message);
                        }
                    } else {
                        activity.showError(message);
                    }
                } catch (Exception e) {
                    DebugLog.error("error creating cropped bitmap : " + e);
                    String error = activity.getString(R.string.wrong_image_taken);
                    activity.showError(error);
                }
            } else {
                activity.showError("Your eyes are closed. Please try again");
            }
        }
        return Unit.INSTANCE;
    }
}
