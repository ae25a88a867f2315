/*
 * Checks that the VL add form refuses a wrong OTP. After opening the VL list and then the add
 * form, it asks for an OTP for a new number, enters a different six-digit code, and waits for a
 * snackbar reading Invalid OTP. The server's list must still hold only the existing number, and
 * the OTP field must still be shown. snackbarTexts collects the text of every view with id
 * snackbar_text under the window's decor view, so any snackbar on screen can match.
 */
package com.zalmevex.xlabs.retailer.sl.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.Arrays;
import java.util.List;

import stub.RetailerStubServer;

/**
 * A rule the VL number job rests on: a new VL number is mapped only with the OTP sent to it; a wrong one is refused with the
 * server's message. (The app keeps process-wide singletons, so each rule test has its own class and JVM.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VlOtpRuleTest {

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
    public void aWrongVlOtpIsRefusedWithTheServersMessage() throws Exception {
        SplashActivity activity = openProfile();
        activity.findViewById(R.id.btn_add_vl).performClick();
        // The first click opens the list; waiting for its adapter ensures the second click below
        // reaches the add form.
        AppRun.waitFor("the VL list", () -> activity.findViewById(R.id.rv_vl_list) != null
                && ((RecyclerView) activity.findViewById(R.id.rv_vl_list)).getAdapter() != null);
        activity.findViewById(R.id.btn_add_vl).performClick();
        AppRun.waitFor("the add VL screen", () -> activity.findViewById(R.id.etVlNumber) != null && !activity.dialog.isShowing());
        ((EditText) activity.findViewById(R.id.etVlNumber)).setText("770000009");
        ((EditText) activity.findViewById(R.id.etVlName)).setText("Shop");
        activity.findViewById(R.id.btnValidate).performClick();
        // The first btnValidate press asks for the OTP and shows the OTP field.
        AppRun.waitFor("the OTP field", () -> activity.findViewById(R.id.etVlOtp).getVisibility() == View.VISIBLE);
        // The code is chosen to differ from the issued OTP: 123456, unless that is the real one,
        // in which case 654321.
        String wrong = "123456".equals(server.lastOtp("770000009")) ? "654321" : "123456";
        ((EditText) activity.findViewById(R.id.etVlOtp)).setText(wrong);
        activity.findViewById(R.id.btnValidate).performClick();

        // The check uses contains, since more than one snackbar text view may be collected.
        AppRun.waitFor("the refusal", () -> snackbarTexts(activity).contains("Invalid OTP"));
        // Only the existing number remains, so the wrong OTP mapped nothing.
        assertEquals(Arrays.asList("779999999"), server.vlNumbers(LAPU));
        // The OTP field is still on screen, so the form stays open for another try.
        assertTrue(activity.findViewById(R.id.etVlOtp).isShown());
    }

    private SplashActivity openProfile() throws InterruptedException {
        SplashActivity activity = AppRun.login(server, LAPU);
        AppRun.openMenu(activity, 12);
        AppRun.waitFor("the profile screen", () -> activity.findViewById(R.id.btn_register_agent) != null);
        return activity;
    }

    private static List<String> snackbarTexts(SplashActivity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    /**
     * Depth-first walk over the views. The id check comes before the group check, so a view group
     * that carries the id would be recorded and also searched.
     */
    private static void collect(View view, List<String> out) {
        if (view.getId() == R.id.snackbar_text) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
