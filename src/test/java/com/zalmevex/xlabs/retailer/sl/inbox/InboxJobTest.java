/*
 * Logs in through AppRun, queues a JPEG for transaction 9001 with queueImage, then opens the inbox
 * from home menu position 6 and checks that its first row shows 9001. Tapping Retry must start
 * EndlessService with the START action. Robolectric only records that start, so the test builds
 * and runs the service from the captured intent. It then waits until the server holds one upload
 * for 9001 and the inbox shows its nothing-pending view, and checks that the file was deleted.
 */
package com.zalmevex.xlabs.retailer.sl.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.RetailerApplication;
import com.zalmevex.xlabs.retailer.sl.endless.EndlessService;
import com.zalmevex.xlabs.retailer.sl.endless.ServiceAction;
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper;
import com.zalmevex.xlabs.retailer.sl.repo.database.ImagePart;
import com.zalmevex.xlabs.retailer.sl.repo.database.ImagesData;
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import stub.RetailerStubServer;

/**
 * A submitted CAF's image waiting in the sync queue is listed in the pending-uploads
 * inbox; Retry starts the sync service, which uploads it to the server and clears the queue and
 * the file, and the inbox then shows nothing pending.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InboxJobTest {

    /**
     * The retailer number the server issues the login OTP for; AppRun.login reads that OTP back
     * with lastOtp.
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
    public void queuedImageIsListedAndUploadedOnRetry() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        Application app = activity.getApplication();
        // Queued after login but before the inbox is opened, so the row is in the table when the
        // inbox first loads.
        File image = queueImage(app, "9001", "user_image");

        AppRun.openMenu(activity, 6);
        // peek leaves the intent in the queue, so getNextStartedActivity below takes the same one.
        AppRun.waitFor("the inbox", () -> isInbox(shadowOf(activity).peekNextStartedActivity()));
        TransactionActivity inbox = Robolectric.buildActivity(TransactionActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView list = inbox.findViewById(R.id.rv_transaction_list);
        AppRun.waitFor("the queued row", () -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("9001", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tvTransactionId)).getText().toString());

        // Clears the services recorded so far, so the next started service can only be the one
        // Retry starts.
        shadowOf(app).clearStartedServices();
        inbox.findViewById(R.id.buttonRetry).performClick();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(EndlessService.class.getName(), start.getComponent().getClassName());
        assertEquals(ServiceAction.START.name(), start.getAction());
        // Started by hand, because Robolectric records startService calls but does not run the
        // service.
        Robolectric.buildService(EndlessService.class, start).create().startCommand(0, 1);

        AppRun.waitFor("the upload", () -> server.uploadedImageCount("9001") == 1);
        AppRun.waitFor("nothing pending", () -> inbox.findViewById(R.id.tvPendingZero).getVisibility() == View.VISIBLE);
        assertFalse(image.exists());
    }

    /** A JPEG of a CAF (transaction txn) queued in the app's sync table as the submit observers leave it. */
    public static File queueImage(Application app, String txn, String type) throws Exception {
        File image = new File(app.getFilesDir(), txn + "_" + type + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        List<ImagePart> parts = new ArrayList<>();
        parts.add(new ImagePart(image.getName(), image.getAbsolutePath()));
        // The id is txn-type (9001-user_image in the job test), and the images JSON lists the
        // file's name and absolute path.
        SyncDataEntity row = new SyncDataEntity(txn + "-" + type, type, txn, "false",
                new Gson().toJson(new ImagesData(new ArrayList<>(parts))), true, "PROCESS_TYPE_ACQUISITION");
        DbHelper db = ((RetailerApplication) app).getAppComponent().getDatabase();
        // Inserted on a separate thread; get() blocks until the row is written and rethrows any
        // insert failure, so the caller can rely on the row at once.
        Executors.newSingleThreadExecutor().submit(() -> db.userDao().insert(row)).get();
        return image;
    }

    private static boolean isInbox(Intent intent) {
        // A null intent, or one with no component, is not the inbox; the menu tap may not have
        // started anything yet.
        return intent != null && intent.getComponent() != null
                && TransactionActivity.class.getName().equals(intent.getComponent().getClassName());
    }
}
