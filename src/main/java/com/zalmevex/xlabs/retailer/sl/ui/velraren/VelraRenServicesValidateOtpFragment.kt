/*
 * Runs a two-step OTP screen for a services menu. The first tap on the validate button requests an
 * OTP through the view model. Later taps check the entered OTP and ask the view model's interactor
 * for customer or bill details. The view model is built in onCreateView from the factory set in
 * injectDependencies, so injection must come first, and setUp must run after onCreateView. The
 * menu argument's id picks the general-information or bill-enquiry calls, and the public
 * validateDone flag picks which step a click takes.
 */
package com.zalmevex.xlabs.retailer.sl.ui.velraren




import velraren.ui.model.ValidateOtpStateObserver
import velraren.ui.model.GeneralInfoResponseListener
import velraren.ui.model.BillInfoResponseListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.VelraRenComponentImpl
import app.common.view.getEditText
import app.common.view.gone
import app.common.view.hideKeyboardForFragment
import velraren.ui.model.OutletServicesViewModel
import velraren.ui.model.VelraRenUIModel
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.Menu
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.frag_outlet_services_validate_otp.*

class VelraRenServicesValidateOtpFragment : BaseFragment(), View.OnClickListener {

    companion object {
        @JvmField
        val TAG: Int = 0
    }

    // Assigned in onCreateView and read by setUp and onClick, so neither may run before the view
    // is created.
    lateinit var viewModel: OutletServicesViewModel
    // Stays null when the argument is missing; then no menu id matches and a click only clears
    // errors, and hides the OTP field on the request step.
    private var menu: Menu? = null

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    // Sets factory only when both the activity and its component are non-null; the cast throws if
    // the component is another implementation.
    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.velraRenComponent?.let {
            factory = (it as VelraRenComponentImpl).viewModelFactory()
        }
    }

    override fun setUp(view: View) {

        // LiveData hands its latest value to a new observer, so setting this first makes the
        // observer attached below start from a non-progress state rather than a stale one.
        viewModel.uiModelLiveData.value = VelraRenUIModel.ShowProgress(false)

        // Drops observers this fragment added earlier, so a repeated setUp does not stack
        // observers that would each handle every update.
        viewModel.uiModelLiveData.removeObservers(this)


        viewModel.uiModelLiveData.observe(this, ValidateOtpStateObserver(this))
        menu = arguments?.getParcelable("Airtel_Outlet_Menu")
        menu?.let {
            tv_title.text = it.displayName //title rendor
        }

        btnValidate.setOnClickListener(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Needs factory from injectDependencies first; if no velraRenComponent was found, the
        // lateinit access throws here.
        viewModel = ViewModelProvider(this, factory)[OutletServicesViewModel::class.java]
        return inflater.inflate(R.layout.frag_outlet_services_validate_otp, container, false)
    }


    // False means a click requests an OTP; true means a click validates the entered OTP. This
    // class reads it but never sets it.
    var validateDone: Boolean = false
    // Cleared on every click; nothing in this class assigns it.
    var errorTextInputLayout: TextInputLayout? = null

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnValidate -> {
                hideKeyboardForFragment()

                // Errors from the previous attempt are cleared before checking, so only the
                // current outcome is shown.
                errorTextInputLayout?.error = ""
                errorTextInputLayout?.isErrorEnabled = false
                tilOtp.error = ""
                tilOtp.isErrorEnabled = false

                // an OTP was already requested: validate the entered one
                if (validateDone) {

                    // An empty field shows otp_error_msg; a non-empty one must pass the length
                    // check below.
                    if (!etOtp.text.toString().isEmpty()) {

                        // Six or more characters pass: "123456" is sent, while "12345" shows
                        // otp_error_valid_msg.
                        if (etOtp.getEditText().length >= 6) {

                            // General information sends customer number, NIC, OTP and the view
                            // model's otpToken; GeneralInfoResponseListener handles the reply.
                            if (menu?.id == VelraRenServicesFragment.MenuType.GENERAL_INFORMATION.menuId) {

                                val customerNumber = etCustomerNumber.getEditText()
                                val otp = etOtp.getEditText()
                                val nic = etNicNumber.getEditText()
                                val otpToken = viewModel.otpToken


                                viewModel.interactor.getCustomerInfoByPOINumber(
                                    customerNumber,
                                    nic,
                                    otp,
                                    otpToken,
                                    GeneralInfoResponseListener(viewModel)
                                )

                            } else if (menu?.id == VelraRenServicesFragment.MenuType.BILL_ENQUIRY.menuId) {

                                // Bill enquiry sends the same values without the NIC, with
                                // BillInfoResponseListener handling the reply.
                                val customerNumber = etCustomerNumber.getEditText()
                                val otp = etOtp.getEditText()
                                val otpToken = viewModel.otpToken


                                viewModel.interactor.getBillInfo(
                                    customerNumber, otp,
                                    otpToken,
                                    BillInfoResponseListener(viewModel)
                                )
                            }
                        } else {
                            tilOtp.error =
                                resources.getString(R.string.otp_error_valid_msg)
                        }
                    } else {
                        tilOtp.error = resources.getString(R.string.otp_error_msg)
                    }
                } else {
                    // no OTP yet: hide the OTP field and request one
                    tilOtp.gone()

                    // Both menus send customer number and NIC; only the third argument differs,
                    // false here and true for bill enquiry.
                    if (menu?.id == VelraRenServicesFragment.MenuType.GENERAL_INFORMATION.menuId) {
                        val customerNumber = etCustomerNumber.getEditText()
                        val nic = etNicNumber.getEditText()

                        viewModel.requestOtp(
                            customerNumber,
                            nic,
                            false
                        )

                    } else if (menu?.id == VelraRenServicesFragment.MenuType.BILL_ENQUIRY.menuId) {
                        val customerNumber = etCustomerNumber.getEditText()
                        val nic = etNicNumber.getEditText()
                        viewModel.requestOtp(
                            customerNumber,
                            nic,
                            true
                        )
                    }
                }

            }
        }

    }

    // The host activity must be a SplashActivity; the unchecked cast throws otherwise.
    // viewBalanceCheck runs after the base class's onViewCreated.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as SplashActivity).viewBalanceCheck()
    }
}
