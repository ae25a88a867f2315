/*
 * Runs a two-step ownership-change check: the customer sends an OTP request with their customer
 * number, then enters the OTP that appears and submits it with the same button. Dependencies must
 * be injected before onCreateView, which builds the view model from the injected factory. setUp
 * then attaches the number formatter, the view-state observer and the button listener. Each
 * view-state model then passes through handleUiModel into handleCommonViewState. That method
 * drives the host's progress dialog, alerts and field errors, moves the screen between steps
 * through validateDone, and on OTP success publishes the customer and NIC text on RxBus.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange



import app.ownership.listeners.ValidateResultObserver
import app.ownership.listeners.OtpSubmitClickListener
import app.ownership.listeners.ValidateDismissClickListener
import android.app.AlertDialog
import android.os.Bundle
import android.text.Selection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.PayoutSubcomponentImpl
import app.common.view.getEditText
import app.common.view.gone
import app.common.view.visible
import com.zalmevex.xlabs.retailer.sl.navigation.OstReigstrationEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import app.ui.customerservice.CusServiceUIField
import app.ui.customerservice.CusServiceUIModel
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.CustomerServiceViewModel
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.data.typeadapter.ActiveTextHolder
import app.data.typeadapter.CustomerNumberTextWatcher
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber.Forest

class OwnershipValidateFragment : BaseFragment() {
    private val className: String? = OwnershipValidateFragment::class.simpleName
    lateinit var viewModel: CustomerServiceViewModel
    lateinit var factory: ViewModelProvider.Factory
    lateinit var preferencesHelper: PreferencesHelper
    /**
     * Holds the layout that last received an error; an Error whose field is neither MobileNumber
     * nor Nic keeps the previous value instead of clearing it.
     */
    @JvmField var errorTextInputLayout: TextInputLayout? = null
    /**
     * Becomes true once a NIC or send-OTP success moves the screen to the OTP step, and false
     * again after the OTP validates.
     */
    @JvmField var validateDone: Boolean = false

    /**
     * Must run before onCreateView, because factory is lateinit and read there; if the activity or
     * its component is null, factory stays unset and the view-model lookup throws. A component of
     * another type fails the cast with ClassCastException.
     */
    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.createCustomerServiceComponentComponent()
        baseActivity?.customerServiceComponent?.let { customerServiceComponent ->
            val payoutSubcomponent = customerServiceComponent as PayoutSubcomponentImpl
            factory = payoutSubcomponent.createInjector()
            preferencesHelper = payoutSubcomponent.parentComponent.preferencesHelper()
        }
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        requireView().findViewById<RetailerTypefaceView>(R.id.tvPageHeader).text =
            resources.getString(R.string.ownership_change)

        requireView().findViewById<TextInputLayout>(R.id.tilNicPpNumber).hint =
            resources.getString(R.string.id_number_nic_passort_ost)
        // The first step asks only for the customer number, so the NIC field starts hidden.
        requireView().findViewById<View>(R.id.tilNicPpNumber).gone()

        requireView().findViewById<Button>(R.id.btnValidate).text =
            getString(R.string.btn_send_otp)
        val editable = requireView().findViewById<EditText>(R.id.etCustomerNumber).text
        // Places the cursor after any text already in the field, so typing appends to it.
        Selection.setSelection(
            editable,
            requireView().findViewById<EditText>(R.id.etCustomerNumber).text.length
        )

        requireView().findViewById<EditText>(R.id.etCustomerNumber).addTextChangedListener(
            CustomerNumberTextWatcher(requireView().findViewById(R.id.etCustomerNumber))
        )


        // Clearing earlier observers first stops a repeated setUp from registering a second one,
        // which would handle every state twice.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, ValidateResultObserver(this))
        requireView().findViewById<Button>(R.id.btnValidate)
            .setOnClickListener(OtpSubmitClickListener(this))

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so pending state survives view recreation but
        // not the fragment's removal.
        viewModel = ViewModelProviders.of(this, factory).get(CustomerServiceViewModel::class.java)
        return inflater.inflate(R.layout.fragment_kyc_validate, container, false)
    }

    fun handleCommonViewState(model: CusServiceUIModel) {
        Forest.d("${className} >> handleCommonViewState >> $model")

        when (model) {
            is CusServiceUIModel.ShowProgress -> {
                if (model.flag) {
                    // The message is written into the shared ActiveTextHolder view before the host
                    // dialog shows, so the dialog displays this text.
                    val message: String = resources.getString(model.strRes)
                    ActiveTextHolder.textView?.text = message
                    (activity as SplashActivity).dialog.show()
                } else {
                    (activity as SplashActivity).dialog.dismiss()
                }
            }
            is CusServiceUIModel.ShowAlert -> {
                AlertDialog.Builder(activity).setMessage(model.message)
                    .setCancelable(false).setPositiveButton(
                        resources.getString(R.string.ok), ValidateDismissClickListener.INSTANCE
                    ).show()
            }
            is CusServiceUIModel.ShowSnackBar -> {
                activity?.let {
                    showSnackBar(it, model.status)
                }
            }
            is CusServiceUIModel.Error -> {
                // Re-enters this method with flag false to dismiss the progress dialog first; the
                // 0 resource is never resolved on that branch.
                handleCommonViewState(CusServiceUIModel.ShowProgress(false, 0))
                // MobileNumber errors go to the customer-number layout and Nic errors to the NIC
                // layout; the chosen layout is remembered in errorTextInputLayout.
                errorTextInputLayout = when (val field = model.type) {

                    is CusServiceUIField.MobileNumber -> {
                        requireView().findViewById<TextInputLayout>(R.id.tilCusNumber).apply {
                            error = resources.getString(field.strRes)
                        }
                    }

                    is CusServiceUIField.Nic -> {
                        requireView().findViewById<TextInputLayout>(R.id.tilNicPpNumber).apply {
                            error = resources.getString(field.errorCode)
                        }
                    }
                    else -> errorTextInputLayout


                }
            }
            is CusServiceUIModel.NicSuccess, is CusServiceUIModel.SendOtpSuccess -> {
                // Both successes lead into the OTP step: inputs are locked so the submitted
                // numbers cannot change, the OTP field appears and the button is relabelled to
                // submit.
                validateDone = true
                requireView().findViewById<EditText>(R.id.etCustomerNumber).setEnabled(false)
                requireView().findViewById<EditText>(R.id.etNicPpNumber).setEnabled(false)
                requireView().findViewById<View>(R.id.tilOtp).visible()
                requireView().findViewById<Button>(R.id.btnValidate).text =
                    resources.getText(R.string.btn_submit)

            }

            is CusServiceUIModel.OtpValidateSuccess -> {

                // Resets the flow to its first-step flag and empties the OTP box, while the number
                // fields stay disabled.
                validateDone = false
                requireView().findViewById<EditText>(R.id.etOtp).setText("")

                val cusNumber =
                    requireView().findViewById<EditText>(R.id.etCustomerNumber).getEditText()
                val nic = requireView().findViewById<EditText>(R.id.etNicPpNumber).getEditText()
                // The event carries the text still shown in the locked fields, which matches what
                // was validated.
                RxBus.publish(OstReigstrationEvent(cusNumber, nic))

            }

        }
    }


    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val DEFAULT_CODE = 0
    }


    /** The name ValidateResultObserver calls. */
    fun handleUiModel(model: CusServiceUIModel) = handleCommonViewState(model)
}
