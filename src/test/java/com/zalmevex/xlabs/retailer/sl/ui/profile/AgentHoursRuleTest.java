/*
 * Drives the sub-agent registration form on the profile screen against a stub server that is
 * started before the test and stopped after it. The form gets a start time, but its end time is
 * cleared before submitting. The test then checks that the latest toast shows the app's
 * agent_time_meg string and that the stub server holds no member for the entered number. The start
 * time is set through SubAgentJobTest.pickTime, which works the real time picker.
 */
package com.zalmevex.xlabs.retailer.sl.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.Spinner;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.RetailerStubServer;

/** A rule the sub-agent job rests on: an agent's working hours need both a start and an end time, else the app's own message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AgentHoursRuleTest {

    /**
     * Retailer number used for login; every test class in this set logs in with the same value.
     */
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
    public void anAgentWithAStartTimeButNoEndTimeIsRefused() throws Exception {
        SplashActivity activity = openProfile();
        activity.findViewById(R.id.btn_register_agent).performClick();
        // The spinner must exist and list two entries, and the activity's dialog must be closed,
        // before the form is filled; setSelection(1) below needs that second entry.
        AppRun.waitFor("the VL numbers", () -> activity.findViewById(R.id.spinner) != null
                && ((Spinner) activity.findViewById(R.id.spinner)).getCount() == 2 && !activity.dialog.isShowing());
        ((EditText) activity.findViewById(R.id.etAgentName)).setText("New Agent");
        ((EditText) activity.findViewById(R.id.etAgentNumber)).setText("771111333");
        // Entering the number starts a check that shows the activity's dialog, so the rest of the
        // form waits for it to close.
        AppRun.waitFor("the number check", () -> !activity.dialog.isShowing());
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        SubAgentJobTest.pickTime(activity, R.id.etStartTIme, 8, 0);
        // Clearing the end field leaves only a start time, which is the case this rule covers.
        activity.findViewById(R.id.clearEndTime).performClick();
        activity.findViewById(R.id.btnSubmit).performClick();
        // The condition already holds, so this call matters only for what waitFor does before it
        // checks, and it runs before the toast is read.
        AppRun.waitFor("the looper", () -> true);

        assertEquals(activity.getString(R.string.agent_time_meg), ShadowToast.getTextOfLatestToast());
        // A null member means the refused form created no agent on the server.
        assertNull(server.member("771111333"));
    }

    private SplashActivity openProfile() throws InterruptedException {
        SplashActivity activity = AppRun.login(server, LAPU);
        AppRun.openMenu(activity, 12);
        AppRun.waitFor("the profile screen", () -> activity.findViewById(R.id.btn_register_agent) != null);
        return activity;
    }
}
