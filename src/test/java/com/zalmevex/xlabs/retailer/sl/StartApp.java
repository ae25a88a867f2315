/*
 * Starts the local RetailerStubServer and resolves the launcher activity from the package manager
 * rather than naming it. It brings that activity up under Robolectric, saves a screenshot through
 * AppRun, then prints every view in the window with its id, text and visibility.
 */
package com.zalmevex.xlabs.retailer.sl;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stub.RetailerStubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the server stand-in on localhost, then the manifest's launcher activity
 * under Robolectric; writes target/screenshots/start.png and prints the view tree.
 * Run with: mvn -B -ntp test -Dtest=StartApp -Dkotlin.compiler.daemon=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        RetailerStubServer server = AppRun.startServer();
        try {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            // Class.forName loads the class named by the launch intent; asSubclass throws
            // ClassCastException if it is not an Activity.
            Class<? extends Activity> launcher =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, intent).setup();
            // Runs any main-looper work still pending after setup, so it shows in the screenshot
            // and the dump.
            shadowOf(Looper.getMainLooper()).idle();
            Activity activity = controller.get();
            System.out.println("server " + server.baseUrl() + "; started " + launcher.getName() + " -> "
                    + AppRun.screenshot(activity, "start"));
            dump(activity.getWindow().getDecorView(), "");
        } finally {
            // Placed in finally so the server stops even when the launch or the screenshot throws.
            server.stop();
        }
    }

    private static void dump(View v, String indent) {
        // Ids above 0xFFFFFF carry a package byte, so they are resource ids with an entry name.
        // Generated ids and NO_ID (-1) fall below and are skipped instead of making
        // getResourceEntryName throw.
        String id = v.getId() > 0xFFFFFF ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + (v.isShown() ? "" : " (hidden)"));
        // The instanceof test sits in the loop condition, so a view that is not a group has no
        // children to visit.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            dump(((ViewGroup) v).getChildAt(i), indent + "  ");
        }
    }
}
