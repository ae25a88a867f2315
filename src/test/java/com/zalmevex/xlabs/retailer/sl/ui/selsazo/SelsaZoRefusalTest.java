/*
 * Drives the app under Robolectric against the stub retailer server, which is started before each
 * test and stopped after it so no state carries over. The test logs in, opens home menu entry 3
 * and fills a customer number and a SIM number on the validate screen, then submits. It then
 * checks three things: the snackbar shows the server's refusal text, the validate button is still
 * on screen, and the server recorded no pre-activation submission.
 */
package com.zalmevex.xlabs.retailer.sl.ui.selsazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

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

import stub.RetailerStubServer;

/** A number with a SIM that is not its pre-activated one is refused with the server's message; the form stays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SelsaZoRefusalTest {

    private RetailerStubServer server;

    @Before
    public void startServer() {
        server = AppRun.startServer();
        // Granted on the shadow application before any activity starts, so any check for the
        // camera permission during the flow finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void otherSimIsRefusedWithTheServersMessage() throws Exception {
        SplashActivity activity = AppRun.login(server, "771234567");
        AppRun.openMenu(activity, 3);
        // findViewById returns null until the validate screen is inflated, so the SIM barcode
        // button appearing marks that the fields below can be filled.
        AppRun.waitFor("the validate screen", () -> activity.findViewById(R.id.btnBarcodeSim) != null);
        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText("762000001");
        ((EditText) activity.findViewById(R.id.etSimNumber)).setText("8994010000000000001");
        activity.findViewById(R.id.btnValidate).performClick();

        // The snackbar's text view id is looked up by name in the app's package at run time
        // instead of through this app's R class.
        int snackbarText = activity.getResources().getIdentifier("snackbar_text", "id", activity.getPackageName());
        AppRun.waitFor("the refusal", () -> activity.findViewById(snackbarText) != null);
        assertEquals("No pre-activated connection with this number and SIM",
                ((TextView) activity.findViewById(snackbarText)).getText().toString());
        // The validate button still being found shows the form was left in place after the
        // refusal.
        assertNotNull(activity.findViewById(R.id.btnValidate));
        // An empty list for the pre-activation type shows that the refused request left nothing
        // recorded on the server.
        assertEquals(0, server.submissions("PROCESS_TYPE_PRE_ACTIVATION").size());
    }
}
