/*
 * Renders profile ViewState updates on the edit-agent screen by logging each state and mapping it
 * onto the fragment's views, the hosting SplashActivity's progress dialog, and the fragment's
 * snackbar and toast helpers. The VL list state fills the spinner and then preselects the row that
 * matches fragment.agentData's vlNumber, so that field is read each time the list arrives.
 * Completion only leaves the screen, and unlisted states are ignored.
 */
package app.profile.agent.ui

import app.profile.agent.ui.ViewState as ProfileUIModel
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.Observer
import app.data.typeadapter.ActiveTextHolder
import app.profile.adapter.VLDropDownAdapter
import com.zalmevex.xlabs.retailer.sl.util.AppLogger
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLData
import com.zalmevex.xlabs.retailer.sl.ui.profile.EditAgentFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout

class EditAgentObserver(val fragment: EditAgentFragment) : Observer<ProfileUIModel> {
    override fun onChanged(uiModel: ProfileUIModel) {
        AppLogger.tree.log(
            "${fragment.logTag} >> handleCommonViewState >> $uiModel"
        )

        when (uiModel) {
            is ProfileUIModel.LoadingState -> {
                if (uiModel.show) {
                    val message = fragment.resources.getString(uiModel.strRes)
                    // The message is written to the shared ActiveTextHolder.textView before the
                    // dialog is shown; if no text view is held, only the text update is skipped
                    // and the dialog still shows.
                    ActiveTextHolder.textView?.text = message
                    (fragment.activity as SplashActivity).dialog.show()
                } else {
                    (fragment.activity as SplashActivity).dialog.dismiss()
                }
            }
            is ProfileUIModel.VlDataState -> {
                fragment.vlNumbers = uiModel.list
                val txtSpannable =
                    fragment.resources.getString(R.string.retailer_vl_to_be_mapped_to)
                // Inserts a prompt entry with an empty number at index 0, so the first spinner row
                // is the prompt and the real entries shift by one: [A, B] becomes [prompt, A, B].
                uiModel.list.add(0, VLData(txtSpannable, ""))
                // The adapter is built on the application context; if the fragment has no
                // activity, the spinner's adapter is set to null.
                fragment.view?.findViewById<AppCompatSpinner>(R.id.spinner)!!.adapter =
                    fragment.activity?.applicationContext?.let {
                        VLDropDownAdapter(
                            it,
                            fragment.vlNumbers
                        )
                    }
                // preselect the VL number the agent is currently mapped to
                var x = 0
                // x is the index into fragment.vlNumbers. Every entry whose retailerVLNumber
                // equals the agent's vlNumber selects its row. With [prompt, A, B] and a match on
                // B, row 2 is selected. With several matches the last one wins, and with none
                // setSelection is never called.
                for (v in fragment.vlNumbers) {
                    if (v.retailerVLNumber == fragment.agentData.vlNumber) {
                        fragment.view?.findViewById<AppCompatSpinner>(R.id.spinner)!!.setSelection(
                            x
                        )
                    }
                    x++
                }
            }
            is ProfileUIModel.DoneState -> {
                (fragment.activity as SplashActivity).supportFragmentManager.popBackStack()
            }
            is ProfileUIModel.AgentErrorState -> {
                // Every branch assigns the same agent-number TextInputLayout to
                // fragment.errorTextInputLayout. Only an AgentNumber error writes its message onto
                // that layout, while VL number and time errors show a toast. Because this when is
                // used as a value and has no else, it must cover every AgentUIField subtype.
                fragment.errorTextInputLayout = when (val error = uiModel.error) {
                    is AgentUIField.AgentNumber -> fragment.view?.findViewById<TextInputLayout>(R.id.tv_agent_number)!!
                        .apply { this.error = resources.getString(error.strRes) }
                    is AgentUIField.VLNumber -> {
                        fragment.showToast(fragment.resources.getString(error.strRes))
                        fragment.view?.findViewById<TextInputLayout>(R.id.tv_agent_number)!!
                    }
                    is AgentUIField.AgentTime -> {
                        fragment.showToast(fragment.resources.getString(error.strRes))
                        fragment.view?.findViewById<TextInputLayout>(R.id.tv_agent_number)!!
                    }
                }
            }
            is ProfileUIModel.SendAgentOtpState -> fragment.view?.findViewById<EditText>(R.id.etOtp)!!.setText(uiModel.otp)
            is ProfileUIModel.AgentNumberInvalidState -> fragment.view?.findViewById<EditText>(R.id.etAgentNumber)!!.setText("")
            is ProfileUIModel.ShowToastState -> {
                // the looked-up button is not used
                fragment.view?.findViewById<View>(R.id.btnRecharge)
                fragment.showSnackBarRes(fragment.resources.getString(uiModel.strRes))
            }
            is ProfileUIModel.ErrorState -> fragment.activity?.let { fragment.showSnackBar(activity = it, message = uiModel.message) }
            // other states are not handled by this screen
            else -> {}
        }
    }
}
