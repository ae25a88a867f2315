/*
 * Shows a full-screen ZXing camera scanner and returns the first decoded code to the activity that
 * launched it. onCreate reads the isAadhaar extra and builds the scanner view. When the launching
 * intent has extras, it also builds a handler and a timeout runnable. onResume and onPause start
 * and stop the camera in step with the activity, and when isAadhaar is set they arm or cancel a
 * 15-second timeout. A decode ends in handleResult with RESULT_OK, while the timeout ends the
 * screen with RESULT_CANCELED and an isOCR flag.
 */
package com.zalmevex.xlabs.retailer.sl.ui.scan;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QRScannerActivity extends Activity implements ZXingScannerView.ResultHandler
{

    public ZXingScannerView scannerView;
    /**
     * Stays false when the activity is launched without extras, so handler and timeoutRunnable,
     * which are only created in that case, are never touched.
     */
    public boolean isAadhaar;
    public Handler handler;
    public Runnable timeoutRunnable;

    @Override
    public void onPause() {
        super.onPause();
        if(isAadhaar) {
            // Cancelling on pause keeps a backgrounded scanner from timing out, and onResume posts
            // a fresh delay, so each resume restarts the full window.
            handler.removeCallbacks(timeoutRunnable);
        }
        pauseScanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isAadhaar) {
            // 15000 ms is 15 seconds of scanning before the timeout runnable finishes the
            // activity.
            handler.postDelayed(timeoutRunnable, 15000);
        }

        resumeScanner();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        if(getIntent().getExtras() != null) {
            isAadhaar = getIntent().getExtras().getBoolean("isAadhaar", false);
            handler = new Handler();
            timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    // Reuses the launching intent, so the caller gets its own extras back with
                    // isOCR set to true.
                    Intent intent = getIntent();
                    intent.putExtra("isOCR", true);
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            };
        }
        // The view must exist before setContentView and before onResume calls resumeScanner on it.
        initScannerView();
        setContentView(scannerView);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    private void initScannerView() {
        scannerView = new ZXingScannerView(this);
    }

    private void resumeScanner() {
        // Registers this activity so each decode reaches handleResult.
        scannerView.setResultHandler(this);

        // Use the first back-facing camera, otherwise the last camera found (-1 if there is none)
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraId = 0;
        int lastCameraId = -1;
        // With camera 0 front-facing and camera 1 back-facing, the loop stops at 1. With only
        // camera 0, front-facing, cameraId reaches 1, which equals the count, so lastCameraId 0 is
        // used.
        while (true) {
            if (cameraId >= numberOfCameras) {
                cameraId = lastCameraId;
                break;
            }
            Camera.getCameraInfo(cameraId, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                break;
            }
            lastCameraId = cameraId;
            cameraId++;
        }

        // Open the camera on the scanner's own handler thread
        scannerView.startCamera(cameraId);
    }

    private void pauseScanner() {

        // Stop the preview and release the camera
        scannerView.stopCamera();
    }

    /**
     * A decoded code goes back to the caller as "qrdata"; a PDF417 code (the NIC's back side) also
     * as "qrresult_PDF_417".
     */
    @Override
    public void handleResult(Result rawResult) {
        // Builds a new intent rather than reusing getIntent, so unlike the timeout path the
        // launching extras are not sent back.
        Intent intent = new Intent();
        intent.putExtra("qrdata", rawResult.getText());
        // For PDF417 both extras carry the same decoded text.
        if (rawResult.getBarcodeFormat() == BarcodeFormat.PDF_417) {
            intent.putExtra("qrresult_PDF_417", rawResult.getText());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

}
