/*
 * Checks logout from the home menu. After login, menu position 10 is opened and the test waits
 * until SplashActivity is the next activity started. It then requires exactly one logout call on
 * the server and an empty token in the app's preferences.
 */
package com.zalmevex.xlabs.retailer.sl.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.prefs.PreferencesHelper;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.RetailerStubServer;

/** Logout from the home menu ends the session on the server and reopens the app on login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LogoutJobTest {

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
    public void logoutClearsTheSessionAndRelaunches() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        AppRun.openMenu(activity, 10);
        // peekNextStartedActivity leaves the intent queued; the component's class name identifies
        // the relaunched screen.
        AppRun.waitFor("the relaunch", () -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && SplashActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // Exactly one logout call; more or none fails.
        assertEquals(Integer.valueOf(1), server.callCounts().get("GET auth/logout"));
        // Opens the same preferences file name the app is expected to use, then reads the stored
        // token from it.
        PreferencesHelper prefs = new PreferencesHelper(activity, "retailer_sl_pref");
        assertEquals("", prefs.getToken());
    }
}
