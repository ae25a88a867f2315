/*
 * Follows the Outlet Services path to sub-menu row 1, the bill enquiry, and submits customer
 * 761000001 with a NIC, then stops before any OTP. The stub server does not treat that number as
 * postpaid. The test expects an alert dialog with the server's message, the OTP field still
 * hidden, and no OTP recorded for the number. These steps repeat the start of
 * VelraRenJobTest.validateWithOtp inline because that helper waits for the OTP field, which never
 * appears here.
 */
package com.zalmevex.xlabs.retailer.sl.ui.velraren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stub.RetailerStubServer;

/** The bill enquiry asks the server for a postpaid number: a prepaid one is refused and no OTP is sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VelraRenRefusalTest {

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
    public void billEnquiryOfPrepaidNumberShowsTheServersRefusal() throws Exception {
        SplashActivity activity = AppRun.login(server, "771234567");
        AppRun.openMenu(activity, 15);
        AppRun.waitFor("the outlet services", () -> activity.findViewById(R.id.rvSubMenus) != null);
        RecyclerView subMenus = activity.findViewById(R.id.rvSubMenus);
        AppRun.waitFor("the sub-menus", () -> subMenus.findViewHolderForAdapterPosition(1) != null);
        // Row 1 is the bill enquiry, the same row VelraRenBillJobTest passes to validateWithOtp.
        subMenus.findViewHolderForAdapterPosition(1).itemView.performClick();
        AppRun.waitFor("the validate screen", () -> activity.findViewById(R.id.btnValidate) != null);

        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText("761000001");
        ((EditText) activity.findViewById(R.id.etNicNumber)).setText("901234567V");
        // With no OTP entered yet, this press is the first step, which asks the server to check
        // the number.
        activity.findViewById(R.id.btnValidate).performClick();

        // getLatestAlertDialog stays null until an AlertDialog is shown, so this wait ends when
        // the refusal appears.
        AppRun.waitFor("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("761000001 is not a postpaid connection",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // GONE, not just INVISIBLE, shows the OTP step was never opened.
        assertEquals(View.GONE, activity.findViewById(R.id.tilOtp).getVisibility());
        // A null OTP confirms the server sent none to the refused number.
        assertNull(server.lastOtp("761000001"));
    }
}
