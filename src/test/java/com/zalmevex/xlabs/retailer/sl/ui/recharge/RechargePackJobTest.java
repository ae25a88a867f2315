/*
 * Reloads with a pack. Once the customer number is typed, the pack list fills with offers. The
 * test finds the data pack named Data 5GB among PackAdapter's items, scrolls to it and taps it,
 * which puts its price into the amount field. Confirming with the MPIN then records one Reload and
 * lowers the balance by that price.
 */
package com.zalmevex.xlabs.retailer.sl.ui.recharge;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.recharge.adapter.PackAdapter;
import app.recharge.flow.ItemType;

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

import java.math.BigDecimal;
import java.util.List;

import stub.RetailerStubServer;

/** A reload with a pack chosen from the customer's offers, confirmed with the MPIN, lowers the LAPU balance by its price. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RechargePackJobTest {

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
    public void reloadWithAPackFromTheOffers() throws Exception {
        SplashActivity activity = openRecharge();
        BigDecimal before = new BigDecimal(server.balance(LAPU));
        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText("761000001");
        RecyclerView packs = activity.findViewById(R.id.rvPacks);
        // Polling indexOf waits until the adapter holds the pack, however long the offers take to
        // arrive.
        AppRun.waitFor("the customer's offers", () -> indexOf(packs, "Data 5GB") >= 0);
        int index = indexOf(packs, "Data 5GB");
        // A RecyclerView has holders only for laid-out rows, so the row is scrolled into view and
        // its holder awaited before the click.
        packs.scrollToPosition(index);
        AppRun.waitFor("the pack row", () -> packs.findViewHolderForAdapterPosition(index) != null);
        packs.findViewHolderForAdapterPosition(index).itemView.performClick();
        // Tapping the pack fills the amount with its price, 649.
        assertEquals("649", ((EditText) activity.findViewById(R.id.etAmount)).getText().toString());

        confirmWithMpin(activity);

        // One recorded recharge ends the wait; get(0) is this reload.
        AppRun.waitFor("the recharge", () -> server.recharges().size() == 1);
        JsonObject recharge = server.recharges().get(0);
        assertEquals("Reload", recharge.get("transactionType").getAsString());
        assertEquals("761000001", recharge.get("customerNumber").getAsString());
        // Before minus 649 must compare equal to the new balance.
        assertEquals(0, before.subtract(new BigDecimal("649")).compareTo(new BigDecimal(server.balance(LAPU))));
    }

    private SplashActivity openRecharge() throws InterruptedException {
        SplashActivity activity = AppRun.login(server, LAPU);
        AppRun.openMenu(activity, 0);
        AppRun.waitFor("the recharge screen", () -> activity.findViewById(R.id.btnRecharge) != null);
        return activity;
    }

    private void confirmWithMpin(SplashActivity activity) throws InterruptedException {
        activity.findViewById(R.id.btnRecharge).performClick();
        AppRun.confirmMpin(server.mpin(LAPU));
    }

    /** Position of the pack row of that name in the pack list, -1 if not shown. */
    private static int indexOf(RecyclerView packs, String name) {
        // Returns -1 while the adapter is missing or of another type, so the wait keeps polling.
        if (!(packs.getAdapter() instanceof PackAdapter)) {
            return -1;
        }
        // Positions in this list match adapter positions, so the index can be used for
        // scrollToPosition and for finding the holder.
        List<app.recharge.flow.PackItem> items = ((PackAdapter) packs.getAdapter()).packs;
        for (int i = 0; i < items.size(); i++) {
            // Only DATA items match; an item of another type with the same name is skipped.
            if (items.get(i).type == ItemType.DATA && name.equals(items.get(i).packName)) {
                return i;
            }
        }
        return -1;
    }
}
