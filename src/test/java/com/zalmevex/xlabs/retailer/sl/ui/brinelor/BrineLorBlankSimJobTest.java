/*
 * Drives a blank-SIM swap through the app against a stub server. It opens the swap form with
 * BrineLorJobTest.open, types the customer's number, a NIC and a SIM number, then signs and
 * submits with BrineLorJobTest.signAndSubmit. Instead of submitting, the app asks for the last
 * dialled numbers and last payments. The test checks that no SIM-swap request exists at that
 * point, enters a set the server refuses, then corrects two numbers. It then expects a result
 * dialog mentioning ownership transfer and exactly one stored swap carrying the typed SIM number.
 * A fresh server is started before each test and stopped after it, so stored submissions never
 * carry over.
 */
package com.zalmevex.xlabs.retailer.sl.ui.brinelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.RetailerStubServer;

/** A blank-SIM swap whose NIC doesn't match: wrong last reloads are refused, right ones let it through. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BrineLorBlankSimJobTest {

    /**
     * The same number BrineLorJobTest swaps with NIC 881234567V; here it is paired with 991234567V
     * instead, which is what sends the flow to the extra questions.
     */
    private static final String CUSTOMER = "761000003";

    private RetailerStubServer server;

    @Before
    public void startServer() {
        server = AppRun.startServer();
        AppRun.allowCameraAndLocation();
    }

    @After
    public void stopServer() {
        // Runs in @After, so the server stops even when an assertion fails.
        server.stop();
    }

    @Test
    public void blankSimSwapWithOtherNicNeedsTheLastReloads() throws Exception {
        SplashActivity activity = BrineLorJobTest.open(server, R.id.btnBlankSimSwap);
        BrineLorJobTest.type(activity, R.id.etMobileNumberBlank, CUSTOMER);
        BrineLorJobTest.type(activity, R.id.etNicNumber, "991234567V");
        BrineLorJobTest.type(activity, R.id.etBlankSimNumber, "8994010000000000002");
        BrineLorJobTest.signAndSubmit(activity);

        // The mismatch leads to this screen rather than to a submission; the assertion that
        // follows proves the swap was held back.
        AppRun.waitFor("the last reloaded screen", () -> activity.findViewById(R.id.etLastPaymentTwo) != null);
        assertTrue(server.submissions("PROCESS_TYPE_SIM_SWAP").isEmpty());
        // First set of answers: three dialled numbers and two payments, which the server refuses.
        BrineLorJobTest.type(activity, R.id.etLastDiaFirstNum, "771000008");
        BrineLorJobTest.type(activity, R.id.etLastDiaSecondNum, "771000007");
        BrineLorJobTest.type(activity, R.id.etLastDiaThirdNum, "771000009");
        BrineLorJobTest.type(activity, R.id.etLastPaymentOne, "150");
        BrineLorJobTest.type(activity, R.id.etLastPaymentTwo, "200");
        activity.findViewById(R.id.btnContinue).performClick();
        // one right answer of five is refused with the server's message; two more let it through
        AppRun.waitFor("the refusal", () -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null
                && ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString()
                .equals("The last dialled numbers and payments do not match"));
        // A refused set must not submit either; the list is still empty.
        assertTrue(server.submissions("PROCESS_TYPE_SIM_SWAP").isEmpty());
        // Only the first two dialled numbers change. The third number and both payments keep the
        // values typed above.
        BrineLorJobTest.type(activity, R.id.etLastDiaFirstNum, "771000001");
        BrineLorJobTest.type(activity, R.id.etLastDiaSecondNum, "771000002");
        activity.findViewById(R.id.btnContinue).performClick();

        // The first AlertDialog with a message: the app's loader is one without.
        AppRun.waitFor("the result", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).length() > 0);
        // Taken after the wait, so the screenshot includes the result dialog.
        AppRun.screenshot(activity, "brinelor_mismatch_success");
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains("ownership transfer"));
        List<JsonObject> swaps = server.submissions("PROCESS_TYPE_SIM_SWAP");
        assertEquals(1, swaps.size());
        // The stored swap carries the SIM number typed at the start, so the value survives the
        // extra question screen.
        assertEquals("8994010000000000002", swaps.get(0).get("simNumber").getAsString());
    }
}
