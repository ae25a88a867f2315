package com.zalmevex.xlabs.retailer.sl.ui.base

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments, all hosted by SplashActivity.
 */
open class BaseFragment : Fragment() {
    fun getHostContext(): Context = requireContext()
}
