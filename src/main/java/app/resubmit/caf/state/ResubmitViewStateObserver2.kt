/*
 * Drives the CAF resubmit validation screen, ResubmitValidateFragment, from ResubmitUIModel
 * updates, moving it between a number-check step and an OTP step. A permitted resubmit either
 * calls verifyOtp straight away for paper CAF or opens the OTP field and relabels the validate
 * button. validateDone on the fragment is set true when the OTP step opens and false once CAF
 * details arrive. Refusals open a modal dialog, errors mark the customer number field, and
 * progress and snackbar events go to the host SplashActivity.
 */
package app.resubmit.caf.state

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import app.common.view.visible
import app.data.typeadapter.ActiveTextHolder
import com.zalmevex.xlabs.retailer.sl.util.AppLogger
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitCafDetailsEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitValidateFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout

class ResubmitViewStateObserver2(private val fragment: ResubmitValidateFragment) :
    Observer<ResubmitUIModel> {

    /**
     * The progress dialog is not dismissed here for each event; only ShowProgress with flag false
     * hides it.
     */
    override fun onChanged(uiModel: ResubmitUIModel) {
        AppLogger.log("${fragment.className} >> handleCommonViewState >> ${uiModel::class.simpleName}")
        when (uiModel) {
            is ResubmitUIModel.CafDetailsSuccess -> {
                // Clears the OTP step state and its field before the details event is published.
                fragment.validateDone = false
                fragment.view!!.findViewById<EditText>(R.id.etOtp).setText("")
                // The paper flag is read from the fragment, not from this event.
                RxBus.publish(ReSubmitCafDetailsEvent(fragment.isPaperCaf))
            }
            is ResubmitUIModel.ResubmitPermitted -> {
                if(uiModel.isPaperCaf) {
                    // paper CAF skips the OTP step and is validated straight away
                    val viewModel = fragment.viewModel
                    // mobileNumber is passed with two nulls and true, and the outcome goes to a
                    // CafTxnDetailsListener that wraps the view model.
                    viewModel.interactor.verifyOtp(viewModel.mobileNumber, null, null, true, CafTxnDetailsListener(viewModel))
                }
                else {
                    // Marks the OTP step active, locks the customer number field, shows the OTP
                    // layout and relabels the button.
                    fragment.validateDone = true
                    fragment.view!!.findViewById<EditText>(R.id.etCustomerNumber).isEnabled = false
                    fragment.view!!.findViewById<View>(R.id.tilOtp).visible()
                    fragment.view!!.findViewById<Button>(R.id.btnValidate).text = fragment.resources.getText(R.string.btn_validate_otp)
                }
            }
            is ResubmitUIModel.ResubmitNotPermitted -> {
                // This is android.app.AlertDialog, with message as a string resource id resolved
                // here. It is not cancelable, so it closes through the OK button, which is handled
                // by ResubmitNotAllowedClickListener.instance.
                AlertDialog.Builder(fragment.activity)
                    .setMessage(fragment.resources.getString(uiModel.message))
                    .setCancelable(false)
                    .setPositiveButton(fragment.resources.getString(R.string.ok),
                        ResubmitNotAllowedClickListener.instance)
                    .show()
            }
            is ResubmitUIModel.Error -> {
                // Both branches target tilCustomerNumber and store it on the fragment. Only a
                // MobileNumber type sets error text from its strRes; any other type sets the error
                // to "".
                fragment.errorTextInputLayout = when (val type = uiModel.type) {
                    is ResubmitUIField.MobileNumber -> {
                        fragment.view?.findViewById<TextInputLayout>(R.id.tilCustomerNumber)!!.apply {
                            error = resources.getString(type.strRes)
                        }

                    }
                    else -> {
                        fragment.view?.findViewById<TextInputLayout>(R.id.tilCustomerNumber)!!.apply {
                            error = ""
                        }

                    }

                }
            }
            is ResubmitUIModel.ShowSnackBarRes -> {
                fragment.view?.findViewById<View>(R.id.btnValidate)
                val snackMessage = fragment.resources.getString(uiModel.strRes)
                fragment.showSnackBarRes(snackMessage)
            }
            is ResubmitUIModel.ShowProgress -> {
                // When flag is true, the loader text is set from strRes and the dialog is shown;
                // when it is false, the dialog is only dismissed.
                when {
                    uiModel.flag -> {
                        val msg = fragment.resources.getString(uiModel.strRes)
                        ActiveTextHolder.textView?.text = msg
                        (fragment.activity as SplashActivity).dialog.show()
                    }
                    else -> (fragment.activity as SplashActivity).dialog.dismiss()
                }
            }
            is ResubmitUIModel.ShowSnackBar -> {
                // Skipped when the fragment has no activity. status is passed as the snackbar
                // message.
                fragment.activity?.let { fragment.showSnackBar(it, uiModel.status) }
            }
        }
    }
}
