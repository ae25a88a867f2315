/*
 * Builds a QRScannerActivity for each scan, hands it a ZXing result directly, and checks that a QR
 * result fills only qrdata while a PDF417 result fills both qrdata and qrresult_PDF_417 with the
 * same text.
 */
package com.zalmevex.xlabs.retailer.sl.ui.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A scanned code goes back to the caller; a PDF417 code (the NIC's) also under its own key. */
@RunWith(RobolectricTestRunner.class)
public class QRScannerActivityTest {

    /**
     * setup() takes the activity through create, start and resume. Each call returns the RESULT_OK
     * intent of a finishing activity, or fails its asserts.
     */
    private static Intent scan(Result result) {
        QRScannerActivity activity = Robolectric.buildActivity(QRScannerActivity.class).setup().get();
        activity.handleResult(result);
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        return shadow.getResultIntent();
    }

    @Test
    public void qrAndPdf417ResultsReachTheCaller() {
        Intent qr = scan(new Result("8994010000000000101", null, null, BarcodeFormat.QR_CODE));
        assertEquals("8994010000000000101", qr.getStringExtra("qrdata"));
        // A QR result must not set the PDF417 key.
        assertFalse(qr.hasExtra("qrresult_PDF_417"));

        Intent nic = scan(new Result("901234567V", null, null, BarcodeFormat.PDF_417));
        assertEquals("901234567V", nic.getStringExtra("qrdata"));
        assertEquals("901234567V", nic.getStringExtra("qrresult_PDF_417"));
    }
}
