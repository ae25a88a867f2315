/*
 * Runs deleteFiles on the IO dispatcher, then logs the current thread and shuts the service down.
 */
package app.endless.sync

import app.log.FileLogger
import com.zalmevex.xlabs.retailer.sl.endless.EndlessService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EndlessService.stopServiceAfterDeletingFiles() = withContext(Dispatchers.IO) {
    deleteFiles()
}.let {

    // This runs after withContext returns, so the logged thread is the caller's, not an IO worker.
    val msg = "${Thread.currentThread()} Deleted images, stopping service"
    FileLogger.INSTANCE.log(msg)
    shutDownService()
}
