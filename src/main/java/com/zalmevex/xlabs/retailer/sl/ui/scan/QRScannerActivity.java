package com.zalmevex.xlabs.retailer.sl.ui.scan;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import n.a.a.a.b_2;
import n.a.a.a.c;
import n.a.a.a.d;
import n.a.a.b.a;

/**
 * Hosts the scanner view. When started with isAadhaar true, it gives up after 15 seconds and
 * returns RESULT_CANCELED with isOCR set.
 */
public class QRScannerActivity extends Activity implements a.b_2
{

    public a scannerView;
    public boolean isAadhaar;
    public Handler handler;
    public Runnable timeoutRunnable;

    @Override
    public void onPause() {
        super.onPause();
        if(isAadhaar) {
            handler.removeCallbacks(timeoutRunnable);
        }
        pauseScanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(isAadhaar) {
            // onPause removes the pending timeout, so each resume starts a full 15 seconds again.
            handler.postDelayed(timeoutRunnable, 15000);
        }

        resumeScanner();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // isAadhaar, handler and timeoutRunnable are set only when the intent has extras. onPause
        // and onResume touch handler only when isAadhaar is true, which can only happen here.
        if(getIntent().getExtras() != null) {
            isAadhaar = getIntent().getExtras().getBoolean("isAadhaar", false);
            handler = new Handler();
            timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    // This returns the launching intent itself with isOCR added, so the caller
                    // gets its own extras back plus the flag.
                    Intent intent = getIntent();
                    intent.putExtra("isOCR", true);
                    setResult(RESULT_CANCELED, intent);
                    finish();
                }
            };
        }
        initScannerView();
        setContentView(scannerView);
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    private void initScannerView() {
        scannerView = new a(this);
    }

    private void resumeScanner() {
        scannerView.setResultHandler(this);
        n.a.a.a.a view = scannerView;

        // Use the first back-facing camera, otherwise the last camera found (-1 if there is none)
        int numberOfCameras = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraId = 0;
        int lastCameraId = -1;
        // Example: front camera 0 and back camera 1 give 1. With only front camera 0, lastCameraId
        // is 0, so 0 is used. With no cameras the id is -1.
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
        if (view.j == null) {
            view.j = new c(view);
        }
        c cameraThread = view.j;
        new Handler(cameraThread.getLooper()).post(new b_2(cameraThread, cameraId));
    }

    private void pauseScanner() {
        n.a.a.a.a view = scannerView;

        // Stop the preview and release the camera
        if (view.f != null) {
            // The preview is stopped and its references dropped before the camera is released and
            // view.f cleared.
            view.g.e();
            d preview = view.g;
            preview.f = null;
            preview.l = null;
            view.f.a.release();
            view.f = null;
        }

        // Shut down the camera handler thread
        HandlerThread cameraThread = view.j;
        if (cameraThread != null) {
            cameraThread.quit();
            // A quit HandlerThread cannot be restarted. Clearing view.j makes the next
            // resumeScanner create a new one.
            view.j = null;
        }
    }

}
