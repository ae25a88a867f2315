/*
 * Runs an ownership change end to end against the stub server. The retailer logs in, opens the
 * hub, validates the current number and enters the OTP the server last sent to it. It then checks
 * the new owner's NIC, accepts the resulting dialog, fills in a name and alternate number,
 * photographs the ID front and back, signs twice and submits from the summary. It expects exactly
 * one PROCESS_CUSTOMER_OST request with the current number as mobileNumber and the new owner's NIC
 * as poiNumber.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycReRegistrationJobTest;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import stub.RetailerStubServer;

/** A number changes owner: OTP to the current owner, the new owner's NIC checked, both signatures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OwnershipChangeJobTest {

    private static final String LAPU = "771234567";
    /**
     * The number whose owner changes; the OTP goes to it, and it must come back as mobileNumber.
     */
    private static final String CUSTOMER = "761000001";
    /**
     * Typed in the dedupe step and expected back as poiNumber.
     */
    private static final String NEW_OWNER_NIC = "911234567V";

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
    public void changeOwnerToSuccess() throws Exception {
        AppRun.allowCameraAndLocation();
        SplashActivity activity = AppRun.login(server, LAPU);
        KycReRegistrationJobTest.openCustomerServices(activity);
        activity.findViewById(R.id.btn_ownership).performClick();
        AppRun.waitFor("the ownership validate screen", () -> activity.findViewById(R.id.btnValidate) != null);

        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText(CUSTOMER);
        // btnValidate is tapped twice: this first tap brings up the OTP field, and the second
        // checks the code.
        activity.findViewById(R.id.btnValidate).performClick();
        AppRun.waitFor("the OTP field", () -> activity.findViewById(R.id.tilOtp).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.etOtp)).setText(server.lastOtp(CUSTOMER));
        activity.findViewById(R.id.btnValidate).performClick();
        AppRun.waitFor("the new owner's form", () -> activity.findViewById(R.id.btnDedupe) != null);

        ((EditText) activity.findViewById(R.id.etNic)).setText(NEW_OWNER_NIC);
        activity.findViewById(R.id.btnDedupe).performClick();
        // A disabled dedupe button is taken as the sign the ID check has finished; the dialog
        // opened by the check is then the latest one.
        AppRun.waitFor("the ID check", () -> !activity.findViewById(R.id.btnDedupe).isEnabled());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ((EditText) activity.findViewById(R.id.firstName)).setText("NEW");
        ((EditText) activity.findViewById(R.id.lastName)).setText("OWNER");
        ((EditText) activity.findViewById(R.id.etAlternateNumber)).setText("771000009");
        activity.findViewById(R.id.ibPOIFrontImage).performClick();
        AppRun.takePhoto(activity);
        // Absolute counts of 1 and then 2, which hold because each test starts its own server.
        AppRun.waitFor("the checked front image", () -> server.blurCheckCount() == 1);
        activity.findViewById(R.id.ibPOIBackImage).performClick();
        AppRun.takePhoto(activity);
        // Also waits for the back image to be visible, so proceed is tapped with both images in
        // place.
        AppRun.waitFor("the checked back image", () -> server.blurCheckCount() == 2
                && activity.findViewById(R.id.ivPOIBackImage).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.btnProceed).performClick();

        AppRun.waitFor("the signature screen", () -> activity.findViewById(R.id.llRetailerSigCont) != null);
        AppRun.sign(activity, R.id.llCustomerSigCont);
        AppRun.sign(activity, R.id.llRetailerSigCont);
        activity.findViewById(R.id.btnNext).performClick();
        AppRun.waitFor("the summary", () -> activity.findViewById(R.id.ibEdit) != null);
        // Three virtual seconds on the main looper before submit, as in
        // DisconnectionJobTest.submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.findViewById(R.id.btnSubmit).performClick();
        AppRun.waitFor("the success screen", () -> activity.findViewById(R.id.btnHome) != null);

        List<JsonObject> ost = server.submissions("PROCESS_CUSTOMER_OST");
        // Exactly one ownership request; a duplicate submission would fail here.
        assertEquals(1, ost.size());
        assertEquals(CUSTOMER, ost.get(0).get("mobileNumber").getAsString());
        assertEquals(NEW_OWNER_NIC, ost.get(0).get("poiNumber").getAsString());
    }
}
