/*
 * Turns events from the blank-SIM validation view model into UI: the SplashActivity loader dialog,
 * a modal error alert, an error on one of four input layouts, or a post on RxBus. onChanged hides
 * the loader before handling any event, so a LoaderState with show set is the only way the loader
 * stays visible afterwards. The field-error path stores the chosen layout in
 * fragment.errorTextInputLayout, state the fragment shares with later handlers that clear that
 * error.
 */
package app.brinelor.capture

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.navigation.CaptureSignatureEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorNicBlankSimValidationFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import app.data.typeadapter.ActiveTextHolder

/**
 * Maps each BrineLorUiEvent from the NIC and blank-SIM validation screen to UI. Every event first
 * dismisses the loader, so the fragment must be attached to a SplashActivity.
 */
internal class BlankSimViewStateObserver(private val fragment: BrineLorNicBlankSimValidationFragment) :
    Observer<Any> {
    override fun onChanged(data: Any) {
        (fragment.activity as SplashActivity).dialog.dismiss()
        timber.log.Timber.d("${fragment.className} >> handleCommonViewState >> ${data::class.simpleName}")
        when (data) {
            is BrineLorUiEvent.Idle -> {

            }

            is BrineLorUiEvent.ErrorMessageEvent -> {

                // The alert cannot be cancelled by back press or an outside touch, so it closes
                // only through the OK button's DismissDialogListener.
                AlertDialog.Builder(fragment.activity as SplashActivity)
                    .setMessage(data.message)
                    .setCancelable(false)
                    .setPositiveButton(fragment.resources.getString(R.string.ok), DismissDialogListener.instance)
                    .show()
            }

            is BrineLorUiEvent.LoaderState -> {
                if (data.show) {
                    // ActiveTextHolder holds the loader's message view; when it is null the dialog
                    // still shows, with whatever text it had before.
                    ActiveTextHolder.textView?.text =
                        data.strRes.run { fragment.resources.getString(this) }
                    (fragment.activity as SplashActivity).dialog.show()
                } else {
                    (fragment.activity as SplashActivity).dialog.dismiss()
                }
            }
            is BrineLorUiEvent.FieldErrorState -> {
                // The `!!` throws if the fragment's view is null, as before onCreateView or after
                // onDestroyView; an unlisted field code returns early without touching the stored
                // layout or any error.
                fragment.errorTextInputLayout = when (data.field) {
                    NicMatchFieldErrorCode.MOBILE_NUMBER -> fragment.view
                        ?.findViewById<TextInputLayout>(R.id.textMobileInputLayout)!!

                    NicMatchFieldErrorCode.NIC_NUMBER -> fragment.view
                        ?.findViewById<TextInputLayout>(R.id.textNicInputLayout)!!

                    NicMatchFieldErrorCode.SIM_NUMBER -> fragment.view
                        ?.findViewById<TextInputLayout>(R.id.textBlankSimInputLayout)!!

                    NicMatchFieldErrorCode.ALTERNATE_NUMBER -> fragment.view
                        ?.findViewById<TextInputLayout>(R.id.textInputLayout5)!!

                    else -> return
                }
                fragment.errorTextInputLayout?.error =
                    data.message
            }
            is BrineLorUiEvent.AlreadySwappedState -> RxBus.publish(CaptureSignatureEvent())
        }
    }
}
