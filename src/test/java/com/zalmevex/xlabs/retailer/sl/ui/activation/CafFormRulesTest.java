/*
 * Checks that the CAF form refuses bad input by itself. A NIC of eight digits and a V, and an
 * empty choose-your-number pattern, each set the code's error on their text input layout. The stub
 * server then shows no dedupe call and no number check call.
 */
package com.zalmevex.xlabs.retailer.sl.ui.activation;

import static org.junit.Assert.assertEquals;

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

import stub.RetailerStubServer;

/** The CAF form's own checks: a malformed NIC and a blank number pattern are refused with the code's messages, before any call. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CafFormRulesTest {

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
    public void malformedNicAndBlankPatternAreRefused() throws Exception {
        SplashActivity activity = CafJobTest.openForm(server);
        ((EditText) activity.findViewById(R.id.etNic)).setText("12345678V"); // 8 digits, not 9 or 12
        activity.findViewById(R.id.btnDedupe).performClick();
        AppRun.waitFor("the looper", () -> true);
        // The expected text is read from the string resource through the activity, so the check
        // follows whatever text that resource holds.
        assertEquals(activity.getString(R.string.nic_error_valid_msg),
                String.valueOf(((TextInputLayout) activity.findViewById(R.id.tilNic)).getError()));

        activity.findViewById(R.id.radioCYN).performClick();
        AppRun.waitFor("the number search", () -> activity.findViewById(R.id.btnSearch) != null);
        // Search is pressed with the pattern field left empty.
        activity.findViewById(R.id.btnSearch).performClick();
        AppRun.waitFor("the looper", () -> true);
        assertEquals(activity.getString(R.string.pattern_error_msg),
                String.valueOf(((TextInputLayout) activity.findViewById(R.id.tilPattern)).getError()));

        // getOrDefault turns a path that was never posted into 0. The int cast makes assertEquals
        // pick its long overload rather than the Object one.
        assertEquals(0, (int) server.callCounts().getOrDefault("POST activation/dedupe", 0));
        assertEquals(0, (int) server.callCounts().getOrDefault("POST activation/cyn/numberCheck", 0));
    }
}
