/*
 * Checks the full login path starting from SplashActivity itself rather than from AppRun.login.
 * Submitting the LAPU number reveals the OTP field. A wrong OTP must make one login call and leave
 * the form in place. The right OTP must then lead to a home menu of 16 server-provided entries
 * with Recharge first. Native graphics mode is set for the screenshot taken of the home screen.
 */
package com.zalmevex.xlabs.retailer.sl.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.landing.LandingFragment;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stub.RetailerStubServer;

import com.zalmevex.xlabs.retailer.sl.AppRun;

/** The start and login: the app opens on the login form, refuses a wrong OTP and logs in to the server's menu (no update offered). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginJobTest {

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
    public void logInWithOtp_wrongOtpRefused_homeShowsServerMenu() throws Exception {
        // Builds the activity directly, so the test covers the login screen that AppRun.login
        // would otherwise skip past.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        EditText lapu = activity.findViewById(R.id.etLapuNumber);
        lapu.setText(LAPU);
        activity.findViewById(R.id.btnSubmit).performClick();
        View otpField = activity.findViewById(R.id.tilOtp);
        AppRun.waitFor("the OTP field", () -> otpField.getVisibility() == View.VISIBLE);

        String otp = server.lastOtp(LAPU);
        EditText otpText = activity.findViewById(R.id.etOtp);
        // Picks 000000 unless that is the real OTP, in which case it picks 111111, so the entered
        // OTP always differs from the real one.
        otpText.setText(otp.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.btnSubmit).performClick();
        // The refused attempt must reach the server exactly once.
        AppRun.waitFor("the refusal", () -> server.callCounts().getOrDefault("POST auth/login", 0) == 1);
        AppRun.waitFor("the looper", () -> true);
        assertTrue("a wrong OTP keeps the login form", activity.findViewById(R.id.etLapuNumber) != null);

        otpText.setText(otp);
        activity.findViewById(R.id.btnSubmit).performClick();
        AppRun.waitFor("the home menu", () -> {
            RecyclerView menu = activity.findViewById(R.id.rvServices);
            return menu != null && menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0;
        });
        RecyclerView menu = activity.findViewById(R.id.rvServices);
        // The count must match the server's menu exactly.
        assertEquals(16, menu.getAdapter().getItemCount());
        AppRun.screenshot(activity, "home");
        TextView first = menu.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvMenuName);
        assertEquals("Recharge", first.getText().toString());
        // the home start asks for a newer version: the stand-in's is the app's own, so no update is offered
        LandingFragment home = (LandingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
        // The method reference serves as the wait condition; it passes once the home fragment's
        // getApkCheckRequest is truthy.
        AppRun.waitFor("the version check", home::getApkCheckRequest);
        // String.valueOf turns a missing title into "null", so a dialog without a title never
        // matches.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof AlertDialog
                && "New Version Available".equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))));
    }
}
