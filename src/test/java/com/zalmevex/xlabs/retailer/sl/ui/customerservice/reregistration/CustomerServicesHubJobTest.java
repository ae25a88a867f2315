/*
 * Logs in as the sample sub-agent, at an hour when it may log in, and opens menu 13. The
 * disconnection button must show at alpha 0.5 while KYC and ownership stay at 1.0. Tapping
 * disconnection must not open the disconnection types, while tapping KYC must open its validate
 * screen.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

import stub.RetailerStubServer;

/** A sub-agent without the PD right sees disconnection dimmed and refused; KYC stays open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CustomerServicesHubJobTest {

    private static final String AGENT = "771111111";

    private RetailerStubServer server;
    private TimeZone zone;

    /** The sample agent may log in between 08:00 and 20:00: the run takes a zone where it is about noon. */
    @Before
    public void startServer() {
        zone = AppRun.useZoneAtNoon();
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
        TimeZone.setDefault(zone);
    }

    @Test
    public void restrictedMenusDimTheirButtons() throws Exception {
        // Readies the agent's login OTP on the stub before login.
        server.agentLoginOtp(AGENT);
        SplashActivity activity = AppRun.login(server, AGENT);
        AppRun.openMenu(activity, 13);
        AppRun.waitFor("the dimmed disconnection button", () -> activity.findViewById(R.id.btn_disconnection) != null
                && activity.findViewById(R.id.btn_disconnection).getAlpha() == 0.5f);
        // A delta of 0 makes the alpha comparison exact.
        assertEquals(1.0f, activity.findViewById(R.id.btn_kyc).getAlpha(), 0f);
        assertEquals(1.0f, activity.findViewById(R.id.btn_ownership).getAlpha(), 0f);

        activity.findViewById(R.id.btn_disconnection).performClick();
        // The condition is true at once; the call is there for the pass waitFor makes, so work
        // queued by the tap has its chance to run before the check below.
        AppRun.waitFor("the looper", () -> true);
        // No single-number button means the disconnection types screen never opened.
        assertNull(activity.findViewById(R.id.btn_dis_one));
        activity.findViewById(R.id.btn_kyc).performClick();
        AppRun.waitFor("the KYC validate screen", () -> activity.findViewById(R.id.btnValidate) != null);
    }
}
