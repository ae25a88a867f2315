/*
 * Renders profile ViewState updates on the agent list screen. Loading toggles the hosting
 * SplashActivity's dialog, and a successful delete removes the fragment's current agentData from
 * its list and refreshes the adapter. An OTP state opens an alert dialog that shows the code.
 * Other states are ignored.
 */
package app.profile.agent.ui

import app.profile.agent.ui.ViewState as ProfileUIModel
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.data.typeadapter.ActiveTextHolder
import com.zalmevex.xlabs.retailer.sl.util.AppLogger
import androidx.lifecycle.Observer
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.profile.ViewAgentFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class ViewAgentObserver(val fragment: ViewAgentFragment) : Observer<ProfileUIModel> {
    override fun onChanged(uiModel: ProfileUIModel) {
        AppLogger.tree.log(
            "${fragment.logTag} >> handleCommonViewState >> $uiModel"
        )

        when (uiModel) {
            is ProfileUIModel.LoadingState -> {
                if (uiModel.show) {
                    val message = fragment.resources.getString(uiModel.strRes)
                    ActiveTextHolder.textView?.text = message
                    (fragment.activity as SplashActivity).dialog.show()
                } else {
                    (fragment.activity as SplashActivity).dialog.dismiss()
                }
            }
            is ProfileUIModel.DeleteAgentSuccessState -> {
                // remove drops the first element equal to fragment.agentData and does nothing if
                // there is none. notifyDataSetChanged must follow it so the adapter redraws from
                // the changed list.
                fragment.agentDataList.remove(fragment.agentData)
                fragment.adapter!!.notifyDataSetChanged()
            }
            is ProfileUIModel.ShowToastState -> {
                // the looked-up button is not used
                fragment.view?.findViewById<View>(R.id.btnRecharge)
                fragment.showSnackBarRes(fragment.resources.getString(uiModel.strRes))
            }

            is ProfileUIModel.ErrorState ->{
                fragment.activity?.let { it ->
                    fragment.showSnackBar(activity = it,  message = uiModel.message)
                }
            }
            is ProfileUIModel.SendAgentOtpState -> {
                val otp = uiModel.otp
                val builder = AlertDialog.Builder(fragment.activity)
                val inflater: LayoutInflater = fragment.layoutInflater
                // With a null root, the layout's own root layout params are ignored, and the
                // builder's dialog provides the window.
                val dialogView = inflater.inflate(R.layout.send_otp_layout, null)
                builder.setView(dialogView)
                val txtOTP = dialogView.findViewById<View>(R.id.otp) as TextView
                val btnOK = dialogView.findViewById<View>(R.id.btnOk) as Button
                val mDialog = builder.create()
                // The text is set before show, so the dialog opens with, for example, "OTP - 1234"
                // for an otp of 1234.
                txtOTP.text = "OTP - $otp"
                mDialog.show()
                // DismissDialogListener2 is given the created dialog instance rather than the
                // builder.
                btnOK.setOnClickListener(DismissDialogListener2(mDialog))
            }
            // other states are not handled by this screen
            else -> {}


        }
    }
}
