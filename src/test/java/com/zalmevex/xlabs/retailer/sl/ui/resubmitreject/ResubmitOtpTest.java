/*
 * Opens the resubmit tab, types a rejected number and enters an OTP that cannot match the one the
 * stub server sent. It then waits for "Invalid OTP" anywhere in the window's text. Finally it
 * checks that no CAF details screen appeared and that the server got no resubmit data request.
 */
package com.zalmevex.xlabs.retailer.sl.ui.resubmitreject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stub.RetailerStubServer;

/** The resubmit's OTP step: a wrong OTP is refused with the server's message and the CAF is not fetched. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResubmitOtpTest {

    private static final String REJECTED = "763000001";

    private RetailerStubServer server;

    @Before
    public void startServer() {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The texts the screen shows (the snackbar's among them). */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        SplashActivity activity = AppRun.login(server, ResubmitJobTest.LAPU);
        ResubmitJobTest.openRejects(activity);
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        ResubmitJobTest.settle();
        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText(REJECTED);
        // With wrong set, validateWithOtp enters 000000, or 111111 when the real OTP is 000000, so
        // the entry never matches.
        ResubmitJobTest.validateWithOtp(activity, server, REJECTED, true);
        // Searching from the decor view covers the whole window, snackbar included.
        ResubmitJobTest.await("the refusal", () -> texts(activity.getWindow().getDecorView()).contains("Invalid OTP"));

        assertNull(activity.findViewById(R.id.etMobileNumber));
        // getOrDefault gives 0 when the request was never made, which is the expected case.
        assertEquals(0, server.callCounts().getOrDefault("POST resubmit/data", 0).intValue());
    }
}
