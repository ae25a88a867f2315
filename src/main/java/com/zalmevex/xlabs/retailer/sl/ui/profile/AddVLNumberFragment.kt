/*
 * Collects a VL number and name from the user and packages them with an OTP for the profile view
 * model. The calls depend on order: injectDependencies supplies the factory and preferences,
 * onCreateView builds the ProfileViewModel from that factory, and setUp then wires the state
 * observer, the input watcher and the validate button.
 */
package com.zalmevex.xlabs.retailer.sl.ui.profile





import app.profile.agent.ui.ProfileViewModel
import app.profile.agent.ui.CheckVlListener
import app.profile.agent.ui.AddVlNumberClickListener
import app.profile.agent.ui.AddVLNumberStateObserver
import app.profile.agent.ui.AddVlUIModel
import android.os.Bundle
import android.text.Selection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.MPinComponentImpl
import app.common.view.getEditText
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.recharge.adapter.PacksRVAdapter
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.data.typeadapter.CustomerNumberTextWatcher
import com.google.android.material.textfield.TextInputLayout
import kotlinx.android.synthetic.main.fragemnt_add_vl.*

class AddVLNumberFragment : BaseFragment() {

    lateinit var viewModel: ProfileViewModel
    lateinit var factory: ViewModelProvider.Factory
    @JvmField
    var isFirstVl =  false
    @JvmField
    var recheckFirstVL = false
    var sendOtpDone = false

    var adapter: PacksRVAdapter? = null

    private val className = AddVLNumberFragment::class.simpleName
    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.createMyProfileComponent()
        // Both lateinit fields are assigned only when a component comes back; if it is null,
        // reading factory in onCreateView or preferencesHelper in setDefaultNumber throws.
        val component = baseActivity?.getMyProfileComponent() as MPinComponentImpl?
        if (component != null) {
            factory = component.viewModelFactory()
            preferencesHelper = component.parentComponent.preferencesHelper()
        }
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Clearing this owner's earlier observers first keeps a repeated setUp from attaching a
        // second state observer that would handle each state twice.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)

        viewModel.commonViewStateMutableLiveData.observe(this, AddVLNumberStateObserver(this))

        // The fragment's own sendOtpDone is never set (the OTP send sets the view model's), so each
        // setup re-checks whether a first VL exists.
        if(!sendOtpDone) {
            viewModel.checkIsFirstVLAdded()
        }
        else {
            setDefaultNumber()
        }

        // Moves the cursor to the end of any prefilled text before the formatting watcher is
        // attached.
        Selection.setSelection(etVlNumber.text, etVlNumber.text.length)
        etVlNumber.addTextChangedListener(CustomerNumberTextWatcher(etVlNumber))
        btnValidate.setOnClickListener(AddVlNumberClickListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this, factory).get(ProfileViewModel::class.java)
        return inflater.inflate(R.layout.fragemnt_add_vl, container, false)
    }

    fun setDefaultNumber() {
        // Sets both flags to the first-VL case before writing the stored default number into the
        // field.
        isFirstVl = true
        recheckFirstVL = true
        etVlNumber.setText(preferencesHelper.getDefaultNumber())
    }

    // Reads both fields at call time, so the model reflects whatever the user has typed when
    // validation runs; the OTP is passed through unchanged.
    fun getData(otp: String) : AddVlUIModel {
        var vlNumber = etVlNumber.getEditText()
        var vlName = etVlName.getEditText()
        return AddVlUIModel(vlNumber, vlName, "", otp)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    lateinit var preferencesHelper: PreferencesHelper

    lateinit var errorTextInputLayout: TextInputLayout
}
