/*
 * Runs the shared number, NIC and OTP validation from VelraRenJobTest with sub-menu row 1 and
 * customer 761000002, then waits for the bill screen's outstanding amount. It saves a screenshot
 * named velraren_bill. It then checks the amount and account number shown for that customer and
 * that getBillInfo reached the server once.
 */
package com.zalmevex.xlabs.retailer.sl.ui.velraren;

import static org.junit.Assert.assertEquals;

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

/** The postpaid bill enquiry for a number and its NIC, with the customer's OTP. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VelraRenBillJobTest {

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
    public void billEnquiryShowsThePostpaidBill() throws Exception {
        SplashActivity activity = VelraRenJobTest.validateWithOtp(server, 1, "761000002");
        AppRun.waitFor("the bill", () -> activity.findViewById(R.id.tv_outstanding_amnt) != null);
        AppRun.screenshot(activity, "velraren_bill");
        assertEquals("1850.00", ((TextView) activity.findViewById(R.id.tv_outstanding_amnt)).getText().toString());
        assertEquals("ACC100002", ((TextView) activity.findViewById(R.id.tv_account_number)).getText().toString());
        // Integer.valueOf(1) matches the map's boxed count; if the call never happened the key is
        // missing, get gives null and the assertion fails.
        assertEquals(Integer.valueOf(1), server.callCounts().get("POST customer/getBillInfo"));
    }
}
