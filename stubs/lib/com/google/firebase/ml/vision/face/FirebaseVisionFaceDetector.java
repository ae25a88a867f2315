// Stand-in for com.google.firebase:firebase-ml-vision (not served here): only the members the app calls.
// There is no face model here. A uniform frame (a covered lens, a black preview) holds no face; any other
// frame holds one face over its middle half, looking straight ahead, and each eye's open probability is
// the brightness of its half of the eye band (light is open, dark is closed). Detection runs on a worker
// thread, as the library's does.
package com.google.firebase.ml.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Finds faces in an image: none in a uniform frame, else one over its middle. */
public class FirebaseVisionFaceDetector {
    private static final Executor WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "vision-face-detector");
        thread.setDaemon(true);
        return thread;
    });

    private final FirebaseVisionFaceDetectorOptions options;

    public FirebaseVisionFaceDetector(FirebaseVisionFaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionFace>> detectInImage(FirebaseVisionImage image) {
        return Tasks.call(WORKER, () -> detect(image.getBitmapForDebugging()));
    }

    private List<FirebaseVisionFace> detect(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boolean uniform = true;
        for (int pixel : pixels) {
            uniform &= pixel == pixels[0];
        }
        if (uniform) {
            return Collections.emptyList();
        }
        Rect box = new Rect(width / 4, height / 4, width * 3 / 4, height * 3 / 4);
        // The eye band is 30-45 % down the face; the face's left eye is on the image's right.
        int top = box.top + box.height() * 30 / 100;
        int bottom = box.top + box.height() * 45 / 100;
        float left = FirebaseVisionFace.UNCOMPUTED_PROBABILITY;
        float right = FirebaseVisionFace.UNCOMPUTED_PROBABILITY;
        if (options.getClassificationMode() == FirebaseVisionFaceDetectorOptions.ALL_CLASSIFICATIONS) {
            left = brightness(pixels, width, box.centerX(), box.right, top, bottom);
            right = brightness(pixels, width, box.left, box.centerX(), top, bottom);
        }
        return Collections.singletonList(new FirebaseVisionFace(box, 0F, 0F, left, right));
    }

    /** Mean luma of the area, 0 (black) to 1 (white). */
    private static float brightness(int[] pixels, int width, int left, int right, int top, int bottom) {
        float sum = 0F;
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                int pixel = pixels[y * width + x];
                sum += 0.299F * Color.red(pixel) + 0.587F * Color.green(pixel) + 0.114F * Color.blue(pixel);
            }
        }
        return sum / ((right - left) * (bottom - top) * 255F);
    }
}
