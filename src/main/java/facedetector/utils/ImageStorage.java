package facedetector.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.data.typeadapter.ImageFileUtils;

import com.google.firebase.ml.vision.face.FirebaseVisionFace;

import java.io.File;

/**
 * Where the face scanner keeps its captures, and the capture it hands back.
 */
public final class ImageStorage {
    private ImageStorage() {
    }

    /** A new image file in the app's image folder, or null when it cannot be made. */
    public static File createImageFile(String prefix, Context context) {
        Uri uri = ImageFileUtils.createImageUri(prefix, context);
        return uri.getPath() == null ? null : new File(uri.getPath());
    }

    /**
     * The cropped face picture and the face it was cut around.
     */
    public static final class CapturedFrame {
        public final Bitmap bitmap;
        public final FirebaseVisionFace face;

        public CapturedFrame(Bitmap bitmap, FirebaseVisionFace face) {
            this.bitmap = bitmap;
            this.face = face;
        }
    }
}
