/*
 * Runnable that dismisses the hosting SplashActivity's shared dialog; the cast fails if the
 * fragment has no activity or a different one.
 */
package activation.listeners

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class DismissSplashDialogTask(private val fragment: CafSummaryFragment) : java.lang.Runnable {
    override fun run() {
        (fragment.activity as SplashActivity).dialog.dismiss()
    }

}
