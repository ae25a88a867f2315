package com.zalmevex.xlabs.retailer.sl.ui.resubmitreject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.List;
import java.util.function.BooleanSupplier;

import stub.RetailerStubServer;

/**
 * A CAF rejected for its photos is resubmitted from its row in the reject list: the
 * customer's OTP, new POI photos (front and back, each passing the blur check), both signatures;
 * the server then no longer lists it as rejected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResubmitJobTest {

    static final String LAPU = "771234567";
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

    /** Runs up to n main-looper tasks, moving the clock to each (frames, posted work). */
    static void runTasks(int n) {
        for (int i = 0; i < n && !shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Lets layout passes and posted work run. */
    static void settle() {
        runTasks(300);
    }

    /**
     * As AppRun.waitFor, but runs one main-looper task at a time (moving the clock to it) and
     * checks after each: the text fields of these screens keep posting frames, so idle() would
     * never return, and a snackbar would come and go within one idle().
     */
    static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) {
                Thread.sleep(20);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
        }
    }

    /** Opens the Resubmit menu and waits for the rejects list. */
    static RecyclerView openRejects(SplashActivity activity) throws InterruptedException {
        AppRun.openMenu(activity, 4);
        await("the reject list", () -> {
            RecyclerView list = activity.findViewById(R.id.rv_reject_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        settle();
        return activity.findViewById(R.id.rv_reject_list);
    }

    /** Asks for the customer's OTP for the number in the resubmit tab and enters it (or a wrong one). */
    static void validateWithOtp(SplashActivity activity, RetailerStubServer server, String number, boolean wrong)
            throws InterruptedException {
        activity.findViewById(R.id.btnValidate).performClick();
        await("the OTP field", () -> activity.findViewById(R.id.tilOtp).getVisibility() == View.VISIBLE);
        String otp = server.lastOtp(number);
        ((EditText) activity.findViewById(R.id.etOtp)).setText(!wrong ? otp : otp.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.btnValidate).performClick();
    }

    /** Signs both pads with a stroke and goes on. */
    static void signBoth(SplashActivity activity) throws InterruptedException {
        await("the signature screen", () -> activity.findViewById(R.id.llRetSigCont) != null);
        settle();
        AppRun.sign(activity, R.id.llCustomerSigCont);
        AppRun.sign(activity, R.id.llRetSigCont);
        activity.findViewById(R.id.btnNext).performClick();
    }

    /** Takes a photo on the camera screen the tap starts. */
    private static void takePhoto(SplashActivity activity, int button) throws Exception {
        activity.findViewById(button).performClick();
        AppRun.takePhoto(activity);
    }

    @Test
    public void resubmitWithNewPhotos() throws Exception {
        AppRun.allowCameraAndLocation();
        SplashActivity activity = AppRun.login(server, LAPU);
        RecyclerView list = openRejects(activity);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (REJECTED.equals(((android.widget.TextView) row.findViewById(R.id.tvRejectMobileNumber)).getText().toString())) {
                row.findViewById(R.id.resubmitClick).performClick();
            }
        }
        settle();
        assertEquals(REJECTED, ((EditText) activity.findViewById(R.id.etCustomerNumber)).getText().toString().replaceAll("\\D", ""));
        validateWithOtp(activity, server, REJECTED, false);
        await("the CAF details", () -> activity.findViewById(R.id.etMobileNumber) != null
                && REJECTED.equals(((EditText) activity.findViewById(R.id.etMobileNumber)).getText().toString()));
        settle();

        takePhoto(activity, R.id.ibPOIFrontImage);
        await("the front photo", () -> activity.findViewById(R.id.ivPOIFrontImage).getVisibility() == View.VISIBLE);
        takePhoto(activity, R.id.ibPOIBackImage);
        await("the back photo", () -> activity.findViewById(R.id.ivPOIBackImage).getVisibility() == View.VISIBLE);
        assertEquals(2, server.blurCheckCount());
        activity.findViewById(R.id.btnSubmit).performClick();

        signBoth(activity);
        await("the resubmission", () -> !server.submissions("PROCESS_TYPE_RESUBMIT").isEmpty());
        await("the success screen", () -> activity.findViewById(R.id.tvTxnId) != null
                && activity.findViewById(R.id.tvTxnId).getVisibility() == View.VISIBLE);

        List<JsonObject> resubmitted = server.submissions("PROCESS_TYPE_RESUBMIT");
        assertEquals("Transaction ID: " + resubmitted.get(0).get("transactionId").getAsString(),
                ((android.widget.TextView) activity.findViewById(R.id.tvTxnId)).getText().toString());
        assertEquals(REJECTED, resubmitted.get(0).get("mobileNumber").getAsString());
        assertEquals("851234567V", resubmitted.get(0).get("poiNumber").getAsString());
        for (JsonObject s : server.submissions(null)) {
            assertTrue(!REJECTED.equals(s.get("mobileNumber").getAsString()) || !"REJECTED".equals(s.get("status").getAsString()));
        }
    }
}
