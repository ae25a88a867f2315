/*
 * Grants the camera and location permissions, clears the cached last location, and then reaches
 * the details screen of a pre-activated connection. It taps the customer photo with no location to
 * be had. It then waits for the alert reading "Failed to get your Location" and checks that the
 * activity's dialog is not showing.
 */
package com.zalmevex.xlabs.retailer.sl.ui.selsazo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import app.retailer.location.LocationCache;
import stub.RetailerStubServer;

/**
 * With no location known and none to be had (this host has no fused location), the customer photo
 * ends in the "Failed to get your Location" dialog instead of waiting forever.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SelsaZoNoLocationTest {

    private RetailerStubServer server;

    @Before
    public void startServer() {
        server = AppRun.startServer();
        // The permissions are granted directly, so location is allowed yet still unavailable.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both static cache fields are cleared so that no earlier test's location can answer the
        // request.
        LocationCache.lastLocation = null;
        LocationCache.lastLocationTime = null;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void customerPhotoWithoutLocationTellsTheFailure() throws Exception {
        SplashActivity activity = AppRun.login(server, "771234567");
        AppRun.openMenu(activity, 3);
        AppRun.waitFor("the validate screen", () -> activity.findViewById(R.id.btnBarcodeSim) != null);
        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText("762000001");
        ((EditText) activity.findViewById(R.id.etSimNumber)).setText("8994010000000000101");
        activity.findViewById(R.id.btnValidate).performClick();
        AppRun.waitFor("the details screen", () -> activity.findViewById(R.id.ibCustomerImage) != null);

        activity.findViewById(R.id.ibCustomerImage).performClick();
        // getMessage gives a CharSequence that may be null; String.valueOf turns null into "null",
        // which fails the comparison instead of throwing.
        AppRun.waitFor("the location failure", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "Failed to get your Location".equals(String.valueOf(
                        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // The activity's dialog field must not be left showing once the failure alert is up.
        assertEquals(false, activity.dialog.isShowing());
    }
}
