/*
 * Pays a postpaid bill from the recharge screen against a stub server. It picks the bill payments
 * entry in the spinner, enters a customer number and an amount, presses the recharge button and
 * confirms with the MPIN the server holds for the retailer. The test then waits for the server's
 * single recorded transaction and checks its type, its customer number and the drop in balance.
 */
package com.zalmevex.xlabs.retailer.sl.ui.recharge;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.Spinner;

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

/** A postpaid bill payment, confirmed with the MPIN, lowers the LAPU balance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BillPaymentJobTest {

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
    public void postpaidBillPaymentLowersTheBalance() throws Exception {
        SplashActivity activity = openRecharge();
        // The balance is held as a BigDecimal so the later check is exact.
        BigDecimal before = new BigDecimal(server.balance(LAPU));
        ((Spinner) activity.findViewById(R.id.spnRecharges)).setSelection(1);
        // The form is filled only after the selected item equals the bill_payments string.
        AppRun.waitFor("bill payments", () -> activity.getString(R.string.bill_payments)
                .equals(((Spinner) activity.findViewById(R.id.spnRecharges)).getSelectedItem()));
        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText("761000002");
        ((EditText) activity.findViewById(R.id.etAmount)).setText("500");

        confirmWithMpin(activity);

        // Exactly one recorded transaction ends the wait; get(0) below is that payment.
        AppRun.waitFor("the bill payment", () -> server.recharges().size() == 1);
        assertEquals("BillPayment", server.recharges().get(0).get("transactionType").getAsString());
        assertEquals("761000002", server.recharges().get(0).get("customerNumber").getAsString());
        // compareTo ignores scale: before 1000.00, the new balance is 500.00, and 1000.00 minus
        // 500 gives 500.00, which compares as 0.
        assertEquals(0, before.subtract(new BigDecimal("500")).compareTo(new BigDecimal(server.balance(LAPU))));
    }

    private SplashActivity openRecharge() throws InterruptedException {
        SplashActivity activity = AppRun.login(server, LAPU);
        AppRun.openMenu(activity, 0);
        AppRun.waitFor("the recharge screen", () -> activity.findViewById(R.id.btnRecharge) != null);
        return activity;
    }

    private void confirmWithMpin(SplashActivity activity) throws InterruptedException {
        activity.findViewById(R.id.btnRecharge).performClick();
        // server.mpin(LAPU) supplies the retailer's correct MPIN.
        AppRun.confirmMpin(server.mpin(LAPU));
    }
}
