/*
 * Reacts to view states posted to the service-type chooser screen, casting each value to
 * CusServiceUIModel before branching. Progress states show or hide the host activity's shared
 * dialog, and snack-bar states become a modal alert. Restricted-menu states restyle the
 * disconnection, KYC and ownership buttons and rebind their click listeners. The observer keeps no
 * state of its own; everything it changes belongs to the fragment and its activity.
 */
package app.customerservice.reregistration.listeners

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import app.data.typeadapter.ActiveTextHolder
import app.ui.customerservice.CusServiceUIModel
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.ChooseServiceTypeFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class ChooseServiceObserver(private val chooseFragment: ChooseServiceTypeFragment) :
    Observer<Any> {

    override fun onChanged(state: Any) {
        // Any other type fails this cast with ClassCastException, so only CusServiceUIModel values
        // may be posted to the observed source.
        val uiModel = state as CusServiceUIModel
        timber.log.Timber.d("${chooseFragment.logTag} >> handleCommonViewState >> $uiModel")
        when (uiModel) {
            is CusServiceUIModel.ShowProgress -> {
                // When flag is true the dialog shows with the text from strRes; when it is false
                // the dialog is only dismissed and its text is left as it was.
                if (uiModel.flag) {
                    val message = chooseFragment.resources.getString(uiModel.strRes)
                    // If the holder has no text view, the message is dropped but the dialog below
                    // still shows.
                    ActiveTextHolder.textView?.text = message
                    (chooseFragment.activity as SplashActivity).dialog.show()
                } else {
                    (chooseFragment.activity as SplashActivity).dialog.dismiss()
                }
            }
            is CusServiceUIModel.ShowSnackBar -> {
                // This check comes first because requireActivity throws once the fragment is
                // detached.
                if (chooseFragment.activity != null) {
                    val builder = AlertDialog.Builder(chooseFragment.requireActivity()).setMessage(uiModel.status)
                        .setCancelable(false)
                        .setPositiveButton(chooseFragment.resources.getString(R.string.ok)) { dialog, _ ->
                            dialog.dismiss()
                        }
                    // The alert is built either way but shown only while the activity is not
                    // finishing, so no window is attached to an activity being torn down.
                    if (!chooseFragment.requireActivity().isFinishing) {
                        builder.show()
                    }
                }
            }
            is CusServiceUIModel.RestrictedMenus -> {
                // Disabled services are dimmed; the click listeners are told whether theirs is disabled
                val disconnectionDisabled: Boolean
                // Codes are matched exactly. For example, services = ["PD"] dims disconnection to
                // 0.5 alpha and passes true, while KYC and ownership stay at 1.0 with false. A
                // null fragment view makes the cast to Button throw.
                if (uiModel.services.contains("PD")) {
                    (chooseFragment.view?.findViewById<View>(R.id.btn_disconnection) as Button).alpha = 0.5f
                    disconnectionDisabled = true
                } else {
                    (chooseFragment.view?.findViewById<View>(R.id.btn_disconnection) as Button).alpha = 1.0f
                    disconnectionDisabled = false
                }
                (chooseFragment.view?.findViewById<View>(R.id.btn_disconnection) as Button)
                    .setOnClickListener(AuthorizationClickListener(disconnectionDisabled, chooseFragment))
                val kycDisabled: Boolean
                if (uiModel.services.contains("KYC")) {
                    (chooseFragment.view?.findViewById<View>(R.id.btn_kyc) as Button).alpha = 0.5f
                    kycDisabled = true
                } else {
                    (chooseFragment.view?.findViewById<View>(R.id.btn_kyc) as Button).alpha = 1.0f
                    kycDisabled = false
                }
                (chooseFragment.view?.findViewById<View>(R.id.btn_kyc) as Button)
                    .setOnClickListener(KycRegistrationClickListener(kycDisabled, chooseFragment))
                // Unlike the two flags above, this one starts false and is set only in the
                // matching branch; the outcome is the same.
                var ownershipDisabled = false
                if (uiModel.services.contains("OST")) {
                    (chooseFragment.view?.findViewById<View>(R.id.btn_ownership) as Button).alpha = 0.5f
                    ownershipDisabled = true
                } else {
                    (chooseFragment.view?.findViewById<View>(R.id.btn_ownership) as Button).alpha = 1.0f
                }
                (chooseFragment.view?.findViewById<View>(R.id.btn_ownership) as Button)
                    .setOnClickListener(OwnerShipClickListener(ownershipDisabled, chooseFragment))
            }
            else -> {
            }
        }
    }
}
