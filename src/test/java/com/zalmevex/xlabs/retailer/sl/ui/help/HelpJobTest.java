/*
 * Checks that Help sends the app's log files. After login it waits for a log file to exist, then
 * opens the help entry of the menu and taps send logs. It then unwraps the chooser intent to the
 * e-mail send intent and reads the attached zip through the content resolver. The check covers
 * both the entry names and that the files hold text.
 */
package com.zalmevex.xlabs.retailer.sl.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import stub.RetailerStubServer;

/** Help sends the app's log files, zipped, to support in an e-mail share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HelpJobTest {

    /**
     * LAPU number the test logs in with.
     */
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
    public void sendLogsSharesTheZip() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        File logDir = activity.getExternalFilesDir("log");
        // The zip is only worth checking once a log exists; listFiles returns null while the
        // directory is missing, hence both tests.
        AppRun.waitFor("a log file", () -> logDir.listFiles() != null && logDir.listFiles().length > 0);
        // Menu position 11 opens the help screen.
        AppRun.openMenu(activity, 11);
        AppRun.waitFor("the help screen", () -> activity.findViewById(R.id.btnSendLogs) != null);
        activity.findViewById(R.id.btnSendLogs).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // receives it.
        AppRun.waitFor("the share", () -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("support@logs.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Uri zip = send.getParcelableExtra(Intent.EXTRA_STREAM);
        String entries = "";
        String text = "";
        try (InputStream in = activity.getContentResolver().openInputStream(zip);
             ZipInputStream zin = new ZipInputStream(in)) {
            // Walks every entry in order, collecting names separated by spaces; readAllBytes reads
            // only up to the end of the current entry.
            for (ZipEntry e = zin.getNextEntry(); e != null; e = zin.getNextEntry()) {
                entries += e.getName() + " ";
                text += new String(zin.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        // Only the first entry's name is checked; the failure message shows all collected names.
        assertTrue(entries, entries.startsWith("RetSL_AppLog_"));
        assertTrue(text, !text.isEmpty());
    }
}
