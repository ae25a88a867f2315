/*
 * Checks the view-balance flow on the home screen. After login, the balance link opens an MPIN
 * dialog, which is used twice: first with a wrong MPIN, then with the one the stub server holds
 * for the LAPU number. After the wrong MPIN, the test waits until the server has counted one
 * checkBalance call and expects the amount field to be empty. After the right one, it expects "LKR
 * " followed by the server's balance for that number.
 */
package com.zalmevex.xlabs.retailer.sl.ui.splash;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.RetailerStubServer;

/**
 * The balance behind the MPIN. The MPIN goes out AES-encrypted with the session token header,
 * and the encrypted answer is decrypted for display; a wrong MPIN shows no balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BalanceJobTest {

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

    /**
     * Takes the most recently shown dialog, so it must run right after the click that opens a
     * fresh MPIN dialog; each call therefore opens its own.
     */
    private void submitMpin(SplashActivity activity, String mpin) {
        activity.findViewById(R.id.tvViewBalance).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etMpin)).setText(mpin);
        dialog.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void balanceShowsAfterTheRightMpinOnly() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        TextView amount = activity.findViewById(R.id.tvLpAmount);

        submitMpin(activity, "9999");
        // Waiting on the server's call count ties the check to the request having reached the
        // server; a missing key counts as 0.
        AppRun.waitFor("the refusal", () -> server.callCounts().getOrDefault("POST retailer/checkBalance", 0) == 1);
        AppRun.waitFor("the looper", () -> true);
        // An empty amount after the refused MPIN shows that no balance was put on screen.
        assertEquals("", amount.getText().toString());

        submitMpin(activity, server.mpin(LAPU));
        AppRun.waitFor("the balance", () -> amount.getText().length() > 0);
        assertEquals("LKR " + server.balance(LAPU), amount.getText().toString());
    }
}
