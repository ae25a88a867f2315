// Stand-in for com.google.firebase:firebase-ml-vision (not served here): only the members the app calls.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;

/** An image to run detection on: a camera frame (NV21 or YV12 bytes plus metadata). */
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

    /** The frame as an upright bitmap: each pixel's NV21 or YV12 luma and chroma turned to RGB, then turned by the metadata rotation. */
    public synchronized Bitmap getBitmapForDebugging() {
        if (bitmap == null) {
            int width = metadata.getWidth();
            int height = metadata.getHeight();
            // YV12 rows are 16-byte aligned and its V plane comes before U; NV21 interleaves V and U after the luma.
            boolean yv12 = metadata.getFormat() == FirebaseVisionImageMetadata.IMAGE_FORMAT_YV12;
            int yStride = yv12 ? (width + 15) / 16 * 16 : width;
            int cStride = yv12 ? (yStride / 2 + 15) / 16 * 16 : width;
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int luma = data[y * yStride + x] & 0xFF;
                    int v = yv12 ? yStride * height + (y / 2) * cStride + x / 2 : width * height + (y / 2) * width + (x / 2) * 2;
                    int u = yv12 ? v + cStride * (height / 2) : v + 1;
                    int cr = (data[v] & 0xFF) - 128;
                    int cb = (data[u] & 0xFF) - 128;
                    pixels[y * width + x] = Color.rgb(clamp(luma + 1.402F * cr), clamp(luma - 0.344F * cb - 0.714F * cr), clamp(luma + 1.772F * cb));
                }
            }
            Bitmap decoded = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
            if (metadata.getRotation() != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(metadata.getRotation() * 90);
                decoded = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, true);
            }
            bitmap = decoded;
        }
        return bitmap;
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
