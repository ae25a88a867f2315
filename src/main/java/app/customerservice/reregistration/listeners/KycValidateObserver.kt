/*
 * Drives a two-stage check from CusServiceUIModel states: first the customer number and Nic/Pp
 * inputs are validated, then an OTP is entered and confirmed. NicSuccess locks both inputs,
 * reveals the OTP field, relabels the button and sets validateDone. OtpValidateSuccess clears that
 * flag and the OTP, then publishes the entered pair on RxBus. Field errors are written onto the
 * matching TextInputLayout and stored on the fragment. Progress, alert and snack-bar states go to
 * the host activity's dialog or to fragment helpers.
 */
package app.customerservice.reregistration.listeners

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.AppUtils
import app.data.typeadapter.ActiveTextHolder
import app.ui.customerservice.CusServiceUIField
import app.ui.customerservice.CusServiceUIModel
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.navigation.KycReigstrationEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycValidateFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout

class KycValidateObserver(private val validateFragment: KycValidateFragment) :
    Observer<Any> {
    override fun onChanged(state: Any) {
        // A value that is not a CusServiceUIModel makes this cast throw ClassCastException.
        val uiModel = state as CusServiceUIModel
        timber.log.Timber.d("${validateFragment.logTag} >> handleCommonViewState >> $uiModel")
        when (uiModel) {
            is CusServiceUIModel.ShowProgress -> {
                // This is the same show/dismiss handling on the host's shared dialog, with the
                // message placed into the holder's text view if one exists.
                if (uiModel.flag) {
                    val message = validateFragment.resources.getString(uiModel.strRes)
                    ActiveTextHolder.textView?.text = message
                    (validateFragment.activity as SplashActivity).dialog.show()
                } else {
                    (validateFragment.activity as SplashActivity).dialog.dismiss()
                }
            }
            is CusServiceUIModel.ShowAlert -> {
                // The alert is modal: setCancelable(false) means only the OK button closes it.
                AlertDialog.Builder(validateFragment.activity).setMessage(uiModel.message).setCancelable(false)
                    .setPositiveButton(validateFragment.resources.getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                    }.show()
            }
            is CusServiceUIModel.ShowSnackBar -> {
                // The activity is read once into a local, so the null check and the call use the
                // same reference.
                val activity = validateFragment.activity
                if (activity != null) {
                    validateFragment.showSnackBar(activity, uiModel.status)
                }
            }
            is CusServiceUIModel.Error -> {
                // Marks the input with the error and remembers it as the current error field
                validateFragment.errorTextInputLayout = when (val field = uiModel.type) {
                    is CusServiceUIField.MobileNumber ->
                        (validateFragment.view?.findViewById<View>(R.id.tilCusNumber) as TextInputLayout).apply {
                            // MobileNumber carries its message as strRes and Nic as errorCode, and
                            // both are resolved through resources. Any other field type keeps the
                            // previously stored errorTextInputLayout.
                            error = resources.getString(field.strRes)
                        }
                    is CusServiceUIField.Nic ->
                        (validateFragment.view?.findViewById<View>(R.id.tilNicPpNumber) as TextInputLayout).apply {
                            error = resources.getString(field.errorCode)
                        }
                    else -> validateFragment.errorTextInputLayout
                }
            }
            is CusServiceUIModel.NicSuccess -> {
                // Within this observer, validateDone becomes true only here and false only on OTP
                // success.
                validateFragment.validateDone = true
                (validateFragment.view?.findViewById<View>(R.id.etCustomerNumber) as EditText).isEnabled = false
                (validateFragment.view?.findViewById<View>(R.id.etNicPpNumber) as EditText).isEnabled = false
                // The !! makes a missing view or tilOtp throw NullPointerException instead of
                // skipping the reveal.
                val tilOtp = validateFragment.view?.findViewById<View>(R.id.tilOtp)!!
                AppUtils.visible(tilOtp)
                (validateFragment.view?.findViewById<View>(R.id.btnValidate) as Button).text =
                    validateFragment.resources.getText(R.string.btn_submit)
            }
            is CusServiceUIModel.OtpValidateSuccess -> {
                // The flag is reset and the OTP cleared before publishing, so the OTP input is
                // empty for another round.
                validateFragment.validateDone = false
                (validateFragment.view?.findViewById<View>(R.id.etOtp) as EditText).setText("")
                // These values come from the inputs disabled at NicSuccess, and the !! throws if
                // either EditText cannot be found.
                val customerNumber =
                    AppUtils.textOf(validateFragment.view?.findViewById<EditText>(R.id.etCustomerNumber)!!)
                val nicPpNumber =
                    AppUtils.textOf(validateFragment.view?.findViewById<EditText>(R.id.etNicPpNumber)!!)
                // Whoever subscribes to KycReigstrationEvent on RxBus receives the number and Nic;
                // this observer does not navigate by itself.
                RxBus.publish(KycReigstrationEvent(customerNumber, nicPpNumber))
            }
            else -> {
            }
        }
    }
}
