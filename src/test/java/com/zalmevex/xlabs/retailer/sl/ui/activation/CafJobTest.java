package com.zalmevex.xlabs.retailer.sl.ui.activation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.otaliastudios.cameraview.engine.offset.Angles;
import com.otaliastudios.cameraview.frame.ByteBufferFrameManager;
import com.otaliastudios.cameraview.frame.Frame;
import com.otaliastudios.cameraview.size.Size;
import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.ui.images.CameraActivity;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.drawing.SignatureView;
import app.face.detect.FaceDetector;
import facedetector.activity.ScannerActivity;
import facedetector.activity.ScannerActivityWrapper;
import stub.RetailerStubServer;

/**
 * A prepaid SIM is activated from the home menu for a NIC customer: form, customer photo from
 * the face scanner, ID photos from the camera, drawn signatures, summary with the MPIN. The server
 * stores the CAF with the first-time recharge pack; the captured images wait in the sync queue.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo stamp draws on an RGB_565 bitmap
public class CafJobTest {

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
    public void activatePrepaidSimForNicCustomer() throws Exception {
        SplashActivity activity = openForm(server);
        fillNicCustomer(activity, server, "765000111", "8994010000000000001", "901234567V");
        signAndSubmit(activity, server.mpin(LAPU));
        AppRun.waitFor("the success screen", () -> activity.findViewById(R.id.btnHome) != null);
        List<JsonObject> cafs = server.submissions("PROCESS_TYPE_ACQUISITION");
        JsonObject caf = cafs.get(cafs.size() - 1);
        assertEquals("765000111", caf.get("mobileNumber").getAsString());
        assertEquals("901234567V", caf.get("poiNumber").getAsString());
        assertEquals("FTA TxnId: " + caf.get("transactionId").getAsString(),
                ((TextView) activity.findViewById(R.id.tvFTATxnId)).getText().toString());
        String deviceId = caf.get("deviceId").getAsString();
        // the captured images wait in the sync queue for the upload service, one row per image kind
        for (String image : new String[]{"user_image", "poi", "user_signature", "retailer_signature"}) {
            assertEquals(image, 1, queued(deviceId, image));
        }
        assertEquals("199", caf.get("ftrAmount").getAsString()); // the first FTR pack, recharged with the activation
        assertEquals(2, server.blurCheckCount()); // both ID photos were checked for blur
    }

    /** Logs in (location and camera allowed, a recent location fix cached) and opens menu 2, New Connection. */
    public static SplashActivity openForm(RetailerStubServer server) throws Exception {
        AppRun.allowCameraAndLocation();
        SplashActivity activity = AppRun.login(server, LAPU);
        AppRun.openMenu(activity, 2);
        AppRun.waitFor("the CAF form", () -> activity.findViewById(R.id.btnProceed) != null);
        dismissDialogs(); // the acquisition notice
        AppRun.waitFor("the FTR packs", () -> {
            RecyclerView packs = activity.findViewById(R.id.rvPacks);
            return packs.getAdapter() != null && packs.getAdapter().getItemCount() > 0;
        });
        return activity;
    }

    /** Fills the form for a NIC customer (photos answered, ID deduped, first FTR pack) and proceeds. */
    public static void fillNicCustomer(SplashActivity activity, RetailerStubServer server, String mobile, String sim,
                                       String nic) throws Exception {
        ((EditText) activity.findViewById(R.id.etMobileNumber)).setText(mobile);
        ((EditText) activity.findViewById(R.id.etSimNumber)).setText(sim);

        activity.findViewById(R.id.ibCustomerImage).performClick();
        takeCustomerPhoto(activity);

        ((EditText) activity.findViewById(R.id.etNic)).setText(nic);
        activity.findViewById(R.id.btnDedupe).performClick();
        AppRun.waitFor("the dedupe check", () -> server.callCounts().getOrDefault("POST acquisition/retailerNicThresholdCheck", 0) > 0);
        AppRun.waitFor("the looper", () -> true);
        dismissDialogs();

        activity.findViewById(R.id.ibPOIFrontImage).performClick();
        answer(activity);
        AppRun.waitFor("the front blur check", () -> activity.findViewById(R.id.ivPOIFrontImage).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.ibPOIBackImage).performClick();
        answer(activity);
        AppRun.waitFor("the back blur check", () -> activity.findViewById(R.id.ivPOIBackImage).getVisibility() == View.VISIBLE);

        ((EditText) activity.findViewById(R.id.firstName)).setText("NIMAL");
        ((EditText) activity.findViewById(R.id.lastName)).setText("PERERA");
        ((EditText) activity.findViewById(R.id.houseNumber)).setText("12");
        ((EditText) activity.findViewById(R.id.roadNumber)).setText("GALLE ROAD");
        ((EditText) activity.findViewById(R.id.town)).setText("COLOMBO");
        choosePack(activity, 0);
        activity.findViewById(R.id.btnProceed).performClick();
    }

    /** Ticks the FTR pack at the position (the list sits in a scroll view, so it is laid out here). */
    public static void choosePack(SplashActivity activity, int position) {
        RecyclerView packs = activity.findViewById(R.id.rvPacks);
        packs.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        packs.layout(0, 0, 720, packs.getMeasuredHeight());
        packs.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Signature screen: both sign on the pads; summary: the MPIN, submit. */
    public static void signAndSubmit(SplashActivity activity, String mpin) throws InterruptedException {
        AppRun.waitFor("the signature screen", () -> activity.findViewById(R.id.btnNext) != null);
        sign(activity.findViewById(R.id.llCustomerSigCont));
        sign(activity.findViewById(R.id.llRetailerSigCont));
        activity.findViewById(R.id.btnNext).performClick();
        AppRun.waitFor("the summary", () -> activity.findViewById(R.id.etMpin) != null);
        assertEquals("the ID image on the summary", View.VISIBLE, activity.findViewById(R.id.ivPOIFrontImage).getVisibility());
        ((EditText) activity.findViewById(R.id.etMpin)).setText(mpin);
        SystemClock.sleep(2100); // the submit button ignores a second tap within 2 s
        activity.findViewById(R.id.btnSubmit).performClick();
    }

    /** Rows of the image kind queued in the app's sync table for the transaction. */
    public static int queued(String deviceId, String image) throws Exception {
        DbHelper db = DbHelper.Companion.buildDatabase(RuntimeEnvironment.getApplication());
        try {
            return Executors.newSingleThreadExecutor().submit(
                    () -> db.userDao().checkIfImageExistsInDatabase(deviceId + "-" + image)).get();
        } finally {
            db.close();
        }
    }

    public static void dismissDialogs() throws InterruptedException {
        AppRun.waitFor("the looper", () -> true);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog && d.isShowing()) {
            ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        AppRun.waitFor("the looper", () -> true);
    }

    /** Takes the photo on the camera screen that the last tap started, the looper run before and after. */
    public static void answer(SplashActivity activity) throws Exception {
        AppRun.waitFor("the looper", () -> true);
        AppRun.takePhoto(activity);
        AppRun.waitFor("the looper", () -> true);
    }

    /**
     * Customer photo on the app's own screens as they start each other: the photo screen opens the face
     * scanner; the camera's preview frames reach it through the camera library's frame dispatch, the face in
     * them blinks (eyes open, closed, open), and the stamped photo is approved back to the form.
     */
    public static void takeCustomerPhoto(SplashActivity activity) throws Exception {
        AppRun.waitFor("the looper", () -> true);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, started.intent).setup().get();
        ScannerActivityWrapper wrapper = Robolectric.buildActivity(ScannerActivityWrapper.class,
                shadowOf(camera).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult scan = shadowOf(wrapper).getNextStartedActivityForResult();
        ScannerActivity scanner = Robolectric.buildActivity(ScannerActivity.class, scan.intent).setup().get();
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        CameraEngine.Callback device = (CameraEngine.Callback) callbacks.get(scanner.findViewById(R.id.cameraView));
        ByteBufferFrameManager frames = new ByteBufferFrameManager(2, null);
        frames.setUp(ImageFormat.NV21, new Size(320, 240), new Angles());
        FaceDetector detector = scanner.getFaceDetector();
        showFace(device, frames, true, "open eyes", () -> detector.state == 1);
        showFace(device, frames, false, "closed eyes", () -> detector.state == 2);
        showFace(device, frames, true, "the blink's photo", scanner::isFinishing);
        shadowOf(wrapper).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        AppRun.waitFor("the photo stamp", () -> {
            SystemClock.sleep(100);
            return camera.currentUri != null;
        });
        camera.findViewById(R.id.approvebtn).performClick();
        shadowOf(activity).receiveResult(started.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        AppRun.waitFor("the looper", () -> true);
    }

    /** The camera keeps sending preview frames of the face until the scanner has seen what is waited for. */
    private static void showFace(CameraEngine.Callback device, ByteBufferFrameManager frames, boolean eyesOpen,
                                 String what, BooleanSupplier seen) throws InterruptedException {
        byte[] data = faceFrame(eyesOpen);
        AppRun.waitFor(what, () -> {
            Frame frame = frames.getFrame(data, SystemClock.uptimeMillis());
            if (frame != null) {
                device.dispatchFrame(frame);
            }
            return seen.getAsBoolean();
        });
    }

    /** A 320x240 NV21 preview frame: a grey face over the middle half on a dark ground, its eye band light or dark. */
    private static byte[] faceFrame(boolean eyesOpen) {
        byte[] nv21 = new byte[320 * 240 * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                boolean face = x >= 80 && x < 240 && y >= 60 && y < 180;
                boolean eyes = face && y >= 90 && y < 120;
                nv21[y * 320 + x] = (byte) (eyes ? (eyesOpen ? 235 : 20) : face ? 160 : 40);
            }
        }
        return nv21;
    }

    private static void sign(ViewGroup container) {
        SignatureView pad = (SignatureView) container.getChildAt(container.getChildCount() - 1);
        pad.layout(0, 0, 600, 200);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 120, 80, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 220, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 220, 40, 0));
    }
}
