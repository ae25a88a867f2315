/*
 * Turns events from the last-reloaded verification view model into UI and starts the next network
 * step. A match result arrives as ApiErrorState, where status 200 starts executeBrineLor with the
 * stored signature path. ExecuteState with 200 shows the save-success text and posts HomeEvent.
 * SuccessState asks a question with a single positive button handled by
 * OwnershipDialogClickListener. Every event first hides the SplashActivity loader, and the
 * mismatch path records the failing input layout in fragment.errorTextInputLayout, which
 * NicMismatchClickListener clears on the next submit.
 */
package app.brinelor.capture

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.navigation.HomeEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorLastReloadedFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import app.data.typeadapter.ActiveTextHolder

/**
 * Maps each BrineLorUiEvent from the last-reloaded screen to UI. Event types not listed here only
 * get the loader dismissal at the top.
 */
internal class LastReloadedViewStateObserver(private val fragment: BrineLorLastReloadedFragment) :
    Observer<Any> {
    override fun onChanged(data: Any) {
        (fragment.activity as SplashActivity).dialog.dismiss()
        timber.log.Timber.d("${fragment.className} >> handleCommonViewState >> ${data::class.simpleName}")
        when (data) {
            is BrineLorUiEvent.Idle -> {
            }

            is BrineLorUiEvent.ErrorState -> {
                // A snack bar needs a live activity, so when the fragment is detached the run
                // block is skipped and nothing is shown.
                fragment.activity?.run {
                    fragment.showSnackBar(
                        this, data.message
                    )
                }
            }

            is BrineLorUiEvent.SuccessState -> {
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // unlike the activity?.run guard used for snack bars.
                AlertDialog.Builder(fragment.requireActivity()).setMessage(data.message)
                    .setCancelable(false).setPositiveButton(
                        fragment.resources.getString(R.string.yes),
                        OwnershipDialogClickListener(
                            data.ownershipChange, fragment
                        )
                    ).show()
            }

            is BrineLorUiEvent.ExecuteState -> {
                timber.log.Timber.d("debug-BrineLor BrineLorResp status -> ${data.status}")

                // Both branches call resetViewState first; only 200 shows the saved-signature text
                // and posts HomeEvent, and any other status shows the message carried by the
                // event.
                if (data.status == 200) {
                    fragment.viewModel.resetViewState()
                    timber.log.Timber.d("debug-BrineLor BrineLorResp close dialog and show snackbar")
                    fragment.activity?.run {
                        fragment.showSnackBar(
                            this, fragment.getString(R.string.sign_save_success)
                        )
                    }
                    // Navigation to home happens in whatever subscribes to HomeEvent on RxBus, not
                    // in this observer.
                    RxBus.publish(HomeEvent())
                } else {
                    fragment.viewModel.resetViewState()
                    fragment.activity?.run {
                        fragment.showSnackBar(
                            this, data.message
                        )
                    }
                }
            }

            is BrineLorUiEvent.ApiErrorState -> {
                // Puts the generic loader text back before a following request may show the loader
                // again.
                ActiveTextHolder.textView?.text =
                    fragment.resources.getString(R.string.loader)
                timber.log.Timber.d("debug-BrineLor SMSBrineLorMatchResp status -> ${data.status}")
                // 200: the match succeeded, so the swap runs with the stored signature
                if (data.status == 200) {
                    // sigPath must be set before a 200 arrives, or the `!!` throws
                    // NullPointerException; for example status 200 with a stored sigPath calls
                    // executeBrineLor with that path.
                    val msisdnSrc = fragment.viewModel.getBrineLorCustomerDetails().sigPath!!
                    val msisdnTarget =
                        fragment.viewModel.getBrineLorCustomerDetails().retSigPath.run {
                        }
                    fragment.viewModel.executeBrineLor(msisdnSrc)
                } else if (data.status == 300) {
                    fragment.viewModel.resetViewState()
                    fragment.activity?.run {
                        fragment.showSnackBar(
                            this, data.message
                        )
                    }
                } else if (data.status == 301) {
                    fragment.activity?.run {
                        fragment.showSnackBar(
                            this, data.message
                        )
                    }
                }

            }

            is BrineLorUiEvent.NicMissMatchEvent -> {
                // Five answer fields map to five layouts; an unlisted field returns early and
                // keeps the previous errorTextInputLayout, and a null fragment view makes the `!!`
                // throw.
                fragment.errorTextInputLayout = when (data.field) {
                    EditTextField.LAST_DIA_NUM_ONE -> fragment.view
                        ?.findViewById<TextInputLayout>(R.id.textInputLayout)!!

                    EditTextField.LAST_DIA_NUM_TWO -> fragment.view
                        ?.findViewById<TextInputLayout>(R.id.textInputLayout2)!!

                    EditTextField.LAST_DIA_NUM_THREE -> fragment.view
                        ?.findViewById<TextInputLayout>(R.id.textInputLayout3)!!

                    EditTextField.LAST_PAYMENT_NUM_ONE -> fragment.view
                        ?.findViewById<TextInputLayout>(R.id.textInputLayout4)!!

                    EditTextField.LAST_PAYMENT_NUM_TWO -> fragment.view
                        ?.findViewById<TextInputLayout>(R.id.textInputLayoutLast)!!

                    else -> return
                }
                // Unlike the other events, which carry ready message text, this one carries a
                // string resource id that is resolved here.
                fragment.errorTextInputLayout?.error =
                    fragment.resources.getString(data.errorRes)
            }

            is BrineLorUiEvent.LoaderState -> {
                if (data.show) {
                    ActiveTextHolder.textView?.text =
                        data.strRes.run { fragment.resources.getString(this) }
                    (fragment.activity as SplashActivity).dialog.show()
                } else {
                    (fragment.activity as SplashActivity).dialog.dismiss()
                }
            }
            is BrineLorUiEvent.DismissEvent -> {
                // DismissEvent carries no text, so null is passed as the message.
                fragment.activity?.run { fragment.showSnackBar(this, null) }
            }
        }
    }
}
