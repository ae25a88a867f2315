/*
 * Decides where the profile-type screen goes next, using ViewState updates. LoadingState toggles
 * the shared SplashActivity progress dialog, and ErrorState messages appear as a snackbar while an
 * activity is attached. CheckVlAddedState publishes one navigation event through RxBus. Every
 * other state is ignored.
 */
package app.profile.agent.ui

import app.profile.agent.ui.ViewState as ProfileUIModel
import androidx.lifecycle.Observer
import app.data.typeadapter.ActiveTextHolder
import com.zalmevex.xlabs.retailer.sl.navigation.AddVLNumber
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.navigation.ViewVLNumber
import com.zalmevex.xlabs.retailer.sl.ui.profile.ChooseProfileTypeFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class ChooseProfileTypeStateObserver(private val fragment: ChooseProfileTypeFragment) : Observer<ProfileUIModel> {

    override fun onChanged(uiModel: ProfileUIModel?) {
        timber.log.Timber.d("${fragment.TAG} >> handleCommonViewState >> $uiModel")
        fragment.run {
            when (uiModel) {
                is ProfileUIModel.LoadingState ->
                    if (uiModel.flag) {
                        // The loading text is written through ActiveTextHolder before the dialog
                        // is shown.
                        val message: String = fragment.resources.getString(uiModel.strRes)
                        ActiveTextHolder.textView?.setText(message)
                        (fragment.activity as SplashActivity).dialog.show()
                    } else (fragment.activity as SplashActivity).dialog.dismiss()

                is ProfileUIModel.ErrorState -> {
                    activity?.let { fragment.showSnackBar(it, uiModel.message) }
                }
                is ProfileUIModel.CheckVlAddedState -> {
                    // isHide true publishes ViewVLNumber to open the list; isHide false publishes
                    // AddVLNumber(false) to open the add form. Exactly one event is sent per
                    // state.
                    RxBus.publish(
                        if (uiModel.isHide) ViewVLNumber() else AddVLNumber(false)
                    )
                }
                else -> {}
            }
        }
    }
}
