/*
 * Submits a reload of 100 confirmed with the MPIN 9999 and checks the refusal: the snackbar reads
 * Invalid MPIN, the balance text is unchanged and the server recorded no recharge.
 */
package com.zalmevex.xlabs.retailer.sl.ui.recharge;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.annotation.Config;

import stub.RetailerStubServer;

/** A reload confirmed with a wrong MPIN is refused with the server's message; nothing is debited. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RechargeWrongMpinTest {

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
    public void wrongMpinIsRefused() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        // Kept as the raw string, so the last check needs the exact same text, not just the same
        // value.
        String before = server.balance(LAPU);
        AppRun.openMenu(activity, 0);
        AppRun.waitFor("the recharge screen", () -> activity.findViewById(R.id.btnRecharge) != null);
        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText("761000001");
        AppRun.waitFor("the looper", () -> true);
        ((EditText) activity.findViewById(R.id.etAmount)).setText("100");
        activity.findViewById(R.id.btnRecharge).performClick();
        // 9999 is passed in place of server.mpin(LAPU), which the other tests use.
        AppRun.confirmMpin("9999");

        // The refusal counts as shown once the material library's snackbar text view exists in the
        // activity.
        AppRun.waitFor("the refusal", () -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Invalid MPIN", ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertEquals(before, server.balance(LAPU));
        // Zero recorded recharges means the refused reload created no transaction.
        assertEquals(0, server.recharges().size());
    }
}
