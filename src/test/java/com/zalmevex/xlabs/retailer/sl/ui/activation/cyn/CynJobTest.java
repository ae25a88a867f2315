/*
 * Drives choose-your-number from the CAF form. The number search is opened, a pattern is searched,
 * and the first result is picked. That number is reserved through two confirmations, and the form
 * returns with it filled in. The stub is expected to answer the pattern with exactly two numbers,
 * 765007575 first, and to record the reservation against the logged-in retailer. Dialogs are found
 * by scanning all shown ones newest first, optionally by their message text.
 */
package com.zalmevex.xlabs.retailer.sl.ui.activation.cyn;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafJobTest;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.RetailerStubServer;

/** On the CAF form, choose-your-number finds numbers by a pattern, reserves one and fills the form with it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CynJobTest {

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
    public void searchPatternReserveNumberFillsTheForm() throws Exception {
        SplashActivity activity = CafJobTest.openForm(server);
        activity.findViewById(R.id.radioCYN).performClick();
        AppRun.waitFor("the number search", () -> activity.findViewById(R.id.btnSearch) != null);

        ((EditText) activity.findViewById(R.id.etPattern)).setText("7575");
        activity.findViewById(R.id.btnSearch).performClick();
        RecyclerView numbers = activity.findViewById(R.id.rvNumbers);
        // Waits for exactly two results, so the position 0 clicked below is the expected number.
        AppRun.waitFor("the numbers", () -> numbers.getAdapter() != null && numbers.getAdapter().getItemCount() == 2);
        // The list is measured and laid out by hand so view holders exist for
        // findViewHolderForAdapterPosition; 720 px is the 360dp screen width at xhdpi's factor of
        // 2.
        numbers.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        numbers.layout(0, 0, 720, numbers.getMeasuredHeight());
        numbers.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("765007575", ((TextView) activity.findViewById(R.id.tvSelectedNumber)).getText().toString());

        activity.findViewById(R.id.btnReserve).performClick();
        // The confirmation has no message fixed here, so the latest showing alert is pressed.
        pressOk(null); // reserve this number?
        // The stub must record the reservation under the same retailer number used at login.
        AppRun.waitFor("the reservation", () -> LAPU.equals(server.reservedBy("765007575")));
        // The second alert is picked by the reserved-number message, not just by being the latest.
        pressOk(activity.getString(R.string.cyn_number_reserved));

        // btnSearch going away means the search screen has closed and the form is back.
        AppRun.waitFor("the form again", () -> activity.findViewById(R.id.btnSearch) == null);
        assertEquals("765007575", ((EditText) activity.findViewById(R.id.etMobileNumber)).getText().toString());
    }

    /**
     * Same retailer number as CafJobTest's login, so it matches the stub's record of who reserved.
     */
    private static final String LAPU = "771234567";

    /** Presses OK on the latest question shown, or on the one with this message. */
    private static void pressOk(String message) throws InterruptedException {
        AppRun.waitFor("a question", () -> question(message) != null);
        question(message).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitFor("the looper", () -> true);
    }

    private static AlertDialog question(String message) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing() && (message == null
                    || message.equals(((TextView) shown.get(i).findViewById(android.R.id.message)).getText().toString()))) {
                return (AlertDialog) shown.get(i);
            }
        }
        // Null keeps pressOk's waitFor polling until a matching alert appears.
        return null;
    }
}
