/*
 * Holds the Outlet Services flow shared with VelraRenBillJobTest, and one test on the general
 * information sub-menu. validateWithOtp logs in as the LAPU number, opens home menu entry 15 and
 * clicks the given sub-menu row. It fills the customer number and the fixed NIC and presses
 * validate to get an OTP. It then enters the OTP the stub server recorded for that customer and
 * presses validate again. The test expects the resulting screen to list two connections, the
 * second being 761000002 as POSTPAID, after exactly one getCustomerInfoByPOINumber call.
 */
package com.zalmevex.xlabs.retailer.sl.ui.velraren;

import static org.junit.Assert.assertEquals;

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

import stub.RetailerStubServer;

/** Outlet services general information for a customer's number and NIC, confirmed with the OTP sent to the customer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VelraRenJobTest {

    private static final String LAPU = "771234567";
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

    /** From the home menu: Outlet Services, the sub-menu at row, number and NIC, then the customer's OTP. */
    static SplashActivity validateWithOtp(RetailerStubServer server, int row, String customer) throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        AppRun.openMenu(activity, 15);
        AppRun.waitFor("the outlet services", () -> activity.findViewById(R.id.rvSubMenus) != null);
        RecyclerView subMenus = activity.findViewById(R.id.rvSubMenus);
        // A row's view holder exists only once the RecyclerView has laid it out, so the wait polls
        // for that position before the click.
        AppRun.waitFor("the sub-menus", () -> subMenus.findViewHolderForAdapterPosition(row) != null);
        subMenus.findViewHolderForAdapterPosition(row).itemView.performClick();
        AppRun.waitFor("the validate screen", () -> activity.findViewById(R.id.btnValidate) != null);

        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText(customer);
        ((EditText) activity.findViewById(R.id.etNicNumber)).setText(NIC);
        activity.findViewById(R.id.btnValidate).performClick();
        // The validate button does two jobs: the first press asks for the OTP and reveals the OTP
        // field, and the second submits the entered OTP. Waiting for the field to become visible
        // keeps the second press from coming before the OTP was requested.
        AppRun.waitFor("the OTP field", () -> activity.findViewById(R.id.tilOtp).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.etOtp)).setText(server.lastOtp(customer));
        activity.findViewById(R.id.btnValidate).performClick();
        // Returns right after the second press; each caller waits for its own result screen.
        return activity;
    }

    @Test
    public void generalInformationListsTheConnectionsOfTheNic() throws Exception {
        SplashActivity activity = validateWithOtp(server, 0, "761000001");
        AppRun.waitFor("the general information", () -> activity.findViewById(R.id.tv_POI) != null);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // The adapter can be set before its data arrives, so the wait checks both that it exists
        // and that it holds exactly two connections.
        AppRun.waitFor("the connections", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        AppRun.screenshot(activity, "velraren_general_info");
        // Position 1 is the second connection row; the screenshot above runs after the wait, so
        // the row is laid out by then.
        assertEquals("761000002", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tvNumber)).getText().toString());
        assertEquals("POSTPAID", ((TextView) list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tvConnectionType)).getText().toString());
        // One call shows the list came from a single server request.
        assertEquals(Integer.valueOf(1), server.callCounts().get("POST customer/getCustomerInfoByPOINumber"));
    }
}
