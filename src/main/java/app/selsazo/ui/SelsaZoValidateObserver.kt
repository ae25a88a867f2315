/*
 * Reacts to validation states from the validate screen. A permitted result is published on RxBus
 * as SelsaZoPermittedEvent for subscribers to act on. A refusal opens a non-cancelable alert
 * closed through NotPermittedDialogListener. Field messages put an error on the matching
 * TextInputLayout and record that layout on the fragment.
 */
package app.selsazo.ui

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.Observer
import app.data.typeadapter.ActiveTextHolder
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.navigation.SelsaZoPermittedEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoValidateFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout

/**
 * Maps each SelsaZoUIModel from the validate screen onto the fragment's views. Progress states
 * assume the fragment's activity is a SplashActivity.
 */
class SelsaZoValidateObserver(private val fragment: SelsaZoValidateFragment) :
    Observer<SelsaZoUIModel> {
    override fun onChanged(uiModel: SelsaZoUIModel) {
        // Logs the fragment's tag and the state's class name at debug level for every state
        // received.
        timber.log.Timber.d("${fragment.logTag} >> handleCommonViewState >> ${uiModel::class.simpleName}")
        when (uiModel) {
            is SelsaZoUIModel.ProgressState -> {
                if (uiModel.show) {
                    val message = fragment.resources.getString(uiModel.strRes)
                    ActiveTextHolder.textView?.text = message
                    (fragment.activity as SplashActivity).dialog.show()
                } else {
                    (fragment.activity as SplashActivity).dialog.dismiss()
                }
            }
            is SelsaZoUIModel.PermittedUiModel -> {
                // This observer does not navigate itself; it only publishes the event.
                RxBus.publish(SelsaZoPermittedEvent())
            }
            is SelsaZoUIModel.MessageDialogUiModel -> {
                // With setCancelable(false), back presses and outside taps cannot close the alert;
                // only the OK button can.
                AlertDialog.Builder(fragment.activity)
                    .setMessage(null)
                    .setCancelable(false)
                    .setPositiveButton(
                        fragment.resources.getString(R.string.ok),
                        NotPermittedDialogListener.INSTANCE
                    )
                    .show()
            }
            is SelsaZoUIModel.MessageState -> {
                // errorTextInputLayout takes the layout that now shows an error, or null for any
                // field other than mobile and SIM number, replacing whatever it held before.
                fragment.errorTextInputLayout =
                    when (val uiField: SelsaZoUIField = uiModel.field) {
                        is SelsaZoUIField.MobileNumber -> {
                            (fragment.view?.findViewById<View>(R.id.tilCustomerNumber) as TextInputLayout).apply {
                                // Inside apply, resources is the TextInputLayout's own, used to
                                // resolve the field's string resource.
                                error = resources.getString(uiField.strRes)
                            }
                        }
                        is SelsaZoUIField.SimNumber -> {
                            (fragment.view?.findViewById<View>(R.id.tilSimNumber) as TextInputLayout).apply {
                                error = resources.getString(uiField.strRes)
                            }
                        }
                        else -> null
                    }
            }
            is SelsaZoUIModel.ToastUiModel -> {
                // Shown only while the fragment is attached to an activity; the message is passed
                // as text.
                fragment.activity?.let { activity -> fragment.showSnackBar(activity, uiModel.message) }
            }
            else -> {}
        }
    }
}
