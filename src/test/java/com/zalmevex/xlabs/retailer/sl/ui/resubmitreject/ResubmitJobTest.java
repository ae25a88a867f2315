package com.zalmevex.xlabs.retailer.sl.ui.resubmitreject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.function.BooleanSupplier;

import java.util.List;

import stub.RetailerStubServer;

/**
 * J10: a rejected CAF is resubmitted from its row in the reject list: the customer's OTP, the
 * corrected ID number, both signatures; the server then no longer lists it as rejected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResubmitJobTest {

    private static final String LAPU = "771234567";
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
    private static void runTasks(int n) {
        for (int i = 0; i < n && !shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Lets layout passes and posted work run. */
    private static void settle() {
        runTasks(300);
    }

    /**
     * As AppRun.waitFor, but runs at most 50 main-looper tasks per round (moving the clock to each),
     * since an animation on these screens keeps posting frames and idle() would never return.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            runTasks(50);
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    private static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 20, 0));
    }

    @Test
    public void resubmitARejectedCaf() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        RecyclerView menu = activity.findViewById(R.id.rvServices);
        menu.findViewHolderForAdapterPosition(4).itemView.performClick();
        await("the reject list", () -> {
            RecyclerView list = activity.findViewById(R.id.rv_reject_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        settle();
        RecyclerView list = activity.findViewById(R.id.rv_reject_list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.resubmitClick).performClick();
        settle();
        EditText number = activity.findViewById(R.id.etCustomerNumber);
        assertEquals(REJECTED, number.getText().toString().replaceAll("\\D", ""));

        activity.findViewById(R.id.btnValidate).performClick();
        await("the OTP field", () -> activity.findViewById(R.id.tilOtp).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.etOtp)).setText(server.lastOtp(REJECTED));
        activity.findViewById(R.id.btnValidate).performClick();
        await("the CAF details", () -> activity.findViewById(R.id.btnDedupe) != null
                && REJECTED.equals(((EditText) activity.findViewById(R.id.etMobileNumber)).getText().toString()));
        settle();

        ((EditText) activity.findViewById(R.id.etNic)).setText("199012345678");
        activity.findViewById(R.id.btnDedupe).performClick();
        await("the accepted ID", () -> activity.findViewById(R.id.btnSubmit).isEnabled());
        activity.findViewById(R.id.btnSubmit).performClick();
        await("the signature screen", () -> activity.findViewById(R.id.llRetSigCont) != null);
        settle();
        sign(((ViewGroup) activity.findViewById(R.id.llCustomerSigCont)).getChildAt(0));
        sign(((ViewGroup) activity.findViewById(R.id.llRetSigCont)).getChildAt(0));
        activity.findViewById(R.id.btnNext).performClick();
        await("the resubmission", () -> !server.submissions("PROCESS_TYPE_RESUBMIT").isEmpty());
        await("the success screen", () -> activity.findViewById(R.id.btnHome) != null);

        List<JsonObject> resubmitted = server.submissions("PROCESS_TYPE_RESUBMIT");
        assertEquals(REJECTED, resubmitted.get(0).get("mobileNumber").getAsString());
        assertEquals("199012345678", resubmitted.get(0).get("poiNumber").getAsString());
        for (JsonObject s : server.submissions(null)) {
            assertTrue(!REJECTED.equals(s.get("mobileNumber").getAsString()) || !"REJECTED".equals(s.get("status").getAsString()));
        }
    }
}
