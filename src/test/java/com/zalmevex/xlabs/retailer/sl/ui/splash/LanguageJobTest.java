/*
 * Opens the language dialog from home menu entry 9 and picks Sinhala. It checks that the dialog
 * closes and that the preferences named retailer_sl_pref now hold the code tll. It then opens menu
 * entry 5, waits for its description view and compares the text with the Sinhala string. This
 * shows the choice applies to a screen opened afterwards.
 */
package com.zalmevex.xlabs.retailer.sl.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import app.prefs.PreferencesHelper;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.RetailerStubServer;

/** The language chosen from the home menu is kept, and the next screen shows its texts (values-tll). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LanguageJobTest {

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
    public void switchToSinhala() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        AppRun.openMenu(activity, 9);
        AppRun.waitFor("the language dialog", () -> languageDialog() != null);
        // The dialog is looked up again after the wait because the lambda's result is not kept.
        Dialog dialog = languageDialog();
        dialog.findViewById(R.id.rbSinhala).performClick();
        AppRun.waitFor("the looper", () -> true);
        assertFalse(dialog.isShowing());
        // A new PreferencesHelper on the same preference name reads what the dialog stored,
        // proving the choice was saved and not only applied.
        assertEquals("tll", new PreferencesHelper(activity, "retailer_sl_pref").getLanguage());

        AppRun.openMenu(activity, 5);
        AppRun.waitFor("the MPIN screen", () -> activity.findViewById(R.id.tvDesc) != null);
        assertEquals("SMS මගින් නව MPIN එකක් ලබා ගැනීමට ඔබගේ LAPU අංකය ඇතුළත් කරන්න.",
                ((TextView) activity.findViewById(R.id.tvDesc)).getText().toString());
    }

    /**
     * Scans every dialog Robolectric recorded as shown and returns the first one still showing
     * that contains the Sinhala radio button, or null if there is none. Matching on that view,
     * rather than taking the latest dialog, keeps an unrelated dialog from being picked.
     */
    private static Dialog languageDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.rbSinhala) != null) {
                return d;
            }
        }
        return null;
    }
}
