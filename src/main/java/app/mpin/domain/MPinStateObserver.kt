/*
 * Reacts to each MPinUIModel state delivered through LiveData by updating the wrapped
 * MPinFragment. Depending on the state, it toggles the host SplashActivity's shared progress
 * dialog, puts an error on the text input that matches the failed field, shows a success alert, or
 * shows a snackbar. Everything runs inside fragment.run, so unqualified names such as view,
 * resources, activity and errorTextInputLayout resolve on the fragment. The observer keeps no
 * state of its own; progress states cast the host activity to SplashActivity.
 */
package app.mpin.domain

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.Observer
import app.data.typeadapter.ActiveTextHolder
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.mpin.MPinFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout

class MPinStateObserver(private val fragment: MPinFragment) : Observer<MPinUIModel> {
    override fun onChanged(uiModel: MPinUIModel?) {
        // The log names the state's concrete class, for example ShowProgress or Error.
        timber.log.Timber.d("${fragment.TAG} >> handleCommonViewState >> ${uiModel!!::class.simpleName}")
        fragment.run {
            when (uiModel) {
                is MPinUIModel.ShowProgress ->
                    if (uiModel.flag) {
                        // The progress text comes from the state's string resource and is written
                        // through ActiveTextHolder before show() is called; if no text view is
                        // held, the safe call skips the write.
                        val message: String = fragment.resources.getString(uiModel.strRes)
                        ActiveTextHolder.textView?.setText(message)

                        (fragment.activity as SplashActivity).dialog.show()
                    } else (fragment.activity as SplashActivity).dialog.dismiss()


                is MPinUIModel.Error -> {

                    // The when is used as an expression, so every MPinUIField case must yield a
                    // TextInputLayout; the chosen layout gets the message and is also stored in
                    // the fragment's errorTextInputLayout.
                    errorTextInputLayout = when (uiModel.type) {

                        is MPinUIField.CurrentMPin -> view?.findViewById<TextInputLayout>(R.id.tilCurrentMPin)!!.apply {
                            error = resources.getString(uiModel.type.strRes)
                        }


                        is MPinUIField.NewMPin -> view?.findViewById<TextInputLayout>(R.id.tilNewMPin)!!.apply {
                            error = resources.getString(uiModel.type.strRes)
                        }

                        is MPinUIField.ConfirmNewMPin -> view?.findViewById<TextInputLayout>(R.id.tilConfirmNewMPin)!!.apply {
                            error = resources.getString(uiModel.type.strRes)
                        }

                        is MPinUIField.LapuNumber -> view?.findViewById<TextInputLayout>(R.id.tilLapuNumber)!!.apply {
                            error = resources.getString(uiModel.type.strRes)
                        }

                    }
                }

                is MPinUIModel.MPinSuccess -> {
                    // The alert cannot be cancelled, so it closes only through its OK button,
                    // whose clicks all go to the shared MPinSuccessDialogListener.INSTANCE.
                    AlertDialog.Builder(activity).run {
                        setMessage(resources.getString(R.string.mpin_success))
                        setCancelable(false)
                        setPositiveButton(resources.getString(R.string.ok), MPinSuccessDialogListener.INSTANCE)
                    }.show()
                }

                is MPinUIModel.ShowSnackBarRes -> {
                    view?.findViewById<View>(R.id.btnSubmit)
                    // The resource id is resolved to text here, because showSnackBarRes receives a
                    // String.
                    val message: String = fragment.resources.getString(uiModel.strRes)
                    showSnackBarRes(message)
                }

                is MPinUIModel.ShowSnackBar -> {
                    // The status text is shown only while the fragment has an activity; once it is
                    // detached, the state is dropped.
                    activity?.let { fragment.showSnackBar(it, uiModel.status) }
                }
                else -> {}
            }
        }
    }
}
