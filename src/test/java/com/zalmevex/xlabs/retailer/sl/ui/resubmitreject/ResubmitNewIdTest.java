/*
 * Logs in, opens the rejects screen and switches to its second tab, where a customer number is
 * typed and validated with the correct OTP from the stub server. The CAF fetched for 763000002
 * shows no photo group and a disabled submit button. A new NIC is entered and deduped, which
 * enables submit. After both signatures, the server's resubmission must carry that NIC as
 * poiNumber.
 */
package com.zalmevex.xlabs.retailer.sl.ui.resubmitreject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.EditText;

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

import stub.RetailerStubServer;

/**
 * The resubmit's branch for a CAF rejected for its ID number (acceptPOINumber): no new photos, the new
 * NIC must pass the dedupe check before the form can be submitted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResubmitNewIdTest {

    private static final String REJECTED = "763000002";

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
    public void newIdNumberPassesTheDedupeThenResubmits() throws Exception {
        SplashActivity activity = AppRun.login(server, ResubmitJobTest.LAPU);
        ResubmitJobTest.openRejects(activity);
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        ResubmitJobTest.settle();
        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText(REJECTED);
        ResubmitJobTest.validateWithOtp(activity, server, REJECTED, false);
        // Waiting on both the dedupe button and the filled mobile number makes sure the fetched
        // CAF is on screen, not an empty form.
        ResubmitJobTest.await("the CAF details", () -> activity.findViewById(R.id.btnDedupe) != null
                && REJECTED.equals(((EditText) activity.findViewById(R.id.etMobileNumber)).getText().toString()));
        ResubmitJobTest.settle();
        assertEquals(View.GONE, activity.findViewById(R.id.imageGroup).getVisibility());
        // Submit stays disabled until a NIC passes the dedupe check.
        assertFalse(activity.findViewById(R.id.btnSubmit).isEnabled());

        ((EditText) activity.findViewById(R.id.etNic)).setText("199012345678");
        activity.findViewById(R.id.btnDedupe).performClick();
        // The dedupe answer comes later, so the test waits for submit to become enabled instead of
        // clicking at once.
        ResubmitJobTest.await("the accepted ID", () -> activity.findViewById(R.id.btnSubmit).isEnabled());
        activity.findViewById(R.id.btnSubmit).performClick();
        ResubmitJobTest.signBoth(activity);
        ResubmitJobTest.await("the resubmission", () -> !server.submissions("PROCESS_TYPE_RESUBMIT").isEmpty());
        assertEquals("199012345678", server.submissions("PROCESS_TYPE_RESUBMIT").get(0).get("poiNumber").getAsString());
    }
}
