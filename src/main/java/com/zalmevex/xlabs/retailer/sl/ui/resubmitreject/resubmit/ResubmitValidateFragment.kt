/*
 * Shows the form where a customer number is entered to validate a resubmission. Unlike the success
 * screen, its injection first asks the activity to create the resubmit component and then takes
 * only the factory and preferences from it. onCreateView builds the fragment-scoped
 * ResubmitViewModel, and setUp prepares the number field, header, state observer and validate
 * button. onResume may refill the number from the host. Both setUp and onResume require a
 * SplashActivity host through an unchecked cast.
 */
package com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit




import app.resubmit.caf.state.ValidateSubmitClickListener
import app.resubmit.caf.state.ResubmitViewStateObserver2
import app.resubmit.caf.state.ResubmitViewModel
import android.os.Bundle
import android.text.Selection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.SettingsComponentImpl
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.data.typeadapter.CustomerNumberTextWatcher
import com.google.android.material.textfield.TextInputLayout
import java.util.Objects
import javax.inject.Inject

class ResubmitValidateFragment : BaseFragment() {

    val className: String = ResubmitValidateFragment::class.java.simpleName

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    lateinit var viewModel: ResubmitViewModel
    @JvmField var errorTextInputLayout: TextInputLayout? = null
    var validateDone = false
    var isPaperCaf = false


    override fun injectDependencies(baseActivity: BaseActivity?) {
        // Kept ahead of the resubmitComponent read below. If no component is there, the apply
        // block is skipped and the lateinit fields stay unset.
        baseActivity?.createResubmitComponent()
        // Fill the injected fields from the resubmit component
        (baseActivity?.resubmitComponent as SettingsComponentImpl?)?.apply {
            factory = viewModelFactory()
            preferencesHelper = Objects.requireNonNull(
                parentComponent.preferencesHelper(),
                "Cannot return null from a non-@Nullable component method"
            )
        }
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        val text = requireView().findViewById<EditText>(R.id.etCustomerNumber).text
        // Puts the cursor after the last character; for example, a 10-character number leaves it
        // at index 10.
        Selection.setSelection(
            text,
            requireView().findViewById<EditText>(R.id.etCustomerNumber).text.length
        )

        requireView().findViewById<EditText>(R.id.etCustomerNumber).addTextChangedListener(
            CustomerNumberTextWatcher(requireView().findViewById(R.id.etCustomerNumber))
        )

        // The match ignores case, so "dist" or "Dist" also changes the header. For any other user
        // type, the layout's own header text stays.
        if (preferencesHelper.userType().equals("DIST", true)) {
            requireView().findViewById<RetailerTypefaceView>(R.id.tvPageHeader).text =
                resources.getString(if (isPaperCaf) R.string.paper_caf_resubmit else R.string.e_activation_resubmit)
        }
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, ResubmitViewStateObserver2(this))
        requireView().findViewById<Button>(R.id.btnValidate)
            .setOnClickListener(ValidateSubmitClickListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this, factory).get(ResubmitViewModel::class.java)
        return inflater.inflate(R.layout.fragment_resubmit_validate, container, false)
    }

    override fun onResume() {
        super.onResume()
        if ((activity as SplashActivity).isResubmitSelected) {
            // The field is overwritten only when the host has a resubmit selection; otherwise
            // whatever the field already holds is kept.
            requireView().findViewById<EditText>(R.id.etCustomerNumber).setText((activity as SplashActivity).resubmitMobileNumber.toString())
        }
    }

    companion object

}
