/*
 * Tests a SIM swap whose NIC matches, and holds the static helpers the other brinelor tests call.
 * open logs in as the retailer, opens home menu entry 1 and taps the given swap-type button. type
 * sets the text of an EditText. signAndSubmit continues from the form, draws both signatures,
 * ticks the confirmation and submits. open must come first, because type and signAndSubmit look up
 * views on the activity it returns. Each test gets its own stub server.
 */
package com.zalmevex.xlabs.retailer.sl.ui.brinelor;

import static org.junit.Assert.assertEquals;

import android.widget.CheckBox;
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

import stub.RetailerStubServer;

/** A SIM swap from the home menu: the customer's details, both signatures, confirmation, submit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrineLorJobTest {

    /**
     * Retailer number that open logs in with, for this test and every other caller of open.
     */
    private static final String LAPU = "771234567";
    private static final String CUSTOMER = "761000003";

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

    /**
     * setText on a field that is not on screen fails with a NullPointerException, so call this
     * only after a wait has shown that the screen holding the field is up.
     */
    static void type(SplashActivity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /** Home menu "SIM Swap", then the swap type's button. */
    static SplashActivity open(RetailerStubServer server, int typeButton) throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        // 1 is the menu position that open passes to openMenu; the customer-services tests pass
        // 13.
        AppRun.openMenu(activity, 1);
        AppRun.waitFor("the swap types", () -> activity.findViewById(typeButton) != null);
        // The type button is clicked only after waitFor has seen it, so the click never lands on a
        // null view.
        activity.findViewById(typeButton).performClick();
        AppRun.waitFor("the NIC form", () -> activity.findViewById(R.id.btnContinue) != null);
        return activity;
    }

    /** Both signatures drawn, then the confirmation screen ticked and submitted. */
    static void signAndSubmit(SplashActivity activity) throws Exception {
        // Continue on the NIC form is what leads to the signature screen.
        activity.findViewById(R.id.btnContinue).performClick();
        // The wait is on the retailer's container only; the customer's container is signed next,
        // on the same screen.
        AppRun.waitFor("the signature screen", () -> activity.findViewById(R.id.llRetailerSigCont) != null);
        AppRun.sign(activity, R.id.llCustomerSigCont);
        AppRun.sign(activity, R.id.llRetailerSigCont);
        activity.findViewById(R.id.btnNext).performClick();
        AppRun.waitFor("the confirmation screen", () -> activity.findViewById(R.id.checkedTextView) != null);
        ((CheckBox) activity.findViewById(R.id.checkedTextView)).setChecked(true);
        activity.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void sukSwapWithMatchingNic() throws Exception {
        SplashActivity activity = open(server, R.id.btnSukSimSwap);
        type(activity, R.id.etMobileNumber, CUSTOMER);
        type(activity, R.id.etNicNumber, "881234567V");
        type(activity, R.id.etSukMobNum, "769000001");
        type(activity, R.id.etSUKSimNumber, "8994010000000000001");
        signAndSubmit(activity);

        // The first wait is for the stored request and the second for the return to home, so the
        // assertions read a finished submission.
        AppRun.waitFor("the swap", () -> !server.submissions("PROCESS_TYPE_SIM_SWAP").isEmpty());
        AppRun.waitFor("the home screen", () -> activity.findViewById(R.id.rvServices) != null);
        JsonObject swap = server.submissions("PROCESS_TYPE_SIM_SWAP").get(0);
        assertEquals(CUSTOMER, swap.get("mobileNumber").getAsString());
        assertEquals("8994010000000000001", swap.get("simNumber").getAsString());
        // A count of 2 shows that both drawn signatures reached the server.
        assertEquals(2, swap.get("signatures").getAsInt());
    }
}
