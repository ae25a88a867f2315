/*
 * Holds the final swap submit until the confirmation checkbox is ticked. If it is unchecked, only
 * a short toast is shown. If it is checked, the listener shows the progress dialog, stamps a
 * device id on the stored customer details and starts executeBrineLor with the customer signature
 * path.
 */
package app.brinelor.capture

import android.view.View
import android.widget.CheckBox
import android.widget.Toast
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorSubmitFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class BrineLorSubmitClickListener(
    private val fragment: BrineLorSubmitFragment, private val view: View
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The clicked view parameter shadows the constructor's view, so the toast below reaches
        // the constructor one through this.view.
        val checkBox=fragment.view!!.findViewById<CheckBox>(R.id.checkedTextView)
        if (!checkBox.isChecked) {
            Toast.makeText(this.view.context,fragment.resources.getString(R.string.please_assure), Toast.LENGTH_SHORT)
                .show()
        }
        else {
            (fragment.activity as SplashActivity).dialog.show()
            // The device id is the stored mobile number followed by the current epoch
            // milliseconds, e.g. 0771234567 and a time of 1234 give 07712345671234.
            fragment.viewModel
                .getBrineLorCustomerDetails()
                .setDeviceId(
                    "${fragment.viewModel.getBrineLorCustomerDetails().mobileNumber}${System.currentTimeMillis()}"
                )
            // sigPath must already be set, or the !! below throws after the dialog has been shown.
            val viewModel = fragment.viewModel
            val userDetails = viewModel.getBrineLorCustomerDetails()
            // The swap is sent with the stored details and both signatures; the outcome comes back
            // on viewState.
            viewModel.executeBrineLor(userDetails.sigPath!!)
        }
    }
}
