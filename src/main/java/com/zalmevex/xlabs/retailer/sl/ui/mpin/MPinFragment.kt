/*
 * Lets the user work with a LAPU number or change an MPIN on one screen. injectDependencies builds
 * a factory that knows only MPinViewModel and takes the preferences helper. onCreateView then gets
 * the view model, and setUp attaches MPinStateObserver, fills in the stored LAPU number and hands
 * the fragment to the radio-group and submit listeners. toggleUI switches which inputs are
 * visible, starting in the LAPU layout.
 */
package com.zalmevex.xlabs.retailer.sl.ui.mpin





import app.mpin.domain.MPinViewModel
import app.mpin.domain.MPinSubmitClickListener
import app.mpin.domain.MPinStateObserver
import app.mpin.domain.MPinRadioGroupListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.ProfileSubcomponentImpl
import app.common.view.disableCopyPaste
import app.common.view.gone
import app.common.view.visible
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.viewmodel.ViewModelFactory
import com.google.android.material.textfield.TextInputLayout
import java.util.Collections
import java.util.Objects
import javax.inject.Inject

class MPinFragment : BaseFragment() {
    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.run {
            // The component is created before mPinComponent is read. If it is still null
            // afterwards, factory and preferencesHelper stay unset and onCreateView fails on the
            // lateinit factory.
            createMPinComponent()
            mPinComponent?.run {
                // Builds the view model factory and takes the preferences helper from the parent component
                val component = this as ProfileSubcomponentImpl
                val viewModelModule = component.networkModule
                val viewModelProviders =
                    Collections.singletonMap(MPinViewModel::class.java, component.viewModelProvider)
                // Throws NullPointerException when the component has no network module, before
                // either field is assigned.
                Objects.requireNonNull(viewModelModule)
                this@MPinFragment.factory = ViewModelFactory(viewModelProviders)
                val helper = component.parentComponent.preferencesHelper()
                // A null helper throws here with this message, rather than failing later when
                // setUp reads the LAPU number.
                Objects.requireNonNull(helper, "Cannot return null from a non-@Nullable component method")
                this@MPinFragment.preferencesHelper = helper
            }
        }
    }

    private val className = MPinFragment::class.simpleName

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    lateinit var viewModel: MPinViewModel

    /**
     * Not assigned in this class, so reading it before something else sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorTextInputLayout: TextInputLayout

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(
            this, MPinStateObserver(this)
        )
        // Starts in the LAPU-number layout, with the MPIN fields hidden and the LAPU field and
        // description shown.
        toggleUI(false)
        requireView().findViewById<EditText>(R.id.etLapuNumber).apply {
            setText(preferencesHelper.getLapuNumber())
        }
        requireView().findViewById<RadioGroup>(R.id.rgFeature)
            .setOnCheckedChangeListener(MPinRadioGroupListener(this))
        requireView().findViewById<Button>(R.id.btnSubmit)
            .setOnClickListener(MPinSubmitClickListener(this))

        // The three MPIN inputs block copy and paste, while the LAPU number field keeps it.
        requireView().findViewById<EditText>(R.id.etCurrentMPin).apply {
            disableCopyPaste()
        }

        requireView().findViewById<EditText>(R.id.etNewMPin).apply {
            disableCopyPaste()
        }

        requireView().findViewById<EditText>(R.id.etConfirmNewMPin).apply {
            disableCopyPaste()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this, factory).get(MPinViewModel::class.java)
        return inflater.inflate(R.layout.fragment_mpin, container, false)
    }

    /**
     * Passing true shows the current, new and confirm MPIN layouts and hides the LAPU number
     * layout and description, and false does the reverse. Views are looked up again on every call,
     * so the fragment's view must exist, since requireView throws otherwise.
     */
    fun toggleUI(ischangeFeature: Boolean) {
        if (ischangeFeature) {
            requireView().findViewById<View>(R.id.tilLapuNumber).gone()
            requireView().findViewById<View>(R.id.tvDesc).gone()
            requireView().findViewById<View>(R.id.tilCurrentMPin).visible()
            requireView().findViewById<View>(R.id.tilNewMPin).visible()
            requireView().findViewById<View>(R.id.tilConfirmNewMPin).visible()
        } else {
            requireView().findViewById<View>(R.id.tilCurrentMPin).gone()
            requireView().findViewById<View>(R.id.tilNewMPin).gone()
            requireView().findViewById<View>(R.id.tilConfirmNewMPin).gone()
            requireView().findViewById<View>(R.id.tilLapuNumber).visible()
            requireView().findViewById<View>(R.id.tvDesc).visible()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
