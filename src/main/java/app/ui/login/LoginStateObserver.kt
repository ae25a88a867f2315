package app.ui.login

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.common.view.AppUtils
import app.data.typeadapter.ActiveTextHolder
import com.zalmevex.xlabs.retailer.sl.endless.ServiceAction
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.endless.EndlessService
import com.zalmevex.xlabs.retailer.sl.navigation.HomeEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.ui.login.LoginFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import r.a.a

class LoginStateObserver constructor(
    val fragment: LoginFragment
) : Observer<LoginUIModel> {
    override fun onChanged(model: LoginUIModel) {

        a.a_4.a("${fragment.tag} >> handleCommonViewState >> ${model::class.simpleName}")

        when (model) {
            is LoginUIModel.ShowProgress -> {

                if (model.flag) {
                    val message = fragment.resources.getString(model.strRes)

                    ActiveTextHolder.textView?.text = message
                    (fragment.activity as SplashActivity).dialog.show()
                } else {
                    (fragment.activity as SplashActivity).dialog.dismiss()
                }

            }

            is LoginUIModel.Error -> {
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
                fragment.otpSent = true
                fragment.view!!.findViewById<EditText>(R.id.etLapuNumber).isEnabled = false
                AppUtils.show(fragment.view!!.findViewById<View>(R.id.tilOtp))
                if (!model.isAgent)
                    AppUtils.show(fragment.view!!.findViewById<View>(R.id.btnResendOtp))
                fragment.view!!.findViewById<Button>(R.id.btnSubmit).text = fragment.resources.getText(R.string.btn_submit)
            }

            is LoginUIModel.LoginResp -> {
                RxBus.publish(HomeEvent())

                val stateName: ServiceAction = ServiceAction.START
                AppUtils.loadServiceState(fragment.activity!!.applicationContext)
                val intent =
                    Intent(fragment.activity!!.applicationContext, EndlessService::class.java)
                intent.action = stateName.name
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AppUtils.logDebug("Starting the service in >=26 Mode")
                    ContextCompat.startForegroundService(
                        fragment.activity!!.applicationContext,
                        intent
                    )
                } else {
                    AppUtils.logDebug("Starting the service in < 26 Mode")
                    fragment.activity!!.applicationContext.startService(intent)
                }
            }

            is LoginUIModel.ShowSnackBar -> {
                fragment.activity?.let { it1 -> fragment.showStatus(it1, model.status) }
            }

            else -> {
                // Do nothing
            }
        }
    }
}
