/*
 * Queues one image for transaction 9002 in the sync table without logging in, starts
 * EndlessService with the START action and waits for it to stop itself. It then checks that the
 * server saw exactly one image-upload call and stored nothing for 9002. The JPEG and its 9002-poi
 * row must both still be there.
 */
package com.zalmevex.xlabs.retailer.sl.endless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.RetailerApplication;
import com.zalmevex.xlabs.retailer.sl.inbox.InboxJobTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.Executors;

import app.database.dao.SyncDaoImpl;
import stub.RetailerStubServer;

/** An upload the server refuses for want of a session stops the service and keeps the image and its row. */
@RunWith(RobolectricTestRunner.class)
public class EndlessServiceSessionTest {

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
    public void refusedUploadKeepsTheQueuedImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // queueImage builds the row key from the transaction and type, here "9002-poi".
        File image = InboxJobTest.queueImage(app, "9002", "poi");
        SyncDaoImpl dao = (SyncDaoImpl) ((RetailerApplication) app).getAppComponent().getDatabase().userDao();

        EndlessService service = Robolectric.buildService(EndlessService.class,
                new Intent(app, EndlessService.class).setAction(ServiceAction.START.name()))
                .create().startCommand(0, 1).get();
        AppRun.waitFor("the service to stop", () -> shadowOf(service).isStoppedBySelf());

        // Exactly one call: the refused upload is not tried again before the service stops.
        assertEquals(Integer.valueOf(1), server.callCounts().get("POST createCAF/imageUpload"));
        assertEquals(0, server.uploadedImageCount("9002"));
        assertTrue(image.exists());
        // The query runs on a separate thread, and get() waits for its result and rethrows any
        // failure.
        assertEquals(1, (int) Executors.newSingleThreadExecutor().submit(() -> dao.checkIfImageExistsInDatabase("9002-poi")).get());
    }
}
