/*
 * Allows camera and location in setup, logs in, and opens menu item 3 to validate a customer
 * number and SIM. It waits for the details the server holds for that pre-activated connection and
 * takes the POI front and CAF photos. It then advances the emulated clock, submits, signs both
 * pads and reaches the success screen. The server must record exactly one
 * PROCESS_TYPE_PRE_ACTIVATION submission for that number, and the success screen must show its
 * transaction id.
 */
package com.zalmevex.xlabs.retailer.sl.ui.selsazo;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import stub.RetailerStubServer;

/** The paper CAF of a pre-activated connection: number and SIM, document photos, signatures, success. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SelsaZoJobTest {

    private static final String LAPU = "771234567";

    private RetailerStubServer server;

    @Before
    public void startServer() {
        server = AppRun.startServer();
        AppRun.allowCameraAndLocation();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Takes a photo on the camera screen the tap starts. */
    private static void takePhoto(SplashActivity activity, int button) throws Exception {
        activity.findViewById(button).performClick();
        AppRun.takePhoto(activity);
        AppRun.waitFor("the looper", () -> true);
    }

    @Test
    public void uploadPaperCafOfPreActivatedNumber() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        // Menu position 3 leads to the validate screen, which is recognised by its SIM barcode
        // button.
        AppRun.openMenu(activity, 3);
        AppRun.waitFor("the validate screen", () -> activity.findViewById(R.id.btnBarcodeSim) != null);
        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText("762000001");
        ((EditText) activity.findViewById(R.id.etSimNumber)).setText("8994010000000000101");
        activity.findViewById(R.id.btnValidate).performClick();

        AppRun.waitFor("the details screen", () -> activity.findViewById(R.id.ibCafImage) != null);
        // The NIC field must hold the server's value for this connection before any photo is
        // taken.
        AppRun.waitFor("the pre-activated details", () ->
                "921234567V".equals(((EditText) activity.findViewById(R.id.etNic)).getText().toString()));
        takePhoto(activity, R.id.ibPOIFrontImage);
        takePhoto(activity, R.id.ibCafImage);
        // The submit button ignores taps within two seconds of the (emulated) boot.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        activity.findViewById(R.id.btnSubmit).performClick();

        AppRun.waitFor("the signature screen", () -> activity.findViewById(R.id.llRetailerSigCont) != null);
        AppRun.sign(activity, R.id.llCustomerSigCont);
        AppRun.sign(activity, R.id.llRetailerSigCont);
        activity.findViewById(R.id.btnNext).performClick();

        // The success screen is recognised by the signature container being gone while a home
        // button is present.
        AppRun.waitFor("the success screen", () -> activity.findViewById(R.id.llRetailerSigCont) == null
                && activity.findViewById(R.id.btnHome) != null);
        AppRun.screenshot(activity, "selsazo_success");
        // Exactly one upload of this process type is expected, for the validated number.
        List<JsonObject> uploads = server.submissions("PROCESS_TYPE_PRE_ACTIVATION");
        assertEquals(1, uploads.size());
        assertEquals("762000001", uploads.get(0).get("mobileNumber").getAsString());
        // The success text is "TxnId: " followed by the id the server gave that upload.
        assertEquals("TxnId: " + uploads.get(0).get("transactionId").getAsString(),
                ((TextView) activity.findViewById(R.id.tvTxnId)).getText().toString());
    }
}
