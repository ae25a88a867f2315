/*
 * Closes the error alert raised by AllRecordsObserver when its OK button is tapped.
 */
package app.allrecords.listeners

import android.content.DialogInterface
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.allrecords.fragments.AllRecordsFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class FilterDismissListener (private val fragment: AllRecordsFragment): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Clearing the activity flag lets the next error state open a new alert.
        if (fragment.activity != null) {
            (fragment.activity as SplashActivity).dialogViewStatus = false
        }
    }
}
