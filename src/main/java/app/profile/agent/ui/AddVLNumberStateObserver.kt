/*
 * Drives the add-VL-number form from ViewState updates. It shows or hides the shared progress
 * dialog, marks the failing input field, and switches the form to its OTP step. On success it
 * leaves the screen and may open the VL number list through RxBus. It sets the fragment flags
 * isFirstVl and recheckFirstVL and reads sendOtpDone, so how the flow ends depends on values the
 * fragment keeps between states.
 */
package app.profile.agent.ui

import app.profile.agent.ui.ViewState as ProfileUIModel
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Observer
import app.common.view.visible
import app.data.typeadapter.ActiveTextHolder
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.navigation.ViewVLNumber
import com.zalmevex.xlabs.retailer.sl.ui.profile.AddVLNumberFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout

class AddVLNumberStateObserver(private val fragment: AddVLNumberFragment) : Observer<ProfileUIModel> {

    override fun onChanged(uiModel: ProfileUIModel?) {
        timber.log.Timber.d("${fragment.TAG} >> handleCommonViewState >> $uiModel")
        fragment.run {
            when (uiModel) {
                is ProfileUIModel.LoadingState ->
                    if (uiModel.flag) {
                        // The loading text is set through ActiveTextHolder before the
                        // SplashActivity dialog is shown.
                        val message: String = fragment.resources.getString(uiModel.strRes)
                        ActiveTextHolder.textView?.setText(message)

                        (fragment.activity as SplashActivity).dialog.show()
                    } else (fragment.activity as SplashActivity).dialog.dismiss()
                is ProfileUIModel.ProfileErrorState -> {
                    // Each ProfileUIField maps to exactly one TextInputLayout; the layout that
                    // receives the error is kept in errorTextInputLayout.
                    errorTextInputLayout = when (uiModel.field) {
                        is ProfileUIField.VLNumber -> view?.findViewById<TextInputLayout>(R.id.tv_vl_Number)!!.apply {
                            error = resources.getString(uiModel.field.strRes)
                        }
                        is ProfileUIField.VLName -> view?.findViewById<TextInputLayout>(R.id.tv_vl_Name)!!.apply {
                            error = resources.getString(uiModel.field.strRes)
                        }
                        is ProfileUIField.OtpError -> view?.findViewById<TextInputLayout>(R.id.tilOtp)!!.apply {
                            error = resources.getString(uiModel.field.strRes)
                        }
                    }
                }
                is ProfileUIModel.SendOtpState -> {
                    // Moves the form to OTP entry: the number EditText is disabled so it stays
                    // fixed, the OTP layout and field become visible, and the validate button
                    // takes the submit label.
                    isFirstVl = true
                    view?.findViewById<EditText>(R.id.etVlNumber)!!.isEnabled = false
                    view?.findViewById<View>(R.id.tilOtp)!!.visible()
                    view?.findViewById<View>(R.id.etVlOtp)!!.visible()
                    view?.findViewById<Button>(R.id.btnValidate)!!.text = resources.getText(R.string.btn_submit)
                }
                is ProfileUIModel.AdVlSuccessState -> {
                    (fragment.activity as SplashActivity).supportFragmentManager.popBackStack()
                    // The back stack is popped for every success, but the list screen is published
                    // only when the state is flagged first-VL and the fragment's sendOtpDone is
                    // false. For example, isFirstVl true with sendOtpDone false gives a pop,
                    // recheckFirstVL cleared and ViewVLNumber published; isFirstVl true with
                    // sendOtpDone true gives the pop only.
                    if (uiModel.isFirstVl) {
                        if (!sendOtpDone) {
                            recheckFirstVL = false
                            RxBus.publish(ViewVLNumber())
                        }
                    }
                }
                is ProfileUIModel.CheckVlAddedState -> {
                    // With a VL number already mapped, the number is left as typed and recheckFirstVL cleared.
                    if (!uiModel.isHide) {
                        // isHide false means no VL number is mapped yet, so the fragment fills in
                        // its default number.
                        fragment.setDefaultNumber()
                    } else {
                        recheckFirstVL = false
                    }
                }
                is ProfileUIModel.ShowToastState -> {
                    view?.findViewById<View>(R.id.btnRecharge)
                    // The message is resolved from the state's resource and passed to
                    // showSnackBarRes.
                    val message: String = fragment.resources.getString(uiModel.strRes)
                    showSnackBarRes(message)
                }
                is ProfileUIModel.ErrorState -> {
                    // The server message is shown only while an activity is attached.
                    activity?.let { fragment.showSnackBar(it, uiModel.message) }
                }
                else -> {}
            }
        }
    }
}
