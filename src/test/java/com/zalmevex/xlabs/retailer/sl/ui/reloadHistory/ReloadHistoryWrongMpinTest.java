/*
 * Opens the MPIN-guarded menu item against a fresh stub server and submits a wrong MPIN. It waits
 * for the server's refusal in an alert and taps OK. It then checks that a new MPIN dialog is
 * shown, finding dialogs through Robolectric's record of shown dialogs.
 */
package com.zalmevex.xlabs.retailer.sl.ui.reloadHistory;

import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.RetailerStubServer;

/** A wrong MPIN gets the server's message, and OK asks for the MPIN again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReloadHistoryWrongMpinTest {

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
    public void wrongMpinIsRefusedAndAskedAgain() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        // Position 7 is the same menu item that the reload history test reaches through tapMenu.
        AppRun.openMenu(activity, 7);
        AppRun.waitFor("the MPIN dialog", () -> showingDialogWith(R.id.etMpin) != null);
        Dialog first = showingDialogWith(R.id.etMpin);
        ((EditText) first.findViewById(R.id.etMpin)).setText("9999");
        first.findViewById(R.id.btnSubmit).performClick();

        // getMessage returns a CharSequence, hence contentEquals; the isShowing check keeps an
        // alert dismissed earlier from matching.
        AppRun.waitFor("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "Invalid MPIN".contentEquals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.waitFor("the MPIN asked again", () -> showingDialogWith(R.id.etMpin) != null);
        // The MPIN must be asked again in a new dialog, not by reshowing the first one.
        assertNotSame(first, showingDialogWith(R.id.etMpin));
    }

    /**
     * Returns the newest shown dialog that is still showing and holds the view, or null when none
     * does.
     */
    private static Dialog showingDialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                return shown.get(i);
            }
        }
        return null;
    }
}
