/*
 * Drives the New Connection flow end to end against the stub server for a foreign passport holder,
 * reusing CafJobTest's helpers for the form, photos, pack, signatures and submit. Picking passport
 * and then foreigner reveals the visa fields. The dedupe check has to reach the server before the
 * ID photo is taken. The chosen visa expiry is read back from the form as dd/MM/yyyy and from the
 * stored CAF as ddMMyyyy. Each captured image, visa and billing proof included, must leave one row
 * in the sync queue.
 */
package com.zalmevex.xlabs.retailer.sl.ui.activation;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import stub.RetailerStubServer;

/**
 * A new connection for a foreign passport customer: the passport, the visa number, expiry and photo and a
 * billing proof photo go with the CAF; the server stores a FOREIGNER activation and the success
 * screen shows its first-time recharge status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the customer photo's stamp draws on an RGB_565 bitmap
public class CafForeignerJobTest {

    /**
     * A new stub server is started before and stopped after each test, so every test talks to its
     * own instance.
     */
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
    public void activatePrepaidSimForForeignPassportCustomer() throws Exception {
        SplashActivity activity = CafJobTest.openForm(server);
        ((EditText) activity.findViewById(R.id.etMobileNumber)).setText("765000222");
        ((EditText) activity.findViewById(R.id.etSimNumber)).setText("8994010000000000002");
        activity.findViewById(R.id.ibCustomerImage).performClick();
        CafJobTest.takeCustomerPhoto(activity);

        RadioGroup poi = activity.findViewById(R.id.rgPOI);
        // Child index 1 of each radio group is taken as passport and as foreigner, so reordering
        // the layout's buttons changes what gets picked.
        poi.getChildAt(1).performClick(); // passport
        RadioGroup country = activity.findViewById(R.id.rgCountryCategory);
        country.getChildAt(1).performClick(); // foreigner
        AppRun.waitFor("the visa fields", () -> activity.findViewById(R.id.visaNumberLayout).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.etPassport)).setText("N1234567");
        activity.findViewById(R.id.btnDedupe).performClick();
        // getOrDefault keeps this false while the threshold check has no recorded call, and turns
        // true once its first POST is counted.
        AppRun.waitFor("the dedupe check", () -> server.callCounts().getOrDefault("POST acquisition/retailerNicThresholdCheck", 0) > 0);
        // Closes the alert the dedupe answer brings up, so the following taps reach the form.
        CafJobTest.dismissDialogs();

        activity.findViewById(R.id.ibPOIFrontImage).performClick();
        CafJobTest.answer(activity);
        // The front thumbnail becomes visible only after the blur check answers; for a passport
        // this test takes only the front ID photo.
        AppRun.waitFor("the blur check", () -> activity.findViewById(R.id.ivPOIFrontImage).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.visaNumber)).setText("V998877");
        activity.findViewById(R.id.visaExpiryDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Next year keeps the expiry in the future. Calendar.MARCH with day 5 should read 05/03/
        // followed by that year on screen.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        picker.updateDate(year, Calendar.MARCH, 5);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // A waitFor whose check is already true is used as a looper step, so the picker's result
        // reaches the field before it is read.
        AppRun.waitFor("the looper", () -> true);
        assertEquals("05/03/" + year, ((EditText) activity.findViewById(R.id.visaExpiryDate)).getText().toString());
        activity.findViewById(R.id.visaImageButton).performClick();
        CafJobTest.answer(activity);
        activity.findViewById(R.id.billingProofImageButton).performClick();
        CafJobTest.answer(activity);

        ((EditText) activity.findViewById(R.id.firstName)).setText("JOHN");
        ((EditText) activity.findViewById(R.id.lastName)).setText("SMITH");
        ((EditText) activity.findViewById(R.id.town)).setText("KANDY");
        CafJobTest.choosePack(activity, 0);
        activity.findViewById(R.id.btnProceed).performClick();
        // The MPIN comes from the stub for the logged-in retailer number, the same one CafJobTest
        // logs in with.
        CafJobTest.signAndSubmit(activity, server.mpin("771234567"));
        AppRun.waitFor("the success screen", () -> activity.findViewById(R.id.btnHome) != null);

        // On this success screen the transaction line shows the first-time recharge status,
        // PENDING, rather than an id.
        assertEquals("FTR Status: PENDING", ((TextView) activity.findViewById(R.id.tvTxnId)).getText().toString());
        List<JsonObject> cafs = server.submissions("PROCESS_TYPE_ACQUISITION");
        // The latest acquisition submission is the one this run made.
        JsonObject caf = cafs.get(cafs.size() - 1);
        assertEquals("765000222", caf.get("mobileNumber").getAsString());
        assertEquals("N1234567", caf.get("poiNumber").getAsString());
        assertEquals("PASSPORT", caf.get("poiType").getAsString());
        assertEquals("FOREIGNER", caf.get("nationality").getAsString());
        assertEquals("V998877", caf.get("visaNumber").getAsString());
        // The stored expiry is the same date with the slashes dropped, 0503 followed by the year.
        assertEquals("0503" + year, caf.get("visaExpiry").getAsString());
        String deviceId = caf.get("deviceId").getAsString();
        // Each of the six image kinds should have exactly one row queued under the CAF's device id
        // joined to the kind.
        for (String image : new String[]{"user_image", "poi", "visa_image", "billing_proof_image", "user_signature", "retailer_signature"}) {
            assertEquals(image, 1, CafJobTest.queued(deviceId, image));
        }
    }
}
