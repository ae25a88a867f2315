/*
 * Starts EndlessService with the START action on a fresh app whose sync table has nothing queued.
 * It waits up to 20 s for the service to stop itself, then checks that the state AppUtils saved
 * for it is STOPPED.
 */
package com.zalmevex.xlabs.retailer.sl.endless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.common.view.AppUtils;

import com.zalmevex.xlabs.retailer.sl.AppRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Started on an empty upload queue, the sync service records that it stopped and stops itself. */
@RunWith(RobolectricTestRunner.class)
public class EndlessServiceTest {

    @Test
    public void emptyQueueStopsTheService() throws Exception {
        EndlessService service = Robolectric.buildService(EndlessService.class,
                new Intent(RuntimeEnvironment.getApplication(), EndlessService.class).setAction(ServiceAction.START.name()))
                .create().startCommand(0, 1).get();
        AppRun.waitFor("the service to stop", () -> shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // loadServiceState reads what the service stored, so this checks that the stop was saved,
        // not only that stopSelf ran.
        assertEquals(ServiceState.STOPPED, AppUtils.loadServiceState(RuntimeEnvironment.getApplication()));
    }
}
