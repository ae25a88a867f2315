/*
 * Shows the KYC validation form, where a customer number and an NIC or passport number are entered
 * and checked. injectDependencies fills factory and preferencesHelper from the activity's customer
 * service component, and onCreateView needs that factory to get the CustomerServiceViewModel.
 * setUp prepares the inputs: it puts the cursor after any existing customer number, adds a
 * formatting text watcher and limits the NIC or passport field to 12 characters. It then registers
 * a KycValidateObserver on the shared view-state LiveData and a KycValidateClickListener on the
 * validate button, and both are given this fragment.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration



import app.customerservice.reregistration.listeners.KycValidateObserver
import app.customerservice.reregistration.listeners.KycValidateClickListener
import android.os.Bundle
import android.text.InputFilter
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
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.CustomerServiceViewModel
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.data.typeadapter.CustomerNumberTextWatcher
import com.google.android.material.textfield.TextInputLayout
import java.util.Objects

/**
 * This Fragment is for agent to validate his input.
 */
class KycValidateFragment : BaseFragment() {
    private val className: String? = KycValidateFragment::class.simpleName

    lateinit var factory: ViewModelProvider.Factory

    lateinit var preferencesHelper: PreferencesHelper

    lateinit var viewModel: CustomerServiceViewModel

    @JvmField var errorTextInputLayout: TextInputLayout? = null
    @JvmField var validateDone = false

    companion object {
        private val defaultValue: Int = 0
    }

    override fun injectDependencies(activity: BaseActivity?) {
        if(activity != null){
            // The component is created first so the read on the next lines finds it.
            activity.createCustomerServiceComponentComponent()
        }
        if (activity != null) {
            val customerServiceComponent = activity.customerServiceComponent
            if (customerServiceComponent != null) {
                // fill the injected fields from the customer service component
                val component = customerServiceComponent as PayoutSubcomponentImpl
                factory = component.createInjector()
                val helper = component.parentComponent.preferencesHelper()
                // If the parent component hands back null, this throws a NullPointerException with
                // this message instead of storing null.
                Objects.requireNonNull(helper, "Cannot return null from a non-@Nullable component method")
                preferencesHelper = helper
            }
        }
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Setting the selection to the text length puts the cursor at the end, so with "0771" the
        // cursor goes to index 4; the !! throws if the text is null.
        Selection.setSelection(requireView().findViewById<EditText>(R.id.etCustomerNumber).text,
            requireView().findViewById<EditText>(R.id.etCustomerNumber).text!!.length
        )
        val number = requireView().findViewById<EditText>(R.id.etCustomerNumber)
        // The watcher is given the same EditText it listens to.
        number.addTextChangedListener(CustomerNumberTextWatcher(number))
        requireView().findViewById<EditText>(R.id.etNicPpNumber).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(12))
        // Clearing this fragment's observers first keeps a repeated setUp from adding a second
        // KycValidateObserver.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, KycValidateObserver(this))
        // The click listener gets this fragment.
        requireView().findViewById<Button>(R.id.btnValidate).setOnClickListener(KycValidateClickListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // get view model
        viewModel = ViewModelProviders.of(this, factory).get(CustomerServiceViewModel::class.java)
        //inflate view
        return inflater.inflate(R.layout.fragment_kyc_validate, container, false)
    }

    /**
     * onResume does nothing beyond the base call.
     */
    override fun onResume() {
        super.onResume()

    }
}
