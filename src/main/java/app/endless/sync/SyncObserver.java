/*
 * Drives one step of the background sync each time the observed data changes. It bumps and logs
 * the service's call counter, then reads the service's own record list rather than the value it
 * was given. If that list has records, it hands the first record whose serverStatus is true to the
 * service's executor through SyncRunnable. If the list is empty, it launches a coroutine that
 * deletes stored files and stops the service. recordsToSync must be assigned before any change is
 * delivered.
 */
package app.endless.sync;

import androidx.lifecycle.LiveData;

import app.common.view.AppUtils;
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity;
import app.log.FileLogger;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.endless.EndlessService;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class SyncObserver implements Observer {
    public final EndlessService service;

    @Override
    public final void onChanged(Object obj) {
        EndlessService endlessService = this.service;
        List list = (List) obj;
        EndlessService.Companion companion = EndlessService.Companion;
        Intrinsics.checkNotNullParameter(endlessService, "this$0");
        // This method only ever increments the counter, so it counts every delivery over the
        // service's life, and the log line pairs it with the calling thread.
        endlessService.observerCounter++;
        String counterMessage = Thread.currentThread() + " observerCounter " + endlessService.observerCounter;
        Intrinsics.checkNotNullParameter(counterMessage, "msg");
        FileLogger logger = FileLogger.INSTANCE;
        logger.log(counterMessage);
        LiveData<List<SyncDataEntity>> liveData = endlessService.recordsToSync;
        // If recordsToSync was never assigned, the Kotlin lateinit check throws
        // UninitializedPropertyAccessException here.
        if (liveData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordsToSync");
            throw null;
        }
        // The decision uses the LiveData's current value, not obj, which only appears in the debug
        // log; a null value skips both the upload and the delete path.
        List<SyncDataEntity> records = liveData.getValue();
        if (records != null) {
            AppUtils.logDebug(Intrinsics.stringPlus("startService observer: ", list));
            int size = records.size();
            String sizeMessage = Thread.currentThread() + " Number of records " + size;
            Intrinsics.checkNotNullParameter(sizeMessage, "msg");
            logger.log(sizeMessage);
            if (size > 0) {
                // Upload the first record that is flagged for syncing
                Iterator<SyncDataEntity> it = records.iterator();
                SyncDataEntity syncDataEntity;
                // Example: serverStatus values [false, true, true] queue the second record;
                // [false, false] queue nothing and delete nothing, since the delete path only runs
                // when the list is empty.
                do {
                    if (!it.hasNext()) {
                        return;
                    }
                    syncDataEntity = it.next();
                } while (!syncDataEntity.serverStatus);
                ExecutorService executorService = endlessService.executorService;
                // With no executor, nothing is queued for this delivery.
                if (executorService == null) {
                    return;
                }
                // At most one record is queued per delivery.
                executorService.execute(new SyncRunnable(endlessService, syncDataEntity));
                return;
            }
            String deleteMessage = Thread.currentThread() + " Deleting images from internal storage";
            Intrinsics.checkNotNullParameter(deleteMessage, "msg");
            logger.log(deleteMessage);
            CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
            SyncExceptionHandler exceptionHandler = new SyncExceptionHandler(handlerKey, endlessService);
            // The job is kept in deleteJob, and failures inside the coroutine go to the
            // SyncExceptionHandler built with this service; GlobalScope ties the work to no
            // lifecycle.
            endlessService.deleteJob = BuildersKt.launch(GlobalScope.INSTANCE, exceptionHandler, CoroutineStart.DEFAULT,
                    (scope, continuation) -> StartServiceStopCoroutineKt.stopServiceAfterDeletingFiles(endlessService, continuation));
        }
    }

    public SyncObserver(EndlessService service) {
        this.service = service;
    }
}
