package com.zalmevex.xlabs.retailer.sl.ui.base

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models: the message an error state shows for a failed call.
 */
open class BaseViewModel : ViewModel() {
    fun getMsg(t: Throwable): String = t.message ?: t.toString()
}
