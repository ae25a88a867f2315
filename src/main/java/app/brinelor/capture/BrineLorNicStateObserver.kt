/*
 * Turns each BrineLorUiEvent for the NIC validation screen into a UI action on
 * BrineLorNicValidationFragment and its host SplashActivity. Every event first dismisses the
 * activity's shared progress dialog. After that, an already-swapped event publishes a
 * CaptureSignatureEvent on RxBus, a field error marks one input layout, an error message opens a
 * modal dialog, and a loader event shows or hides that same dialog again. The fragment must be
 * attached to a SplashActivity and have a view, or the casts and !! throw.
 */
package app.brinelor.capture

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.data.typeadapter.ActiveTextHolder
import com.zalmevex.xlabs.retailer.sl.util.AppLogger
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.navigation.CaptureSignatureEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorNicValidationFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout

class BrineLorNicStateObserver(private val fragment: BrineLorNicValidationFragment) :
    Observer<BrineLorUiEvent> {

    /**
     * The dialog is dismissed for every event up front, so after this call it stays open only for
     * a LoaderState with show set.
     */
    override fun onChanged(uiModel: BrineLorUiEvent) {
        (fragment.activity as SplashActivity).dialog.dismiss()
        AppLogger.log("${fragment.className} >> handleCommonViewState >> ${uiModel::class.simpleName}")
        when (uiModel) {
            is BrineLorUiEvent.AlreadySwappedState -> {
                // No UI changes here; moving on to signature capture is left to whatever
                // subscribes to CaptureSignatureEvent.
                RxBus.publish(CaptureSignatureEvent())
            }

            is BrineLorUiEvent.FieldErrorState -> {
                // The chosen layout is kept on the fragment as errorTextInputLayout. A field code
                // not listed returns early, so the earlier layout and its error stay as they were.
                fragment.errorTextInputLayout = when (uiModel.field) {
                    // Each !! throws if the fragment has no view or the layout id is missing from
                    // it.
                    NicMatchFieldErrorCode.MOBILE_NUMBER -> {fragment.view?.findViewById<TextInputLayout>(R.id.textMobileInputLayout)!!}
                    NicMatchFieldErrorCode.NIC_NUMBER -> {fragment.view?.findViewById<TextInputLayout>(R.id.textNicInputLayout)!!}
                    NicMatchFieldErrorCode.ALTERNATE_NUMBER -> {fragment.view?.findViewById<TextInputLayout>(R.id.textInputLayout5)!!}
                    NicMatchFieldErrorCode.SUK_NUMBER -> {fragment.view?.findViewById<TextInputLayout>(R.id.textSukNumInputLayout)!!}
                    NicMatchFieldErrorCode.SIM_NUMBER -> {fragment.view?.findViewById<TextInputLayout>(R.id.textSUKSimInputLayout)!!}
                    else -> return
                }
                fragment.errorTextInputLayout?.error=uiModel.message
            }

            is BrineLorUiEvent.ErrorMessageEvent -> {
                // Because the dialog is not cancelable, back presses and outside taps do not close
                // it. The OK click goes to the shared NicDismissDialogListener.instance.
                AlertDialog.Builder(fragment.activity as SplashActivity)
                    .setMessage(uiModel.message)
                    .setCancelable(false)
                    .setPositiveButton(fragment.resources.getString(R.string.ok),
                        NicDismissDialogListener.instance)
                    .show()
            }

            is BrineLorUiEvent.LoaderState -> {
                when {
                    uiModel.show -> {
                        // strRes is a string resource id. Its text goes on
                        // ActiveTextHolder.textView before the dialog is shown; if that holder is
                        // null, the dialog still shows without new text.
                        val msg = fragment.resources.getString(uiModel.strRes)
                        ActiveTextHolder.textView?.text = msg
                        (fragment.activity as SplashActivity).dialog.show()
                    }
                    else -> (fragment.activity as SplashActivity).dialog.dismiss()
                }
            }
            is BrineLorUiEvent.Placeholder -> {

            }
            is BrineLorUiEvent.Idle -> {

            }
            else -> {}
        }
    }
}
