/*
 * Re-registers a customer's KYC against the stub server, and holds two helpers that other tests
 * use. openCustomerServices opens menu 13 and waits until the KYC button answers taps. reRegister
 * goes from the home screen through validate, OTP, a form with an ID photo, signatures and the
 * summary to the success screen. The test logs in as the retailer, grants location and camera on
 * the shadow application, runs reRegister, and checks for one KYC request for the customer with
 * first name NEW. AllRecordsJobTest reuses both helpers; DisconnectionJobTest and
 * OwnershipChangeJobTest reuse openCustomerServices.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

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

import java.time.Duration;
import java.util.List;

import stub.RetailerStubServer;

/** A customer's KYC is re-registered from the customer-services hub and reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KycReRegistrationJobTest {

    private static final String LAPU = "771234567";
    private static final String CUSTOMER = "761000001";
    /**
     * NIC typed beside the customer number on the validate screen.
     */
    private static final String NIC = "901234567V";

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
    public void reRegisterKycToSuccess() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        // Granted after login but before reRegister, whose photo step needs the camera.
        shadowOf((Application) activity.getApplicationContext()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CAMERA);
        reRegister(server, activity, CUSTOMER, NIC);

        List<JsonObject> kyc = server.submissions("PROCESS_CUSTOMER_KYC");
        assertEquals(1, kyc.size());
        assertEquals(CUSTOMER, kyc.get(0).get("mobileNumber").getAsString());
        // NEW is the first name that reRegister always types.
        assertEquals("NEW", kyc.get(0).get("firstName").getAsString());
    }

    /** From the home screen through the hub, the OTP, the form, the signatures and the summary to the success screen. */
    public static void reRegister(RetailerStubServer server, SplashActivity activity, String customer, String nic)
            throws Exception {
        // Starting blur-check count, so the helper also works on a server that has already checked
        // images. From 0, the wait below is for 1; from 3, it is for 4.
        int blurChecks = server.blurCheckCount();
        openCustomerServices(activity);
        activity.findViewById(R.id.btn_kyc).performClick();
        AppRun.waitFor("the KYC validate screen", () -> activity.findViewById(R.id.btnValidate) != null);

        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText(customer);
        ((EditText) activity.findViewById(R.id.etNicPpNumber)).setText(nic);
        // This first tap brings up the OTP field.
        activity.findViewById(R.id.btnValidate).performClick();
        AppRun.waitFor("the OTP field", () -> activity.findViewById(R.id.tilOtp).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.etOtp)).setText(server.lastOtp(customer));
        activity.findViewById(R.id.btnValidate).performClick();
        AppRun.waitFor("the KYC form", () -> activity.findViewById(R.id.btnProceed) != null);

        ((EditText) activity.findViewById(R.id.firstName)).setText("NEW");
        ((EditText) activity.findViewById(R.id.lastName)).setText("OWNER");
        ((EditText) activity.findViewById(R.id.etAlternateNumber)).setText("771000009");
        activity.findViewById(R.id.ibPOIFrontImage).performClick();
        AppRun.takePhoto(activity);
        // Waits for both the shown thumbnail and one more blur check than at the start.
        AppRun.waitFor("the checked ID image", () -> activity.findViewById(R.id.ivPOIFrontImage).getVisibility() == View.VISIBLE
                && server.blurCheckCount() == blurChecks + 1);
        activity.findViewById(R.id.btnProceed).performClick();

        AppRun.waitFor("the signature screen", () -> activity.findViewById(R.id.llRetailerSigCont) != null);
        AppRun.sign(activity, R.id.llCustomerSigCont);
        AppRun.sign(activity, R.id.llRetailerSigCont);
        activity.findViewById(R.id.btnNext).performClick();

        AppRun.waitFor("the summary", () -> activity.findViewById(R.id.btnSubmit) != null
                && activity.findViewById(R.id.ibEdit) != null);
        // Three virtual seconds on the main looper, so delayed summary work has run before the
        // image check and the submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The ID photo must still be shown on the summary screen.
        assertEquals("the ID image on the summary", View.VISIBLE, activity.findViewById(R.id.ivPOIFrontImage).getVisibility());
        activity.findViewById(R.id.btnSubmit).performClick();
        AppRun.waitFor("the success screen", () -> activity.findViewById(R.id.btnHome) != null);
    }

    public static void openCustomerServices(SplashActivity activity) throws InterruptedException {
        // 13 is the hub's menu position, the same one CustomerServicesHubJobTest opens.
        AppRun.openMenu(activity, 13);
        // The service buttons answer taps once the server's restricted menus are applied.
        AppRun.waitFor("the customer-services hub", () -> activity.findViewById(R.id.btn_kyc) != null
                && activity.findViewById(R.id.btn_kyc).hasOnClickListeners());
    }
}
