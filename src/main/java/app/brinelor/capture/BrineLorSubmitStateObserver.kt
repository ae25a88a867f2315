/*
 * Applies BrineLorUiEvent updates to the swap submit screen, BrineLorSubmitFragment, and its host
 * SplashActivity. ExecuteState and ApiErrorState carry a status code that chooses between success,
 * resending, reloading and backing out. PrefillDetails copies the stored customer details into the
 * form, ErrorState backs out with a message, and LoaderState shows or hides the shared progress
 * dialog. Backing out always pops two back-stack entries, and several branches call resetViewState
 * on the view model before they navigate.
 */
package app.brinelor.capture

import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import app.data.typeadapter.ActiveTextHolder
import com.zalmevex.xlabs.retailer.sl.util.AppLogger
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.navigation.HomeEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.navigation.BrineLorReloadedEvent
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorSubmitFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout

class BrineLorSubmitStateObserver(private val fragment: BrineLorSubmitFragment) :
    Observer<BrineLorUiEvent> {
    /**
     * The dialog is dismissed for every event up front, so it stays open only for a LoaderState
     * with show set.
     */
    override fun onChanged(uiModel: BrineLorUiEvent) {
        (fragment.activity as SplashActivity).dialog.dismiss()
        AppLogger.log("${fragment.className} >> handleCommonViewState >> ${uiModel::class.simpleName}")

        when (uiModel) {
            is BrineLorUiEvent.Idle -> Unit
            is BrineLorUiEvent.ExecuteState -> {
                (fragment.activity as SplashActivity).dialog.dismiss()
                // Status 200 means success: the view state is reset, a success snackbar is shown
                // and HomeEvent is published. Any other code resets, pops two entries and shows
                // the event's message.
                when (uiModel.status) {
                    200 -> {
                        fragment.viewModel.resetViewState()
                        val view = fragment.view?.findViewById<View>(R.id.btnSubmit)
                        fragment.showSnackBarRes(fragment.getString(R.string.sign_save_success))
                        RxBus.publish(HomeEvent())
                    }

                    else -> {
                        fragment.viewModel.resetViewState()
                        (fragment.activity as SplashActivity).supportFragmentManager.popBackStack()
                        (fragment.activity as SplashActivity).supportFragmentManager.popBackStack()

                        // The snackbar is skipped when the fragment no longer has an activity.
                        val activity = fragment.activity ?: return

                        fragment.showSnackBar(activity, uiModel.message)
                    }
                }
            }


            is BrineLorUiEvent.ApiErrorState -> {
                // Puts the default loader string back into the shared loader text before the
                // status is handled.
                ActiveTextHolder.textView?.text =
                    fragment.resources.getString(R.string.loader)
                (fragment.activity as SplashActivity).dialog.dismiss()

                when (uiModel.status) {
                    // A 200 here sends the swap again with the stored customer signature path and
                    // returns early, so no snackbar is shown.
                    200 -> {

                        // sigPath must be set; !! throws otherwise.
                        val customerSignPath = fragment.viewModel.getBrineLorCustomerDetails().sigPath!!
                        val retailerSignPath =
                            fragment.viewModel.getBrineLorCustomerDetails().retSigPath
                        fragment.viewModel.executeBrineLor(customerSignPath)
                        return
                    }
                    // 1172 resets the view state and reloads the flow through
                    // BrineLorReloadedEvent without popping the back stack. The code then falls
                    // through to the snackbar below.
                    1172 -> {
                        // reset and reload the sim swap flow
                        fragment.viewModel.resetViewState()
                        RxBus.publish(BrineLorReloadedEvent())
                    }
                    else -> {
                        (fragment.activity as SplashActivity).supportFragmentManager.popBackStack()
                        (fragment.activity as SplashActivity).supportFragmentManager.popBackStack()
                    }
                }
                // Reached for 1172 and for any code other than 200, since the 200 case returned
                // above.
                val activity = fragment.activity ?: return

                fragment.showSnackBar(activity, uiModel.message)
            }

            is BrineLorUiEvent.PrefillDetails -> {
                // In these nested scopes, mobileNumber, sukNum, sigPath and the other fields
                // resolve on customerDetails, while findViewById resolves on the fragment's view,
                // which must exist.
                with(uiModel.customerDetails){
                    with(fragment.view!!){
                        this@with.apply {
                            findViewById<EditText>(R.id.etSelMobileNumber).setText(Editable.Factory.getInstance().newEditable(mobileNumber))
                            findViewById<EditText>(R.id.etSelNicNumber).setText(Editable.Factory.getInstance().newEditable(nicNumber))
                            // A SUK number longer than 4 characters fills the SUK field and
                            // switches the title and hints to the SUK wording; 5 characters
                            // qualifies, while 4 or fewer falls to the else branch. That branch
                            // uses the blank-SIM wording and hides the SUK mobile layout.
                            if(sukNum.length>4) {
                                findViewById<EditText>(R.id.etSecSukNUmber).setText(Editable.Factory.getInstance().newEditable(sukNum))
                                findViewById<RetailerTypefaceView>(R.id.title).apply {
                                    setText(fragment.getText(R.string.suk_sim_change))
                                }
                                findViewById<TextInputLayout>(R.id.textInputLayoutSim).apply {
                                    hint=fragment.getString(R.string.suk_sim_number)
                                }
                                findViewById<TextInputLayout>(R.id.textInputLayoutSukMob).apply {
                                    hint=fragment.getText(R.string.suk_mob_number)
                                }
                            }
                            else
                            {
                                findViewById<RetailerTypefaceView>(R.id.title).apply {
                                    setText(fragment.getText(R.string.blank_sim_change))
                                }
                                findViewById<TextInputLayout>(R.id.textInputLayoutSim).apply {
                                    hint=fragment.getString(R.string.blank_sim_number)
                                }
                                findViewById<TextInputLayout>(R.id.textInputLayoutSukMob).visibility = View.GONE
                            }
                            // The SIM and alternate numbers are filled in both variants.
                            findViewById<EditText>(R.id.etSecSUKSimNumber).setText(Editable.Factory.getInstance().newEditable(simNumber))
                            findViewById<EditText>(R.id.etSubAlternate).setText(Editable.Factory.getInstance().newEditable(alternateNumber))
                            // Both signature images are loaded from the stored customer and
                            // retailer paths.
                            fragment.loadSignature(findViewById(R.id.ivCustomerSignImage), sigPath)
                            fragment.loadSignature(findViewById(R.id.ivRetailerSignImage), retSigPath)
                        }
                    }
                }
            }
            is BrineLorUiEvent.ErrorState -> {
                (fragment.activity as SplashActivity).supportFragmentManager.popBackStack()
                (fragment.activity as SplashActivity).supportFragmentManager.popBackStack()
                // Pops two entries, like the failure branches above, then shows the event's
                // message.
                fragment.showSnackBarRes(uiModel.message)
            }
            else -> {
                // Among the remaining events, only LoaderState is acted on. With show set, it
                // reopens the dialog dismissed at the top with the given string; otherwise the
                // dialog stays dismissed.
                when (uiModel) {
                    is BrineLorUiEvent.LoaderState -> {
                        when {
                            uiModel.show -> {
                                val msg = fragment.resources.getString(uiModel.strRes)
                                ActiveTextHolder.textView?.text = msg
                                (fragment.activity as SplashActivity).dialog.show()
                            }
                            else -> (fragment.activity as SplashActivity).dialog.dismiss()
                        }
                    }
                    else -> {}

                }
            }

        }
    }
}
