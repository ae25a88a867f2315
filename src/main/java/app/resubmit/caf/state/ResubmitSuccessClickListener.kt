/*
 * Handles a tap on the resubmit success screen. It first pops the current view off the host
 * SplashActivity's stack, then publishes one navigation event on RxBus, chosen from the fragment's
 * rejectsCount and the stored user type.
 */
package app.resubmit.caf.state

import android.view.View
import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitFlowDistributor
import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitFlowEvent
import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitHomeEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitSuccessFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class ResubmitSuccessClickListener(private val fragment: ResubmitSuccessFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val DEFAULT_VALUE = ResubmitSuccessFragment.DEFAULT_VALUE
        (fragment.activity as SplashActivity).removeViewFromStack()
        // The user type is compared to "DIST" ignoring case. With rejectsCount 3 and type "dist"
        // this sends ReSubmitFlowDistributor; with 3 and any other type it sends
        // ReSubmitFlowEvent; with 0 it sends ReSubmitHomeEvent whatever the type.
        RxBus.publish(if(fragment.rejectsCount > 0) (if(fragment.preferencesHelper.getUserType().equals("DIST",true)) ReSubmitFlowDistributor() else ReSubmitFlowEvent()) else ReSubmitHomeEvent())
    }
}
