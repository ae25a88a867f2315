/*
 * Coroutine context element that, acting as a CoroutineExceptionHandler, turns an uncaught
 * coroutine failure into one FileLogger line; it is stored under whatever key the constructor
 * receives.
 */
package app.endless.sync

import app.log.FileLogger
import com.zalmevex.xlabs.retailer.sl.endless.EndlessService
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Handler of the service's delete-and-stop coroutine: logs what made it fail.
 */
class SyncExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val service: EndlessService
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logs only; nothing is rethrown.
        FileLogger.INSTANCE.log("${Thread.currentThread()} $service delete job failed: $exception")
    }
}
