/*
 * Turns each LoginUIModel emission into changes on a LoginFragment's views and its host activity.
 * It shows or hides the SplashActivity progress dialog, puts field errors on the number or OTP
 * input, switches the form to its OTP stage, and after a login response publishes a HomeEvent and
 * starts EndlessService. Most branches use fragment.view!! or fragment.activity!!, and the
 * progress branch casts the activity to SplashActivity. So emissions should only arrive while the
 * fragment's view exists inside a SplashActivity, or they throw.
 */
package app.ui.login

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.common.view.loadServiceState
import app.common.view.logDebug
import app.common.view.visible
import app.data.typeadapter.ActiveTextHolder
import com.zalmevex.xlabs.retailer.sl.endless.ServiceAction
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.endless.EndlessService
import com.zalmevex.xlabs.retailer.sl.navigation.HomeEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.ui.login.LoginFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

class LoginStateObserver constructor(
    val fragment: LoginFragment
) : Observer<LoginUIModel> {
    /**
     * Handles each emitted state in one when block; subtypes not listed fall to the else branch
     * and change nothing.
     */
    override fun onChanged(model: LoginUIModel) {

        Timber.d("${fragment.tag} >> handleCommonViewState >> ${model::class.simpleName}")

        when (model) {
            is LoginUIModel.ShowProgress -> {

                if (model.flag) {
                    val message = fragment.resources.getString(model.strRes)

                    // The message goes to the TextView held by ActiveTextHolder; if it holds none,
                    // the dialog is still shown with its old text.
                    ActiveTextHolder.textView?.text = message
                    (fragment.activity as SplashActivity).dialog.show()
                } else {
                    (fragment.activity as SplashActivity).dialog.dismiss()
                }

            }

            is LoginUIModel.Error -> {
                // The layout now showing the error is stored in fragment.errorLayout; only the
                // matching input gets the error text.
                when(val type = model.type) {
                    is FieldError.LapuFieldError -> {
                        fragment.errorLayout = fragment.view!!.findViewById<TextInputLayout>(R.id.tilLapuNumber).apply {
                            error = resources.getString(type.strRes)
                        }
                    }
                    is FieldError.OtpFieldError -> {
                        fragment.errorLayout = fragment.view!!.findViewById<TextInputLayout>(R.id.tilOtp).apply {
                            error =  resources.getString(type.strRes)
                        }
                    }
                }
            }

            is LoginUIModel.SendOtpSuccess -> {
                // Marks the OTP stage and locks the number field, so the entered number cannot
                // change after an OTP was sent.
                fragment.otpSent = true
                fragment.view!!.findViewById<EditText>(R.id.etLapuNumber).isEnabled = false
                fragment.view!!.findViewById<View>(R.id.tilOtp).visible()
                // Agents get no resend button; for them the OTP field appears alone.
                if (!model.isAgent)
                    fragment.view!!.findViewById<View>(R.id.btnResendOtp).visible()
                fragment.view!!.findViewById<Button>(R.id.btnSubmit).text = fragment.resources.getText(R.string.btn_submit)
            }

            is LoginUIModel.LoginResp -> {
                RxBus.publish(HomeEvent())

                // The intent action is the enum's name, "START", which the service receives as a
                // string.
                val stateName: ServiceAction = ServiceAction.START
                loadServiceState(fragment.activity!!.applicationContext)
                val intent =
                    Intent(fragment.activity!!.applicationContext, EndlessService::class.java)
                intent.action = stateName.name
                // From API 26 (O) a service started this way must be started as a foreground
                // service; older versions use plain startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    logDebug("Starting the service in >=26 Mode")
                    ContextCompat.startForegroundService(
                        fragment.activity!!.applicationContext,
                        intent
                    )
                } else {
                    logDebug("Starting the service in < 26 Mode")
                    fragment.activity!!.applicationContext.startService(intent)
                }
            }

            is LoginUIModel.ShowSnackBar -> {
                // Unlike the other branches, this one checks for a null activity and then skips
                // the snackbar instead of throwing.
                fragment.activity?.let { it1 -> fragment.showSnackBar(it1, model.status) }
            }

            else -> {
                // Do nothing
            }
        }
    }
}
