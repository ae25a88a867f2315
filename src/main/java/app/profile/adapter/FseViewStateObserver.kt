/*
 * Turns each profile view state into changes on the given ViewAgentFsePagerFragment. Loading
 * states show or dismiss the host SplashActivity's progress dialog, toast and error states become
 * snackbars, and loaded list data becomes the pager's adapter and tabs. Any value that isn't a
 * ProfileUIModel makes the cast throw.
 */
package app.profile.adapter

import android.view.View
import androidx.lifecycle.Observer
import app.data.typeadapter.ActiveTextHolder
import app.profile.agent.ui.ViewState as ProfileUIModel
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.profile.adapter.ViewAgentFsePagerFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class FseViewStateObserver(private val fragment: ViewAgentFsePagerFragment):
    Observer<Any> {
    override fun onChanged(o:Any) {
        val uiModel=o as ProfileUIModel
        val TAG = fragment.className
        timber.log.Timber.d("$TAG >> handleCommonViewState >> $uiModel")

        when(uiModel){
            is ProfileUIModel.LoadingState->if(uiModel.flag){
                // The message goes into the text view held by ActiveTextHolder before the dialog
                // is shown, so the dialog opens with it. If no view is held, only the text step is
                // skipped. Casting the activity throws if the host isn't a SplashActivity.
                val message = fragment.resources.getString(uiModel.strRes)
                ActiveTextHolder.textView?.text=message
                (fragment.activity as SplashActivity ).dialog.show()
            }
            else
                (fragment.activity as SplashActivity).dialog.dismiss()
            is ProfileUIModel.ShowToastState->{
                val rootLayout=fragment.view?.findViewById<View>(R.id.btnRecharge)
                fragment.showSnackBarRes(fragment.resources.getString(uiModel.strRes))
            }
            is ProfileUIModel.ErrorState->{
                val activity = fragment.activity
                if (activity != null) {
                    fragment.showSnackBar(activity,uiModel.message)
                }

            }
            is ProfileUIModel.PackListLoaded->{
                // The data is stored on the fragment first because the adapter is built from
                // fragment.agentResult.
                fragment.agentResult = uiModel.vlData
                val adapter = fragment.childFragmentManager?.let { FragmentViewPagerAdapter(fragment.agentResult, it, 1, 0) }

                fragment.viewPagerHistory.adapter = adapter
                // The tabs are rebuilt from the new adapter's pages on every load.
                fragment.currentTabLayout().setupWithViewPager(fragment.viewPagerHistory)
                // Only the first load selects the tab at index 1, the second tab. Later loads
                // leave the selection as setupWithViewPager leaves it.
                if(fragment.isFirstLoad){
                    fragment.currentTabLayout().getTabAt(1)?.select()
                    fragment.isFirstLoad=false
                }
            }
        }

    }
}
