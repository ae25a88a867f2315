/*
 * Reads the bundled image.jpg asset, re-encodes it and hands it back Base64-encoded under the
 * SubscriberImage extra with RESULT_OK. The scanner activity then finishes. If opening the asset
 * fails, the extra holds an empty string instead of image data.
 */
package facedetector.capture;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import facedetector.activity.ScannerActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.text.StringsKt;

public final class SubscriberImageLoader implements Runnable {

    public final ScannerActivity activity;

    public SubscriberImageLoader(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ScannerActivity activity = this.activity;
        Intent intent = new Intent();
        AssetManager assets = activity.getAssets();
        InputStream stream = null;
        String encodedImage = "";
        try {
            stream = assets.open("image.jpg");
            if (stream != null) {
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
                // Takes the text after the last dot, here jpg, and uses it to choose the
                // compression format, comparing without regard to case.
                String extension = "image.jpg".substring("image.jpg".lastIndexOf('.') + 1);
                if (StringsKt.equals(extension, "png", true)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArray);
                } else if (StringsKt.equals(extension, "jpg", true) || StringsKt.equals(extension, "jpeg", true)) {
                    // A quality of 100 asks for the least lossy JPEG. PNG, being lossless, ignores
                    // this value.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArray);
                }
                // Base64.DEFAULT wraps the output in lines, so the receiver needs a decoder that
                // accepts line breaks.
                encodedImage = Base64.encodeToString(byteArray.toByteArray(), Base64.DEFAULT);
            }
        } catch (IOException e) {
            // An IOException from opening or reading the asset leaves an empty string, so the
            // caller still gets a result and an extra.
            encodedImage = "";
        } finally {
            // Closing happens in finally, so the stream is released on failure too. A close error
            // is ignored because the encoded string is already built.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
        intent.putExtra("SubscriberImage", encodedImage);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
        System.gc();
    }
}
