/*
 * Checks the first-time recharge of a new connection from the transaction history. The server is
 * given a new connection for the LAPU with an amount of 199, and the LAPU balance is noted after
 * login. The test finds the acquisition tab of the history pager, taps the row's recharge button
 * and submits the dialog with the LAPU's MPIN. The server must then record the recharge, debit
 * exactly 199 and mark the connection's FTR as successful. Finally the refreshed row must hide its
 * recharge button.
 */
package com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.fragments.transactionHistory;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.List;

import stub.RetailerStubServer;

/**
 * Today's new connection is listed in the transaction history with its first-time recharge
 * open; recharging it from there with the MPIN debits the LAPU balance and closes the FTR.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TransactionHistoryJobTest {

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
    public void firstTimeRechargeFromTheHistory() throws Exception {
        // Returns the new connection's mobile number, which the history row and the server records
        // are later matched against.
        String mobile = server.addNewConnection(LAPU, "931234567V", "199");
        SplashActivity activity = AppRun.login(server, LAPU);
        // BigDecimal keeps the balance exact for the subtraction check below.
        BigDecimal before = new BigDecimal(server.balance(LAPU));
        // Menu position 8 opens the history pager.
        AppRun.openMenu(activity, 8);

        AppRun.waitFor("the new connections tab", () -> acquisitionTab(activity) != null);
        RecyclerView list = acquisitionTab(activity).requireView().findViewById(R.id.rv_transaction_history_list);
        AppRun.waitFor("today's new connection", () -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the connection's mobile number in its tvTransactionDate view.
        assertEquals(mobile, ((TextView) row.findViewById(R.id.tvTransactionDate)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnRecharge).getVisibility());
        row.findViewById(R.id.btnRecharge).performClick();

        // Requiring tvAmount picks the recharge dialog rather than any other dialog shown before
        // it.
        AppRun.waitFor("the recharge dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvAmount) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("199", ((TextView) dialog.findViewById(R.id.tvAmount)).getText().toString());
        ((EditText) dialog.findViewById(R.id.etMpin)).setText(server.mpin(LAPU));
        dialog.findViewById(R.id.btnSubmit).performClick();

        // Exactly one recharge must be recorded, not just at least one.
        AppRun.waitFor("the first-time recharge", () -> server.recharges().size() == 1);
        assertEquals(mobile, server.recharges().get(0).get("customerNumber").getAsString());
        // compareTo ignores scale, so a balance of 1000.00 before the recharge matches 801
        // afterwards (1000.00 − 199 = 801.00), whatever decimals the server returns.
        assertEquals(0, before.subtract(new BigDecimal("199")).compareTo(new BigDecimal(server.balance(LAPU))));
        List<JsonObject> connections = server.submissions("PROCESS_TYPE_ACQUISITION");
        // The latest acquisition submission is taken as the one the recharge updated.
        JsonObject connection = connections.get(connections.size() - 1);
        assertEquals(mobile, connection.get("mobileNumber").getAsString());
        assertEquals("SUCCESS", connection.get("ftrStatus").getAsString());
        // The button must become GONE, not merely hidden, once the list reloads.
        AppRun.waitFor("the list refreshed without the recharge button", () -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnRecharge).getVisibility() == View.GONE);
    }

    /** The transaction history tab of new connections (the pager also holds the SIM swap tab). */
    private static TransactionHistoryFragment acquisitionTab(SplashActivity activity) {
        // Returns null until the pager fragment has been added, which lets the caller keep
        // waiting.
        Fragment pager = activity.getSupportFragmentManager().findFragmentByTag("HistoryViewPagerFragment");
        if (pager == null) {
            return null;
        }
        // The tabs are children of the pager fragment, not of the activity.
        List<Fragment> tabs = pager.getChildFragmentManager().getFragments();
        for (Fragment tab : tabs) {
            // A tab counts only once its view exists, since the caller reads its RecyclerView at
            // once.
            if (tab instanceof TransactionHistoryFragment && "acquisition".equals(((TransactionHistoryFragment) tab).historyType)
                    && tab.getView() != null) {
                return (TransactionHistoryFragment) tab;
            }
        }
        return null;
    }
}
