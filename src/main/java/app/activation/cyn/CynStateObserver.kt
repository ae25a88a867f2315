/*
 * Renders each CynUIModel state sent to the number-selection fragment. Depending on the state, it
 * toggles the SplashActivity's shared progress dialog, fills the number grid, or shows an alert, a
 * field error, a snackbar or a toast. Views are looked up in the fragment's view when each state
 * arrives, so a state that comes after the view is gone makes the non-null casts throw. The
 * ShowToast branch also starts a reservation for the number currently displayed as selected,
 * reading that number from the screen rather than from the state.
 */
package app.activation.cyn

import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.typeadapter.ActiveTextHolder
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.activation.cyn.CynFragment
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.dialog.click.BaseInteractor
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BaseResponse
import com.google.android.material.textfield.TextInputLayout

class CynStateObserver(private val fragment: CynFragment) : Observer<CynUIModel> {
    override fun onChanged(uiModel: CynUIModel) {
        timber.log.Timber.d(fragment.className + " >> handleCommonViewState >> " + uiModel::class.simpleName)
        if (uiModel is CynUIModel.ShowProgress) {
            if (uiModel.flag) {
                // The progress message is put into the shared text holder before the dialog shows;
                // if the holder has no view, only the dialog appears.
                ActiveTextHolder.textView?.text = fragment.resources.getString(uiModel.strRes)
                (fragment.activity as SplashActivity).dialog.show()
            } else
                (fragment.activity as SplashActivity).dialog.dismiss()
        } else if (uiModel is CynUIModel.AvailableNumbers) {
            // The grid has two columns, and number picks go to ShowSelectedNumber. Each emission
            // replaces the previous layout manager and adapter with new ones.
            val gridLayoutManager = GridLayoutManager(fragment.context, 2)
            val adapter = NumberListAdapter(uiModel.numbers, ShowSelectedNumber(fragment))
            (fragment.view?.findViewById<View>(R.id.rvNumbers) as RecyclerView).layoutManager = gridLayoutManager
            (fragment.view?.findViewById<View>(R.id.rvNumbers) as RecyclerView).adapter = adapter
        } else if (uiModel is CynUIModel.NumberReserved) {
            // Back and outside touches cannot close this dialog, so OK, which runs
            // CynReserveSuccessListener, is the only way out.
            AlertDialog.Builder(fragment.activity)
                .setMessage(fragment.resources.getString(R.string.cyn_number_reserved))
                .setCancelable(false)
                .setPositiveButton(fragment.resources.getString(R.string.ok), CynReserveSuccessListener(fragment))
                .show()
        } else if (uiModel is CynUIModel.ServiceNotWorking) {
            AlertDialog.Builder(fragment.activity)
                .setMessage(fragment.resources.getString(uiModel.strRes))
                .setCancelable(false)
                .setPositiveButton(fragment.resources.getString(R.string.ok), CynDismissListener.instance)
                .show()
        } else if (uiModel is CynUIModel.Error) {
            // Only Pattern2 errors are shown; any other field type has no effect here.
            when (uiModel.type) {
                is CynUIField.Pattern2 -> {
                    val tilPattern = fragment.view?.findViewById<View>(R.id.tilPattern) as TextInputLayout
                    tilPattern.error = tilPattern.resources.getString(uiModel.type.strRes)
                }
            }

        } else if (uiModel is CynUIModel.ShowSnackBarRes) {
            fragment.view?.findViewById<View>(R.id.btnReserve)
            fragment.showSnackBarRes(fragment.resources.getString(uiModel.strRes))

        } else if (uiModel is CynUIModel.ShowSnackBar) {
            // Skips the snackbar instead of throwing when the fragment is detached.
            val safeActivity = fragment.activity ?: return
            fragment.showSnackBar(safeActivity, uiModel.status)

        } else if (uiModel is CynUIModel.ShowToast) {
            Toast.makeText(fragment.activity, uiModel.message, Toast.LENGTH_SHORT).show()
            val viewModel = fragment.viewModel
            // The number to reserve is the text of tvSelectedNumber; the reply goes to
            // CynReserveCallback, cast to the listener type that reserveNumber expects.
            val number = (fragment.view?.findViewById<View>(R.id.tvSelectedNumber) as RetailerTypefaceView).text.toString()
            viewModel.interactor.reserveNumber(number, CynReserveCallback(viewModel, number) as BaseInteractor.IResponseListener<BaseResponse>)
        }
    }
}
