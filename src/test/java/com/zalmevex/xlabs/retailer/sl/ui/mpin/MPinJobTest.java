/*
 * Changes the MPIN through the home menu and checks it on the server. After login, the old MPIN is
 * read from the server, the change option is selected, and the old, new and confirmed MPINs are
 * entered before submitting. The server must end up holding 4321.
 */
package com.zalmevex.xlabs.retailer.sl.ui.mpin;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.RadioButton;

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

/** The MPIN is changed from the home menu; the server then holds the new one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MPinJobTest {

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
    public void changeMpin() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        // Read before the change, since afterwards the server holds only the new value.
        String old = server.mpin(LAPU);
        // Menu position 5 opens the MPIN screen.
        AppRun.openMenu(activity, 5);
        AppRun.waitFor("the MPIN screen", () -> activity.findViewById(R.id.rgChange) != null);
        ((RadioButton) activity.findViewById(R.id.rgChange)).setChecked(true);
        AppRun.waitFor("the looper", () -> true);
        ((EditText) activity.findViewById(R.id.etCurrentMPin)).setText(old);
        ((EditText) activity.findViewById(R.id.etNewMPin)).setText("4321");
        ((EditText) activity.findViewById(R.id.etConfirmNewMPin)).setText("4321");
        activity.findViewById(R.id.btnSubmit).performClick();
        // Waits on the server, not on the screen, since only the server proves the change was
        // applied.
        AppRun.waitFor("the change", () -> "4321".equals(server.mpin(LAPU)));
        assertEquals("4321", server.mpin(LAPU));
    }
}
