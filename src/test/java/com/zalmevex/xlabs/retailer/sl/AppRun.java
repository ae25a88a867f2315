package com.zalmevex.xlabs.retailer.sl;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import app.retailer.location.LocationCache;
import stub.RetailerStubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a run of the app needs on this machine: the server stand-in on localhost, the app's
 * settings pointed at it with a fresh AES key and IV, and screenshots of what the app shows.
 */
public final class AppRun {

    private AppRun() {
    }

    public static RetailerStubServer startServer() {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder key = new StringBuilder();
        StringBuilder iv = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            key.append(alphabet.charAt(random.nextInt(alphabet.length())));
            iv.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        System.setProperty("retailer.aes.key", key.toString());
        System.setProperty("retailer.aes.iv", iv.toString());
        RetailerStubServer server = RetailerStubServer.start();
        System.setProperty("retailer.base.url", server.baseUrl());
        System.setProperty("retailer.image.base.url", server.imageBaseUrl());
        return server;
    }

    /** Starts the app and logs in as the stand-in's retailer with the OTP the server issued. */
    public static SplashActivity login(RetailerStubServer server, String lapu) throws InterruptedException {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etLapuNumber)).setText(lapu);
        activity.findViewById(R.id.btnSubmit).performClick();
        View otpField = activity.findViewById(R.id.tilOtp);
        waitFor("the OTP field", () -> otpField.getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.etOtp)).setText(server.lastOtp(lapu));
        activity.findViewById(R.id.btnSubmit).performClick();
        waitFor("the home screen", () -> activity.findViewById(R.id.rvServices) != null);
        return activity;
    }

    /** Lets the main looper run until the condition holds; the app's calls run on Rx's IO threads. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    public static File screenshot(Activity activity, String name) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    /**
     * Camera and location allowed, and a recent fix in the app's own location cache: Play services'
     * fused location, which the app asks otherwise, isn't on this host.
     */
    public static void allowCameraAndLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location("gps");
        here.setLatitude(6.9271);
        here.setLongitude(79.8612);
        LocationCache.lastLocation = here;
        LocationCache.lastLocationTime = System.currentTimeMillis();
    }

    /**
     * The app's camera screen that the last tap started takes a photo: the phone's camera app (answered
     * here) writes a sharp JPEG where the screen asked, and the screen's approved photo goes back.
     */
    public static void takePhoto(Activity activity) throws IOException {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CameraWrapperActivity.class.getName(), started.intent.getComponent().getClassName());
        // not made visible: making it visible runs the main looper, which the resubmit screens never let settle
        CameraWrapperActivity camera = Robolectric.buildActivity(CameraWrapperActivity.class, started.intent)
                .create().start().resume().get();
        ShadowActivity.IntentForResult capture = shadowOf(camera).getNextStartedActivityForResult();
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                photo.setPixel(x, y, (x / 8 + y / 8) % 2 == 0 ? Color.BLACK : Color.WHITE);
            }
        }
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        shadowOf(camera).receiveResult(capture.intent, Activity.RESULT_OK, null);
        camera.findViewById(R.id.approvebtn).performClick();
        shadowOf(activity).receiveResult(started.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /** Draws a stroke on the signature pad inside the given container. */
    public static void sign(Activity activity, int container) {
        View pad = ((ViewGroup) activity.findViewById(container)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 60, 0));
    }

    /** Types the MPIN into the app's MPIN dialog once it shows, and submits it. */
    public static void confirmMpin(String mpin) throws InterruptedException {
        waitFor("the MPIN dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.etMpin) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etMpin)).setText(mpin);
        dialog.findViewById(R.id.btnSubmit).performClick();
    }

    /**
     * Sets the JVM's default zone to one where it is about noon now (the sample agent may log in
     * only between 08:00 and 20:00) and returns the zone it replaced.
     */
    public static TimeZone useZoneAtNoon() {
        TimeZone before = TimeZone.getDefault();
        int offset = Math.floorMod(12 - LocalTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)));
        return before;
    }

    /** Taps the home menu's item at the position, scrolled into view first. */
    public static void openMenu(SplashActivity activity, int position) throws InterruptedException {
        RecyclerView menu = activity.findViewById(R.id.rvServices);
        menu.scrollToPosition(position);
        waitFor("the menu item", () -> menu.findViewHolderForAdapterPosition(position) != null);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
