/*
 * Collects a customer number and an NIC number to validate a disconnection. The caller sets
 * isTypeSingle and list before setUp runs. setUp reshapes the layout for single-number mode, fixes
 * the caret and input formatting, re-registers the view-state observer and wires three buttons.
 * Validate goes to ValidateSubmitListener. Proceed publishes a DisConnectionReigstrationEvent on
 * RxBus holding the typed values plus list and isTypeSingle. Cancel pops the back stack.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection



import app.disconnection.viewstate.ValidateSubmitListener
import app.disconnection.viewstate.DisconnectionValidateObserver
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
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.AppUtils
import com.zalmevex.xlabs.retailer.sl.navigation.DisConnectionReigstrationEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.DisConnectionData
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.CustomerServiceViewModel
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.data.typeadapter.CustomerNumberTextWatcher
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

class DisconnectionValidateFragment : BaseFragment(), View.OnClickListener {

    private val className = DisconnectionValidateFragment::class.simpleName

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Assigned in onCreateView; setUp and navigateView depend on that having happened.
     */
    lateinit var viewModel: CustomerServiceViewModel

    lateinit var errorTextInputLayout: TextInputLayout

    override fun injectDependencies(activity: BaseActivity?) {
        activity?.createCustomerServiceComponentComponent()
        activity?.getCustomerServiceComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProviders.of(this, factory)[CustomerServiceViewModel::class.java]
        return inflater.inflate(R.layout.fragment_disconnect_validate, container, false)
    }

    /**
     * Forwarded unchanged into DisConnectionData by navigateView; stays null when never set.
     */
    var list: List<String?>? = null
    @JvmField var isTypeSingle: Boolean = false

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // In single mode the header text is replaced, the customer number field is shown and the
        // footer is hidden. When false, the layout keeps its inflated visibility.
        if (isTypeSingle) {
            requireView().findViewById<RetailerTypefaceView>(R.id.tvPageHeader).text =
                resources.getString(R.string.disconnect_1_number)
            AppUtils.show(requireView().findViewById(R.id.tilCustomerNumber))
            AppUtils.hide(requireView().findViewById(R.id.footer))
        }
        // Places the caret at the end of any existing text; for example, 10 characters puts it at
        // index 10.
        Selection.setSelection(
            requireView().findViewById<EditText>(R.id.etCustomerNumber).text,
            requireView().findViewById<EditText>(R.id.etCustomerNumber).text.length
        )
        requireView().findViewById<EditText>(R.id.etCustomerNumber).addTextChangedListener(
            CustomerNumberTextWatcher(
                requireView().findViewById<EditText>(R.id.etCustomerNumber)
            )
        )
        // Only one DisconnectionValidateObserver stays attached for this owner, and any progress
        // indicator is dismissed before it starts receiving states.
        viewModel.commonViewStateMutableLiveData!!.removeObservers(this)
        viewModel.dismissProgress()
        viewModel.commonViewStateMutableLiveData!!.observe(
            this,
            DisconnectionValidateObserver(this)
        )
        // Validate is handled by a separate listener that receives this fragment, while proceed
        // and cancel both route through onClick below.
        requireView().findViewById<Button>(R.id.btnValidate)
            .setOnClickListener(ValidateSubmitListener(this))
        requireView().findViewById<Button>(R.id.proceed_btn).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.cancel_btn).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // A null view or any other id falls through the when and does nothing.
        when (view?.id) {
            R.id.proceed_btn -> navigateView()
            R.id.cancel_btn -> (activity as SplashActivity).supportFragmentManager.popBackStack()
        }
    }

    /**
     * Only delegates to super; it adds no behavior.
     */
    override fun onResume() {
        super.onResume()
    }

    /**
     * Reads both EditTexts at call time, so the event carries whatever is typed at that moment.
     * Arguments are passed in the order customer number, NIC, list, isTypeSingle.
     */
    fun navigateView() {
        RxBus.publish(
            DisConnectionReigstrationEvent(
                DisConnectionData(
                    AppUtils.getEditText(requireView().findViewById<EditText>(R.id.etCustomerNumber)),
                    AppUtils.getEditText(requireView().findViewById<EditText>(R.id.etNicNumber)),
                    list, isTypeSingle
                )
            )
        )
    }

    companion object {
        const val initialValue4 = 0
    }
}
