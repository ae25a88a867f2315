package com.zalmevex.xlabs.retailer.sl.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * Base of the app's fragments, all hosted by SplashActivity: each takes its dependencies from the
 * activity's components when attached and sets its views up once they exist.
 */
open class BaseFragment : Fragment() {
    val TAG: String
        get() = javaClass.simpleName

    val logTag: String
        get() = javaClass.simpleName

    fun getHostContext(): Context = requireContext()

    open fun injectDependencies(activity: BaseActivity?) {}

    open fun setUp(view: View) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies(activity as? BaseActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    fun showSnackBar(activity: Activity, message: String) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show()
    }

    fun showSnackBarRes(message: String) = showSnackBar(requireActivity(), message)
}
