/*
 * Checks the camera-permission path of the NIC scan. With the camera denied, tapping scan shows a
 * dialog whose positive button the test presses. The test then grants the camera and calls the
 * activity's permission callback by hand, and expects QRScannerActivity to be the next started
 * activity. Unlike the other brinelor tests it never calls allowCameraAndLocation, so the denial
 * holds when the button is tapped.
 */
package com.zalmevex.xlabs.retailer.sl.ui.brinelor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.scan.QRScannerActivity;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.RetailerStubServer;

/** The SIM swap's NIC scan asks for the camera first, and opens the scanner once it is allowed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrineLorNicScanTest {

    private RetailerStubServer server;

    @Before
    public void startServer() {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void nicScanOpensTheScannerOnceTheCameraIsAllowed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Denied before open, so the scan tap takes the branch that asks for the camera.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        SplashActivity activity = BrineLorJobTest.open(server, R.id.btnSukSimSwap);
        activity.findViewById(R.id.btnNICBarcodeScan).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not answer a permission request by itself, so the grant is made on the
        // shadow application and the result is delivered by hand. 304 is the request code the test
        // pairs with the NIC scan.
        activity.onRequestPermissionsResult(304, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_GRANTED});

        // getNextStartedActivity reports the activity the callback started; its class name must be
        // the scanner's.
        assertEquals(QRScannerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
