/*
 * Carries one record and its service onto an executor, where run uploads that record by calling
 * the service's uploadImageToServer.
 */
package app.endless.sync;

import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.endless.EndlessService;

public final class SyncRunnable implements Runnable {
    public final EndlessService service;
    public final SyncDataEntity syncEntity;

    @Override
    public final void run() {
        EndlessService endlessService = this.service;
        SyncDataEntity syncDataEntity = this.syncEntity;
        EndlessService.Companion companion = EndlessService.Companion;
        Intrinsics.checkNotNullParameter(endlessService, "$this_run");
        Intrinsics.checkNotNullParameter(syncDataEntity, "$syncDataEntity");
        // The upload runs on the executor thread that picks up this task, not on the thread that
        // queued it.
        endlessService.uploadImageToServer(syncDataEntity);
    }

    public SyncRunnable(EndlessService service, SyncDataEntity syncEntity) {
        this.service = service;
        this.syncEntity = syncEntity;
    }
}
