/*
 * Plays the camera app for CameraWrapperActivity. With the camera granted, building the activity
 * starts an ACTION_IMAGE_CAPTURE intent. The test writes a 1200×1600 JPEG at the EXTRA_OUTPUT path
 * and returns RESULT_OK with no data, then taps approve. It expects the activity to be finishing
 * with RESULT_OK, an "image" Uri to a non-empty image within 612×816, and the camera's file
 * deleted.
 */
package com.zalmevex.xlabs.retailer.sl.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;


import com.zalmevex.xlabs.retailer.sl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** A photo taken through the camera app comes back to the caller, approved, as a resized file. */
@RunWith(RobolectricTestRunner.class)
public class CameraWrapperActivityTest {

    @Test
    public void approvedPhotoReturnsAFile() throws Exception {
        // Granted before the activity is built, so setup goes straight to the capture intent that
        // the next line reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraWrapperActivity activity = Robolectric.buildActivity(CameraWrapperActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The capture intent and its EXTRA_OUTPUT Uri are what the rest of the test answers.
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());

        // The camera app writes its picture where EXTRA_OUTPUT points and returns no data.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File taken = new File(output.getPath());
        // 1200×1600 is larger than 612×816 in both directions and has the same 3:4 ratio (612/1200
        // = 816/1600 = 0.51), so a result that passes the final bound check must have been shrunk.
        Bitmap photo = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(30, 120, 200));
        try (FileOutputStream os = new FileOutputStream(taken)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        // The data intent is null, so the activity can only find the picture at the path it chose
        // itself.
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, null);
        activity.findViewById(R.id.approvebtn).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Uri image = shadow.getResultIntent().getParcelableExtra("image");
        File result = new File(image.getPath());
        assertTrue(result.length() > 0);
        // The camera's full-size file is gone once approve has produced the resized copy.
        assertFalse("the camera's original is removed", taken.exists());
        // inJustDecodeBounds makes decodeFile fill in only the width and height, without decoding
        // the pixels.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.getPath(), bounds);
        // outWidth > 0 rules out a file that decodeFile could not read as an image; the other two
        // checks hold the 612×816 bound.
        assertTrue(bounds.outWidth > 0 && bounds.outWidth <= 612 && bounds.outHeight <= 816);
    }
}
