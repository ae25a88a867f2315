/*
 * Applies each VelraRenUIModel state to the OTP validation screen, which works in two phases.
 * After NicValidateSuccess, the fragment's validateDone flag becomes true, the number and NIC
 * fields are locked, the OTP field appears and the button reads submit. GeneralInfoSuccess or
 * BillInfoSuccess then set the flag back to false, clear the OTP entry and publish the result on
 * RxBus. Progress uses the SplashActivity's shared dialog. Field errors are shown on the customer
 * number layout and remembered on the fragment.
 */
package velraren.ui.model

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import app.common.view.getEditText
import app.common.view.visible
import app.data.typeadapter.ActiveTextHolder
import velraren.ui.model.OutletUIField.MobileNumber
import velraren.ui.model.OutletUIField.Nic
import velraren.ui.model.VelraRenUIModel.BillInfoSuccess
import velraren.ui.model.VelraRenUIModel.Error
import velraren.ui.model.VelraRenUIModel.GeneralInfoSuccess
import velraren.ui.model.VelraRenUIModel.NicValidateSuccess
import velraren.ui.model.VelraRenUIModel.ShowAlert
import velraren.ui.model.VelraRenUIModel.ShowProgress
import velraren.ui.model.VelraRenUIModel.ShowSnackBar
import velraren.ui.model.VelraRenUIModel.ShowSnackBarRes
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.navigation.VelraRenBillEnquiryEvent
import com.zalmevex.xlabs.retailer.sl.navigation.VelraRenGeneralInformationEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.ui.velraren.VelraRenServicesValidateOtpFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout

class ValidateOtpStateObserver(private val fragment: VelraRenServicesValidateOtpFragment) :
    Observer<VelraRenUIModel> {
    override fun onChanged(uiModel: VelraRenUIModel) {
        when (uiModel) {
            is ShowProgress -> {
                if (uiModel.flag) {
                    ActiveTextHolder.textView?.text = fragment.resources.getString(uiModel.strRes)
                    (fragment.activity as SplashActivity).dialog.show()
                } else
                    (fragment.activity as SplashActivity).dialog.dismiss()
            }
            is Error -> {
                when (uiModel.type) {
                    is MobileNumber -> {
                        // MobileNumber errors take their message from the type's strRes.
                        val tilCustomerNumber = fragment.view?.findViewById<View>(R.id.tilCustomerNumber) as TextInputLayout
                        tilCustomerNumber.error = tilCustomerNumber.resources.getString(
                            uiModel.type.strRes
                        )
                        // Kept on the fragment as the layout that currently shows an error.
                        fragment.errorTextInputLayout = tilCustomerNumber
                    }
                    is Nic -> {
                        // NIC errors are also shown on the customer number layout, not a NIC
                        // layout, and use errorCode as the string resource id for the message.
                        val tilCustomerNumber = fragment.view?.findViewById<View>(R.id.tilCustomerNumber) as TextInputLayout
                        tilCustomerNumber.error = tilCustomerNumber.resources.getString(
                            uiModel.type.errorCode
                        )
                        fragment.errorTextInputLayout = tilCustomerNumber
                    }
                }

            }
            is ShowSnackBarRes -> {
                fragment.view?.findViewById<View>(R.id.btnValidate)
                fragment.showSnackBarRes(fragment.resources.getString(uiModel.strRes))
            }
            is ShowSnackBar -> {
                // Returns without a snackbar when the fragment has no activity.
                val safeActivity = fragment.activity ?: return
                fragment.showSnackBar(safeActivity, uiModel.status)
            }
            is NicValidateSuccess -> {
                // Marks the first phase done; either info success below resets the flag.
                fragment.validateDone = true
                (fragment.view?.findViewById<View>(R.id.etCustomerNumber) as EditText).isEnabled = false
                (fragment.view?.findViewById<View>(R.id.etNicNumber) as EditText).isEnabled = false
                // The !! throws if the fragment's view is already gone.
                fragment.view?.findViewById<View>(R.id.tilOtp)!!.visible()
                (fragment.view?.findViewById<View>(R.id.btnValidate) as Button).text = fragment.resources.getText(R.string.btn_submit)
            }
            is ShowAlert -> {
                // Back and outside touches cannot close this alert; OK uses the shared
                // DismissDialogClickListener instance.
                AlertDialog.Builder(fragment.activity)
                    .setMessage(uiModel.message)
                    .setCancelable(false)
                    .setPositiveButton(fragment.resources.getString(R.string.ok), DismissDialogClickListener.instance)
                    .show()
            }
            is GeneralInfoSuccess -> {
                // Returns to the first phase and clears the OTP entry before the result is
                // published.
                fragment.validateDone = false
                (fragment.view?.findViewById<View>(R.id.etOtp) as EditText).setText("")
                // The event carries the general info together with the NIC text read from
                // etNicNumber through getEditText.
                RxBus.publish(VelraRenGeneralInformationEvent(uiModel.generalInfo,
                    (fragment.view?.findViewById<View>(R.id.etNicNumber) as EditText).getEditText()))
            }
            is BillInfoSuccess -> {
                fragment.validateDone = false
                (fragment.view?.findViewById<View>(R.id.etOtp) as EditText).setText("")
                // Bill results publish only the bill info, without the NIC.
                RxBus.publish(VelraRenBillEnquiryEvent(uiModel.billInfo))
            }

        }
    }
}
