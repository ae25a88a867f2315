/*
 * Resets a forgotten MPIN from the MPIN screen of the home menu. The LAPU field starts filled with
 * the logged-in number. An eight-digit number must be refused on the form with the app's message,
 * without calling the reset endpoint. The correct number must then bring the app's success dialog
 * and leave the server with a different MPIN.
 */
package com.zalmevex.xlabs.retailer.sl.ui.mpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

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
import stub.StubData;

/** A forgotten MPIN is reset for the LAPU number; a short number is refused first with the app's message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MPinResetJobTest {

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
    public void resetForgottenMpin() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        AppRun.openMenu(activity, 5);
        AppRun.waitFor("the MPIN screen", () -> activity.findViewById(R.id.rgReset) != null);
        // The field is pre-filled with the LAPU the session logged in with.
        assertEquals(LAPU, ((EditText) activity.findViewById(R.id.etLapuNumber)).getText().toString());

        ((EditText) activity.findViewById(R.id.etLapuNumber)).setText("77123456");
        activity.findViewById(R.id.btnSubmit).performClick();
        AppRun.waitFor("the looper", () -> true);
        TextInputLayout field = activity.findViewById(R.id.tilLapuNumber);
        // String.valueOf makes a missing error read "null", so the assertion also fails when no
        // error is shown.
        assertEquals(activity.getString(R.string.lapu_error_valid_msg), String.valueOf(field.getError()));
        // The refusal must happen in the app, before any reset call reaches the server.
        assertFalse(server.callCounts().containsKey("POST retailer/resetForgottenPin"));

        ((EditText) activity.findViewById(R.id.etLapuNumber)).setText(LAPU);
        activity.findViewById(R.id.btnSubmit).performClick();
        String success = activity.getString(R.string.mpin_success);
        // The dialog is matched by the app's own success message, not merely by being an
        // AlertDialog.
        AppRun.waitFor("the success dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && success.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // The server's MPIN must no longer equal the initial value from StubData.
        assertNotEquals(StubData.RETAILER_MPIN, server.mpin(LAPU));
    }
}
