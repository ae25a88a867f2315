/*
 * Drives the app end to end against a stub server started fresh for each test: two reloads are
 * made through the recharge screen, then the reload history is opened behind an MPIN dialog. The
 * history is then checked under a number search, under the previous-day and next-day arrows, and
 * under a sub-agent filter. Each click is followed by a wait on the adapter's count, a view's
 * visibility or the server's records, because the work behind a click finishes later. The private
 * helpers share the activity and the server field, and reload expects the home menu to be showing
 * when it starts.
 */
package com.zalmevex.xlabs.retailer.sl.ui.reloadHistory;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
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

/**
 * After two reloads, the reload history of today (asked for with the MPIN) lists both; a
 * search by customer number keeps one; the day before (previous-day arrow) has none and the next-day
 * arrow brings both back; filtered by a sub-agent, who made none, it shows no data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReloadHistoryJobTest {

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
    public void historyOfTodayWithSearchAndAgentFilter() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        reload(activity, "761000001", "100");
        reload(activity, "761000003", "50");

        // Menu position 7 opens the reload history, which first asks for the MPIN.
        tapMenu(activity, 7);
        Dialog mpin = waitForDialogWith(R.id.etMpin);
        ((EditText) mpin.findViewById(R.id.etMpin)).setText(server.mpin(LAPU));
        mpin.findViewById(R.id.btnSubmit).performClick();
        RecyclerView list = activity.findViewById(R.id.rv_transaction_history_list);
        AppRun.waitFor("both reloads", () -> list.getAdapter().getItemCount() == 2);

        ((EditText) activity.findViewById(R.id.etSearch)).setText("761000003");
        activity.findViewById(R.id.btnMsisidn).performClick();
        AppRun.waitFor("the reload to 761000003", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());

        View noData = activity.findViewById(R.id.tvNoData);
        activity.findViewById(R.id.ivLeftArrow).performClick();
        AppRun.waitFor("no reloads the day before", () -> noData.getVisibility() == View.VISIBLE);
        // The search box still holds 761000003 here, yet the wait expects both reloads. Moving the
        // day therefore lists that day's reloads without the search, and the no-data view must be
        // hidden again.
        activity.findViewById(R.id.ivRightArrow).performClick();
        AppRun.waitFor("both reloads again", () -> noData.getVisibility() != View.VISIBLE
                && list.getAdapter().getItemCount() == 2);

        ((EditText) activity.findViewById(R.id.etSearch)).setText("");
        activity.findViewById(R.id.ivFilterReload).performClick();
        Dialog filter = waitForDialogWith(R.id.rv_vl_list);
        RecyclerView agents = filter.findViewById(R.id.rv_vl_list);
        // The agent rows are bound only after the dialog's list lays out, so the first holder is
        // null until then.
        AppRun.waitFor("the agent list", () -> agents.findViewHolderForAdapterPosition(0) != null);
        View agentRow = agents.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("771111111", ((TextView) agentRow.findViewById(R.id.tvAgentNumber)).getText().toString());
        agentRow.performClick();
        filter.findViewById(R.id.btnSubmit).performClick();
        // The chosen agent made no reloads, so the filtered history shows the no-data view.
        AppRun.waitFor("no reloads of the agent", () -> noData.getVisibility() == View.VISIBLE);
    }

    /** A reload by amount through the recharge screen, then back home from its success screen. */
    private void reload(SplashActivity activity, String number, String amount) throws InterruptedException {
        // Counting recharges first lets the success wait tell this reload's record from earlier
        // ones: with one earlier reload, before is 1 and the wait needs 2.
        int before = server.recharges().size();
        tapMenu(activity, 0);
        AppRun.waitFor("the recharge screen", () -> activity.findViewById(R.id.btnRecharge) != null);
        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText(number);
        // The condition is already true, so this wait ends at its first check; it only separates
        // entering the number from entering the amount.
        AppRun.waitFor("the looper", () -> true);
        ((EditText) activity.findViewById(R.id.etAmount)).setText(amount);
        activity.findViewById(R.id.btnRecharge).performClick();
        Dialog dialog = waitForDialogWith(R.id.etMpin);
        ((EditText) dialog.findViewById(R.id.etMpin)).setText(server.mpin(LAPU));
        dialog.findViewById(R.id.btnSubmit).performClick();
        // Both parts are needed: the server must hold the new recharge, and the success screen
        // must show its home button.
        AppRun.waitFor("the success screen", () -> server.recharges().size() == before + 1
                && activity.findViewById(R.id.btnHome) != null);
        activity.findViewById(R.id.btnHome).performClick();
        // Waiting for the first menu holder, not just the menu, leaves the next tapMenu call a
        // laid-out list to click.
        AppRun.waitFor("the home screen", () -> activity.findViewById(R.id.rvServices) != null
                && ((RecyclerView) activity.findViewById(R.id.rvServices)).findViewHolderForAdapterPosition(0) != null);
    }

    /**
     * Scrolls first because a RecyclerView only binds holders for positions near the screen. It
     * then waits until the holder for that position exists and clicks its item view.
     */
    private static void tapMenu(SplashActivity activity, int position) throws InterruptedException {
        RecyclerView menu = activity.findViewById(R.id.rvServices);
        menu.scrollToPosition(position);
        AppRun.waitFor("the menu item", () -> menu.findViewHolderForAdapterPosition(position) != null);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The showing dialog holding that view (the loader dialog may have been shown after it). */
    private static Dialog waitForDialogWith(int viewId) throws InterruptedException {
        AppRun.waitFor("a dialog", () -> showingDialogWith(viewId) != null);
        return showingDialogWith(viewId);
    }

    /**
     * Walks the shown dialogs from newest to oldest and returns the first one still showing that
     * holds the view, or null. With [MPIN dialog, loader], the loader is skipped because it lacks
     * etMpin, so index 0 is returned.
     */
    private static Dialog showingDialogWith(int viewId) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) {
                return shown.get(i);
            }
        }
        return null;
    }
}
