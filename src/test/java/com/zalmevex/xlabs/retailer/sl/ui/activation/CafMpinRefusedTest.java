/*
 * Runs CafJobTest's NIC customer flow with a twelve-digit NIC, then submits the summary with an
 * MPIN the test expects to be refused. The acquisition count is taken before the form is filled
 * and compared after, so a submission from this run would show as a change. The refusal is found
 * by scanning shown dialogs for a message that mentions MPIN.
 */
package com.zalmevex.xlabs.retailer.sl.ui.activation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.RetailerStubServer;

/** The CAF summary's submit with a wrong MPIN: the server refuses it, its message is shown, no connection is made. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the customer photo's stamp draws on an RGB_565 bitmap
public class CafMpinRefusedTest {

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
    public void wrongMpinIsRefusedWithTheServersMessage() throws Exception {
        SplashActivity activity = CafJobTest.openForm(server);
        // Read before filling, so the later equality check catches any acquisition this run
        // stores.
        int before = server.submissions("PROCESS_TYPE_ACQUISITION").size();
        CafJobTest.fillNicCustomer(activity, server, "765000333", "8994010000000000003", "199012345678");
        // A fixed 9999 is passed instead of the stub's MPIN for the retailer.
        CafJobTest.signAndSubmit(activity, "9999");
        AppRun.waitFor("the refusal", () -> message() != null);
        assertEquals("Invalid MPIN", message());
        assertEquals(before, server.submissions("PROCESS_TYPE_ACQUISITION").size());
    }

    private static String message() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks the shown dialogs from newest to oldest, so the most recent matching alert wins.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                CharSequence m = shadowOf((AlertDialog) shown.get(i)).getMessage();
                // Only a message containing MPIN counts, so other alerts still showing are passed
                // over.
                if (m != null && m.toString().contains("MPIN")) {
                    return m.toString();
                }
            }
        }
        // Null means no such message yet, which keeps the waitFor polling.
        return null;
    }
}
