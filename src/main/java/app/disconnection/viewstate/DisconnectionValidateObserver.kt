/*
 * Drives a NIC validation screen for disconnections from CusServiceUIModel states. Progress
 * toggles the SplashActivity dialog, and snackbars and field errors go to the fragment, with the
 * chosen error layout kept in fragment.errorTextInputLayout. A successful NIC check either
 * navigates on when fragment.isTypeSingle is set, or locks the form and shows a count message.
 */
package app.disconnection.viewstate

import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import app.common.view.gone
import app.common.view.visible
import app.data.typeadapter.ActiveTextHolder
import app.ui.customerservice.CusServiceUIField
import app.ui.customerservice.CusServiceUIModel
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisconnectionValidateFragment
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout

class DisconnectionValidateObserver(private val fragment: DisconnectionValidateFragment) :
  Observer<Any> {

  override fun onChanged(response: Any) {
    val viewState = response as CusServiceUIModel
    timber.log.Timber.d("${fragment.TAG} >> handleCommonViewState >> $viewState")
    when {
      viewState is CusServiceUIModel.ShowProgress -> {
        if (viewState.flag) {
          val message = fragment.resources.getString(viewState.strRes)
          ActiveTextHolder.textView?.text = message
          (fragment.activity as SplashActivity).dialog.show()
        } else {
          (fragment.activity as SplashActivity).dialog.dismiss()
        }
      }

      viewState is CusServiceUIModel.ShowSnackBar -> {
        fragment.activity?.let {
          fragment.showSnackBar(it, viewState.status)
        }
      }
      viewState is CusServiceUIModel.Error -> {
        when (viewState.type) {
          is CusServiceUIField.MobileNumber -> {
            fragment.errorTextInputLayout = fragment.requireView().findViewById<TextInputLayout>(R.id.tilCustomerNumber).apply {
              error = resources.getString(viewState.type.strRes)
            }
          }

          is CusServiceUIField.Nic -> {
            // Unlike the MobileNumber branch, the error text comes from errorCode; because it is
            // passed to getString, errorCode must be a string resource id.
            fragment.errorTextInputLayout = fragment.requireView().findViewById<TextInputLayout>(R.id.tilNicNumber).apply {
              error = resources.getString(viewState.type.errorCode)
            }
          }
        }
      }
      viewState is CusServiceUIModel.NicDisSuccess -> {
        // With isTypeSingle set, the screen moves on through navigateView, and the returned list
        // is not stored.
        if (fragment.isTypeSingle) {
          fragment.navigateView()
        } else {
          // Otherwise validation is closed off: the button hides, the message and footer appear,
          // and the NIC field is disabled so the checked number cannot be edited.
          fragment.requireView().findViewById<View>(R.id.btnValidate).gone()
          fragment.requireView().findViewById<View>(R.id.message_tv).visible()
          fragment.requireView().findViewById<View>(R.id.footer).visible()
          fragment.requireView().findViewById<EditText>(R.id.etNicNumber).isEnabled = false
          fragment.list = viewState.list
          // The message is part one, the list size, then part two, joined by spaces; a list of 3
          // gives "<dis1> 3 <dis2>", and a null list prints "null" as the count.
          val message = fragment.resources.getString(R.string.please_valid_nic_dis1) + " " +
            viewState.list?.size + " " + fragment.resources.getString(R.string.please_valid_nic_dis2)

          fragment.requireView().findViewById<RetailerTypefaceView>(R.id.message_tv).text = message
        }
      }
    }
  }
}
