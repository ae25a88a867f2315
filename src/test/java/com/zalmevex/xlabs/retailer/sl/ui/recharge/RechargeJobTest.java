/*
 * Reloads a prepaid number from the recharge screen with a typed amount of 100, confirms with the
 * retailer's MPIN taken from the stub server, and checks that the balance fell by exactly that
 * amount.
 */
package com.zalmevex.xlabs.retailer.sl.ui.recharge;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import stub.RetailerStubServer;

/** A prepaid reload by amount from the home menu, confirmed with the MPIN, lowers the LAPU balance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RechargeJobTest {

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
    public void reloadByAmountWithMpinLowersTheBalance() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        // Read right after login, before anything is debited.
        BigDecimal before = new BigDecimal(server.balance(LAPU));
        AppRun.openMenu(activity, 0);
        AppRun.waitFor("the recharge screen", () -> activity.findViewById(R.id.btnRecharge) != null);

        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText("761000001");
        // The condition already holds, so this call matters only for what waitFor does before
        // checking; it sits between typing the customer number and the amount.
        AppRun.waitFor("the looper", () -> true);
        ((EditText) activity.findViewById(R.id.etAmount)).setText("100");
        activity.findViewById(R.id.btnRecharge).performClick();
        AppRun.confirmMpin(server.mpin(LAPU));

        // The wait ends at any drop in balance; the next line checks its size.
        AppRun.waitFor("the recharge", () -> new BigDecimal(server.balance(LAPU)).compareTo(before) < 0);
        // Before 1000 minus 100 must compare equal to the new balance of 900, whatever the scale.
        assertEquals(0, before.subtract(new BigDecimal("100")).compareTo(new BigDecimal(server.balance(LAPU))));
    }
}
