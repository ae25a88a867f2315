// Stand-in for com.google.firebase:firebase-ml-vision (not served here): only the members the app calls.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/** An image to run detection on: a camera frame (NV21 bytes plus metadata). */
public class FirebaseVisionImage {
    private final byte[] data;
    private final FirebaseVisionImageMetadata metadata;
    private Bitmap bitmap;

    private FirebaseVisionImage(byte[] data, FirebaseVisionImageMetadata metadata) {
        this.data = data;
        this.metadata = metadata;
    }

    public static FirebaseVisionImage fromByteArray(byte[] data, FirebaseVisionImageMetadata metadata) {
        return new FirebaseVisionImage(data, metadata);
    }

    /** The frame as an upright bitmap: NV21 decoded through JPEG, then turned by the metadata rotation. */
    public synchronized Bitmap getBitmapForDebugging() {
        if (bitmap == null) {
            int width = metadata.getWidth();
            int height = metadata.getHeight();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            new YuvImage(data, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 100, jpeg);
            byte[] bytes = jpeg.toByteArray();
            Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (decoded != null && metadata.getRotation() != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(metadata.getRotation() * 90);
                decoded = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), matrix, true);
            }
            bitmap = decoded;
        }
        return bitmap;
    }
}
