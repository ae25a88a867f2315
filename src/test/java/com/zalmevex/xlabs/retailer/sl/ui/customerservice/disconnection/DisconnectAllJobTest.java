/*
 * Disconnects every number under one NIC. It opens the disconnect-all type with
 * DisconnectionJobTest.open, validates NIC 901234567V and proceeds past the count screen. It then
 * submits with DisconnectionJobTest.submit and expects the request to list 761000001 and
 * 761000002, in that order.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection;

import static org.junit.Assert.assertEquals;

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

/** Disconnecting all the numbers of a NIC. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DisconnectAllJobTest {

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
    public void disconnectAllNumbersOfANic() throws Exception {
        SplashActivity activity = DisconnectionJobTest.open(server, R.id.btn_dis_all);
        ((EditText) activity.findViewById(R.id.etNicNumber)).setText("901234567V");
        activity.findViewById(R.id.btnValidate).performClick();
        // isShown rather than a null check: the button, and every parent of it, must be visible,
        // which the test takes as the count having loaded.
        AppRun.waitFor("the count of numbers", () -> activity.findViewById(R.id.proceed_btn).isShown());
        activity.findViewById(R.id.proceed_btn).performClick();
        JsonObject done = DisconnectionJobTest.submit(server, activity);
        // Compares the JSON text, so both the order and the exact formatting of the two numbers
        // matter.
        assertEquals("[\"761000001\",\"761000002\"]", done.get("numbers").toString());
    }
}
