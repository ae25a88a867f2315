package com.zalmevex.xlabs.retailer.sl.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.common.view.getEditText
import app.common.view.hideKeyboardForFragment
import app.ui.login.LoginStateObserver
import app.ui.login.LoginViewModel
import com.google.android.material.textfield.TextInputLayout
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import javax.inject.Inject

/**
 * Login with the 9-digit LAPU number and an OTP: the first submit asks for the OTP, the next ones
 * log in with it. LoginStateObserver shows the errors, opens the OTP field and, on success, the
 * home screen.
 */
class LoginFragment : BaseFragment() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: LoginViewModel

    /** The field that shows an error now; cleared on the next submit. */
    var errorLayout: TextInputLayout? = null

    /** Set once an OTP was sent: submit then logs in instead of asking again. */
    var otpSent = false

    override fun injectDependencies(activity: BaseActivity?) {
        activity?.activityComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needs factory, set by injectDependencies.
        viewModel = ViewModelProviders.of(this, factory).get(LoginViewModel::class.java)
        return inflater.inflate(R.layout.fragment_login, container, false)
    }

    override fun setUp(view: View) {
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, LoginStateObserver(this))

        view.findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            hideKeyboardForFragment()
            errorLayout?.error = null
            val lapuNumber = view.findViewById<EditText>(R.id.etLapuNumber).getEditText()
            if (otpSent) {
                // No push-messaging token is available, so none is sent.
                viewModel.executeLogin(lapuNumber, view.findViewById<EditText>(R.id.etOtp).getEditText(), null)
            } else {
                viewModel.executeSendOtp(lapuNumber)
            }
        }
        view.findViewById<Button>(R.id.btnResendOtp).setOnClickListener {
            errorLayout?.error = null
            viewModel.executeSendOtp(view.findViewById<EditText>(R.id.etLapuNumber).getEditText())
        }
    }
}
