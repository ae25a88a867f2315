package com.zalmevex.xlabs.retailer.sl.ui.camera;

import android.os.Bundle;

import com.zalmevex.xlabs.retailer.sl.ui.images.CameraActivity;

/**
 * Photo screen of the forms' document, billing and signature pictures: the camera screen on its
 * system-camera path, never the face scanner. The caller gets the approved photo's file Uri under
 * "image" with RESULT_OK, or RESULT_CANCELED.
 */
public class CameraWrapperActivity extends CameraActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // imageType is static: a face capture that was left before approval keeps it set, and any
        // non-empty value would open the face scanner.
        imageType = "";
        super.onCreate(savedInstanceState);
    }
}
