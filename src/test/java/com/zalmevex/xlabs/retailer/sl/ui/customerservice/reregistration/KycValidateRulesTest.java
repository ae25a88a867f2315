/*
 * Drives the KYC validate screen through three refusals in one session, each against a fresh
 * RetailerStubServer that is started before and stopped after every test. First an ID number the
 * server does not tie to the customer, then a wrong OTP, then a blank passport number on the KYC
 * form. openValidate logs in and reaches the validate screen. shows searches the whole window for
 * a visible text, so the test can check the server's messages without knowing which view displays
 * them.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

/**
 * The KYC validate step refuses, with the server's message, a NIC that does not own the number and a
 * wrong OTP; on the form, a blank ID number of type passport marks the passport field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KycValidateRulesTest {

    /**
     * Customer number entered on the validate screen; the server's OTPs are looked up by it.
     */
    private static final String CUSTOMER = "761000001";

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
    public void anotherPersonsNicAWrongOtpAndABlankPassportAreRefused() throws Exception {
        SplashActivity activity = openValidate();
        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText(CUSTOMER);
        ((EditText) activity.findViewById(R.id.etNicPpNumber)).setText("881234567V");
        activity.findViewById(R.id.btnValidate).performClick();
        // shows compares the whole text with equals, so the message must end with exactly this
        // customer number.
        AppRun.waitFor("the refusal", () -> shows(activity.getWindow().getDecorView(), "The ID number does not match " + CUSTOMER));
        // After the ID number is refused, no OTP may have been issued for the customer, so lastOtp
        // must still be null.
        assertNull(server.lastOtp(CUSTOMER));

        ((EditText) activity.findViewById(R.id.etNicPpNumber)).setText("901234567V");
        activity.findViewById(R.id.btnValidate).performClick();
        AppRun.waitFor("the OTP field", () -> activity.findViewById(R.id.tilOtp).getVisibility() == View.VISIBLE);
        // Adds one to the real OTP, wraps it at a million and pads it to six digits, so the result
        // always differs from a six-digit OTP: 123456 gives 123457, and 999999 gives 000000.
        String wrong = String.format("%06d", (Integer.parseInt(server.lastOtp(CUSTOMER)) + 1) % 1000000);
        ((EditText) activity.findViewById(R.id.etOtp)).setText(wrong);
        activity.findViewById(R.id.btnValidate).performClick();
        AppRun.waitFor("the refusal", () -> shows(activity.getWindow().getDecorView(), "Invalid OTP"));
        // A missing proceed button shows the KYC form was not opened after the wrong OTP.
        assertNull(activity.findViewById(R.id.btnProceed));

        ((EditText) activity.findViewById(R.id.etOtp)).setText(server.lastOtp(CUSTOMER));
        activity.findViewById(R.id.btnValidate).performClick();
        AppRun.waitFor("the KYC form", () -> activity.findViewById(R.id.btnProceed) != null);
        // The form sends the ID number of the validate step as the passport number.
        ((KycFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragContainer)).nicPp = "";
        // Choosing passport as proof of identity makes the blanked value be checked as a passport
        // number.
        activity.findViewById(R.id.rbPoiPassport).performClick();
        activity.findViewById(R.id.btnProceed).performClick();
        TextInputLayout passport = activity.findViewById(R.id.tilPassport);
        AppRun.waitFor("the passport error", () -> passport.getError() != null);
        // The error text must be the app's own passport message, not merely present.
        assertEquals(activity.getString(R.string.passport_error_msg), passport.getError().toString());
    }

    /**
     * Logs in as the LAPU, opens customer services through the helper of KycReRegistrationJobTest,
     * taps KYC and returns once the validate button exists.
     */
    private SplashActivity openValidate() throws Exception {
        SplashActivity activity = AppRun.login(server, "771234567");
        KycReRegistrationJobTest.openCustomerServices(activity);
        activity.findViewById(R.id.btn_kyc).performClick();
        AppRun.waitFor("the KYC validate screen", () -> activity.findViewById(R.id.btnValidate) != null);
        return activity;
    }

    /**
     * Searches depth-first and stops at the first match; isShown is false if the view or any
     * ancestor is hidden, so text on a hidden screen does not count. A view that is neither a
     * TextView nor a ViewGroup yields false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
