package com.zalmevex.xlabs.retailer.sl.util

import timber.log.Timber

/**
 * The app's debug log, on Timber. `tree` is the same logger, for the callers that log through it.
 */
object AppLogger {
    @JvmStatic
    val tree: AppLogger
        get() = this

    @JvmStatic
    fun log(message: String) = Timber.d(message)

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun info(message: String) = Timber.i(message)
}
