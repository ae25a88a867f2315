/*
 * Checks the sync table through the DAO. Three rows go in: two under transaction 9001 and one
 * under 9002. They are then counted by server status before and after 9001 is marked, one key is
 * probed, and one row is deleted. Every DAO call runs in a single executor task, and the test
 * thread waits on its Future.
 */
package com.zalmevex.xlabs.retailer.sl.repo.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zalmevex.xlabs.retailer.sl.repo.database.dao.UserDao;
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The sync queue: rows are counted by id and by server status, and updated by transaction. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbHelperTest {

    private DbHelper db;

    @After
    public void close() {
        db.close();
    }

    @Test
    public void syncRowsRoundTripThroughTheDao() throws Exception {
        db = DbHelper.Companion.buildDatabase(RuntimeEnvironment.getApplication());
        UserDao dao = db.userDao();
        // Room refuses the main thread, as the app's own callers know.
        Future<int[]> counts = Executors.newSingleThreadExecutor().submit(() -> {
            dao.insert(new SyncDataEntity("9001-user_image", "user_image", "9001", "false", "{}", false, "ACQ"));
            dao.insert(new SyncDataEntity("9001-poi", "poi", "9001", "false", "{}", false, "ACQ"));
            dao.insert(new SyncDataEntity("9002-poi", "poi", "9002", "false", "{}", false, "KYC"));
            int beforeSubmit = dao.getAllRecordsWithStatus(true);
            // Only the two 9001 rows carry that transaction id, so the marked count should go from
            // 0 to 2 while the 9002 row stays unmarked.
            dao.updateServerSyncStatus(true, "9001");
            int afterSubmit = dao.getAllRecordsWithStatus(true);
            int exists = dao.checkIfImageExistsInDatabase("9001-poi");
            // The entity passed here is built anew with the same key "9001-poi" but a different
            // flag. The test expects the stored row under that key to go, so the probe falls from
            // 1 to 0 and the marked count from 2 to 1.
            dao.delete(new SyncDataEntity("9001-poi", "poi", "9001", "false", "{}", true, "ACQ"));
            return new int[] {beforeSubmit, afterSubmit, exists, dao.checkIfImageExistsInDatabase("9001-poi"),
                    dao.getAllRecordsWithStatus(true)};
        });
        // get blocks until the executor task ends and rethrows any failure from inside it wrapped
        // in an ExecutionException. The five slots then hold the values in the order they were
        // read.
        int[] c = counts.get();
        assertEquals(0, c[0]);
        assertEquals(2, c[1]);
        assertEquals(1, c[2]);
        assertEquals(0, c[3]);
        assertEquals(1, c[4]);
    }
}
