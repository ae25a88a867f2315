/*
 * Tests disconnecting one number, and holds two helpers that DisconnectAllJobTest shares. open
 * allows camera and location, logs in as the retailer, opens customer services and taps a
 * disconnection type. submit fills the form, takes an ID photo, waits for the server's blur check,
 * signs twice, submits from the summary and returns the one stored disconnection request. Calls go
 * in order: open, then the type's own NIC steps, then submit.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

import java.time.Duration;
import java.util.List;

import stub.RetailerStubServer;

/** Permanent disconnection of one number. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DisconnectionJobTest {

    private static final String LAPU = "771234567";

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
    public void disconnectOneNumber() throws Exception {
        // btn_dis_one picks the single-number type; DisconnectAllJobTest passes btn_dis_all.
        SplashActivity activity = open(server, R.id.btn_dis_one);
        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText("761000003");
        ((EditText) activity.findViewById(R.id.etNicNumber)).setText("881234567V");
        // No wait follows the validate tap, because submit starts by waiting for the form.
        activity.findViewById(R.id.btnValidate).performClick();
        JsonObject done = submit(server, activity);
        assertEquals("[\"761000003\"]", done.get("numbers").toString());
    }

    static SplashActivity open(RetailerStubServer server, int type) throws Exception {
        // Allowed before login, so every caller of open has them when submit takes the ID photo.
        AppRun.allowCameraAndLocation();
        SplashActivity activity = AppRun.login(server, LAPU);
        KycReRegistrationJobTest.openCustomerServices(activity);
        activity.findViewById(R.id.btn_disconnection).performClick();
        AppRun.waitFor("the disconnection types", () -> activity.findViewById(type) != null);
        activity.findViewById(type).performClick();
        AppRun.waitFor("the NIC check", () -> activity.findViewById(R.id.etNicNumber) != null);
        return activity;
    }

    /** The form with an ID image, both signatures, the summary; returns the request the server kept. */
    static JsonObject submit(RetailerStubServer server, SplashActivity activity) throws Exception {
        AppRun.waitFor("the disconnection form", () -> activity.findViewById(R.id.btnProceed) != null);
        ((EditText) activity.findViewById(R.id.etAlternateNumber)).setText("771000009");
        activity.findViewById(R.id.ibPOIFrontImage).performClick();
        AppRun.takePhoto(activity);
        // The count must be exactly 1, which holds only on a fresh server per test; reRegister
        // compares against a starting count instead.
        AppRun.waitFor("the checked ID image", () -> server.blurCheckCount() == 1);
        activity.findViewById(R.id.btnProceed).performClick();
        AppRun.waitFor("the signature screen", () -> activity.findViewById(R.id.llRetailerSigCont) != null);
        AppRun.sign(activity, R.id.llCustomerSigCont);
        AppRun.sign(activity, R.id.llRetailerSigCont);
        activity.findViewById(R.id.btnNext).performClick();
        AppRun.waitFor("the summary", () -> activity.findViewById(R.id.ibEdit) != null);
        // Moves the main looper three virtual seconds ahead, so delayed main-thread work queued on
        // the summary has run before submit is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.findViewById(R.id.btnSubmit).performClick();
        AppRun.waitFor("the success screen", () -> activity.findViewById(R.id.btnHome) != null);
        List<JsonObject> done = server.submissions("PROCESS_TYPE_DISCONNECTION");
        // Exactly one stored request; a second submission would fail here.
        assertEquals(1, done.size());
        return done.get(0);
    }
}
