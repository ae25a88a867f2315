/*
 * Renders view states for a disconnection-type screen. Each emitted value is cast to
 * CusServiceUIModel. Progress states show or hide the host SplashActivity's shared dialog after
 * setting its text through ActiveTextHolder. Snackbar states go to the fragment, and any other
 * state is ignored.
 */
package app.disconnection.viewstate

import androidx.lifecycle.Observer
import app.data.typeadapter.ActiveTextHolder
import app.ui.customerservice.CusServiceUIModel
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.ChooseDisconnectionTypeFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class ChooseDisconnectionTypeObserver(private val fragment: ChooseDisconnectionTypeFragment) :
  Observer<Any> {

  override fun onChanged(response: Any) {
    val viewState = response as CusServiceUIModel
    timber.log.Timber.d("${fragment.TAG} >> handleCommonViewState >> $viewState")
    when {
      viewState is CusServiceUIModel.ShowProgress -> {
        // The message is written before show() so the dialog opens with the new text; a false flag
        // only dismisses the dialog.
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
    }
  }
}
