/*
 * Shared base of the app's fragments. onAttach hands the host activity, cast to BaseActivity, to
 * injectDependencies, and onViewCreated hands the new view to setUp. Subclasses override those two
 * hooks and can count on dependencies being set before any view work. The class also gives
 * snackbar, dialog and toast helpers and permission checks, and turns a fully granted permission
 * answer into onPermissionsGranted.
 */
package com.zalmevex.xlabs.retailer.sl.ui.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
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

    val mContext: Context
        get() = requireContext()

    fun getHostContext(): Context = requireContext()

    open fun injectDependencies(activity: BaseActivity?) {}

    open fun setUp(view: View) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast uses as?, so a host that is not a BaseActivity arrives as null; overrides must
        // accept null.
        injectDependencies(activity as? BaseActivity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    fun showSnackBar(activity: Activity, message: String?) {
        // The snackbar is attached to the activity's content view; a null message shows as an
        // empty one.
        Snackbar.make(activity.findViewById(android.R.id.content), message ?: "", Snackbar.LENGTH_LONG).show()
    }

    fun showSnackBarRes(message: String) = showSnackBar(requireActivity(), message)

    open fun showError(message: String) = showSnackBarRes(message)

    fun showMessage(message: String) = showSnackBarRes(message)

    fun showErrorDialog(activity: Activity, message: String?) {
        AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * all returns true for an empty array, so a check with no permissions counts as granted.
     */
    fun hasPermissions(permissions: Array<String>): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    fun checkLocationPermissions(): Boolean = hasPermissions(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    )

    fun checkGroupPermissions(permissions: Array<String>): Boolean = hasPermissions(permissions)

    /** Called once the permissions asked for with requestCode are held. */
    open fun onPermissionsGranted(requestCode: Int) {}

    /** SplashActivity hands every permission answer to its fragments; a full grant reaches onPermissionsGranted. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as from an interrupted request, skips the callback, and so does any
        // denied entry. For example, fine location granted with coarse denied gives no call.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) onPermissionsGranted(requestCode)
    }
}
