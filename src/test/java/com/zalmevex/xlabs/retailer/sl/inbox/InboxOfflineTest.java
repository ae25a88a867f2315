/*
 * Inserts one row for 9001 with an empty image list and opens the inbox without logging in or
 * starting a server. Once the row is listed, it reports both Wi-Fi and mobile as disconnected.
 * Retry must then show the connection_exp_meg message in an alert and start no service.
 */
package com.zalmevex.xlabs.retailer.sl.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.RetailerApplication;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.Executors;

/** With no network, Retry says so and starts no sync service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InboxOfflineTest {

    @Test
    public void retryWithoutNetworkSaysSo() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DbHelper db = ((RetailerApplication) app).getAppComponent().getDatabase();
        // The row only has to appear in the list, so its JSON lists no images.
        Executors.newSingleThreadExecutor().submit(() -> db.userDao().insert(new SyncDataEntity(
                "9001-poi", "poi", "9001", "false", "{\"imagesList\":[]}", true, "PROCESS_TYPE_ACQUISITION"))).get();
        TransactionActivity inbox = Robolectric.buildActivity(TransactionActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.rv_transaction_list);
        // The network is cut only after the list has loaded, so Retry is the first step to meet
        // the missing network.
        AppRun.waitFor("the queued row", () -> list.findViewHolderForAdapterPosition(0) != null);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both types are set DISCONNECTED, so neither Wi-Fi nor mobile data counts as a
        // connection.
        for (int type : new int[] {ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        shadowOf(app).clearStartedServices();

        inbox.findViewById(R.id.buttonRetry).performClick();

        // The last framework AlertDialog shown, which the Retry tap is expected to have opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.connection_exp_meg), shadowOf(dialog).getMessage().toString());
        // Null means the list of started services, emptied above, got nothing from the tap.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
