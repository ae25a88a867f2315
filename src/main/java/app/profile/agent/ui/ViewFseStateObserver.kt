/*
 * Updates ViewFseFragment from ViewState updates. It toggles the shared progress dialog, removes a
 * deleted agent from the list, shows snackbars, and pops up a dialog that displays an agent OTP.
 * The delete step relies on fragment fields: agentData must hold the item being removed, and
 * adapter must be set before DeleteAgentSuccessState arrives.
 */
package app.profile.agent.ui

import app.profile.agent.ui.ViewState as ProfileUIModel
import android.app.AlertDialog
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import app.data.typeadapter.ActiveTextHolder
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.profile.ViewFseFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class ViewFseStateObserver(private val fragment: ViewFseFragment) : Observer<ProfileUIModel> {

    override fun onChanged(uiModel: ProfileUIModel?) {
        timber.log.Timber.d("${fragment.TAG} >> handleCommonViewState >> $uiModel")
        fragment.run {
            when (uiModel) {
                is ProfileUIModel.LoadingState ->
                    if (uiModel.flag) {
                        // The loading text is set through ActiveTextHolder before show() is called
                        // on the SplashActivity dialog.
                        val message: String = fragment.resources.getString(uiModel.strRes)
                        ActiveTextHolder.textView?.setText(message)

                        (fragment.activity as SplashActivity).dialog.show()
                    } else (fragment.activity as SplashActivity).dialog.dismiss()

                is ProfileUIModel.DeleteAgentSuccessState -> {
                    // remove drops the first element equal to agentData and does nothing if none
                    // matches; a full refresh of the adapter then redraws the list.
                    agentDataList.remove(agentData)
                    adapter!!.notifyDataSetChanged()
                }
                is ProfileUIModel.ShowToastState -> {
                    view?.findViewById<View>(R.id.btnRecharge)
                    // The resource id becomes text here, because showSnackBarRes takes a String.
                    val message: String = fragment.resources.getString(uiModel.strRes)
                    showSnackBarRes(message)
                }
                is ProfileUIModel.ErrorState -> {
                    activity?.let { fragment.showSnackBar(it, uiModel.message) }
                }
                is ProfileUIModel.SendAgentOtpState -> {
                    val otp: String = uiModel.otp

                    val builder = AlertDialog.Builder(activity)
                    val inflater = layoutInflater
                    // The layout is inflated with no parent and then handed to the builder, which
                    // hosts it inside the dialog.
                    val dialogView: View = inflater.inflate(R.layout.send_otp_layout, null)
                    builder.setView(dialogView)
                    val otpTV = dialogView.findViewById<View>(R.id.otp) as TextView
                    val okBtn = dialogView.findViewById<View>(R.id.btnOk) as Button

                    val dialog = builder.create()
                    // The label is built by prefixing the code, so an otp of 4821 shows as "OTP -
                    // 4821".
                    otpTV.text = "OTP - $otp"
                    dialog.show()
                    // The OK listener receives this dialog instance and is attached after show();
                    // each SendAgentOtpState builds a new dialog.
                    okBtn.setOnClickListener(DismissDialogListener(dialog))
                }
                else -> {}
            }
        }
    }
}
