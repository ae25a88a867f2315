/*
 * On submit, collects the five last-reload and last-payment answers into a NicMissMatch request,
 * adds the customer's mobile number, shows the loader and asks the view model's interactor to
 * check them. The success and error callbacks, NicMissMatchListener and NicMissMatchErrorHandler,
 * are both built on the fragment's view model.
 */
package app.brinelor.capture

import android.view.View
import android.widget.EditText
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.NicMissMatch
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorLastReloadedFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.common.view.hideKeyboardForFragment

internal class NicMismatchClickListener(private val fragment: BrineLorLastReloadedFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.hideKeyboardForFragment()
        // Clears the error that an earlier mismatch event left on the stored layout before the new
        // check runs.
        fragment.errorTextInputLayout?.error = ""
        // the first and the last constructor parameters keep their defaults
        val request = NicMissMatch(
            lastDiaFirstNum = fragment.view!!.findViewById<EditText>(R.id.etLastDiaFirstNum).text.toString(),
            lastDiaSecondNum = fragment.view!!.findViewById<EditText>(R.id.etLastDiaSecondNum).text.toString(),
            lastDiaThirdNum = fragment.view!!.findViewById<EditText>(R.id.etLastDiaThirdNum).text.toString(),
            lastPaymentOne = fragment.view!!.findViewById<EditText>(R.id.etLastPaymentOne).text.toString(),
            lastPaymentTwo = fragment.view!!.findViewById<EditText>(R.id.etLastPaymentTwo).text.toString()
        )
        // Each field's text is sent as typed, empty included, and each `view!!` read above throws
        // if the fragment's view is gone; the msisdn is set after construction rather than through
        // the constructor.
        request.customerMsisdn = fragment.viewModel.getBrineLorCustomerDetails().mobileNumber
        (fragment.activity as SplashActivity).dialog.show()
        val viewModel = fragment.viewModel
        val customerDetails = viewModel.getBrineLorCustomerDetails()
        // The same customer details object that supplied the msisdn goes along with the request.
        viewModel.interactor.nicMissMatchQueries(
            customerDetails,
            request,
            NicMissMatchListener(viewModel),
            NicMissMatchErrorHandler(viewModel)
        )
    }
}
