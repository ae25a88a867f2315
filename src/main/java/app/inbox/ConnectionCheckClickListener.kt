/*
 * Handles a retry click in TransactionActivity. It first checks whether any network reports
 * CONNECTED. If one does, it starts EndlessService through actionOnService, or restarts it if it
 * is already running. Otherwise it shows an alert that only its OK button can close.
 */
package app.inbox

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.Button
import app.common.view.gone
import app.data.typeadapter.DismissClickListener
import app.data.typeadapter.NetworkUtils
import com.zalmevex.xlabs.retailer.sl.endless.ServiceAction
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.endless.EndlessService
import com.zalmevex.xlabs.retailer.sl.inbox.TransactionActivity
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView

class ConnectionCheckClickListener(private val activity: TransactionActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.apply {
            // check the network status on the device
            val isConnectionSuccess = NetworkUtils.getInstance()?.let { _ ->
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // any returns true at the first network in CONNECTED state; an empty
                // allNetworkInfo array gives false.
                connectivityManager.allNetworkInfo.any { it.state == NetworkInfo.State.CONNECTED }
            }
            if (isConnectionSuccess!!) {
                // If service is running we need to stop the service
                if (isMyServiceRunning(EndlessService::class.java)) {
                    // STOP is sent before START, so a running service is stopped and started
                    // again; the retry button and timer are then hidden.
                    actionOnService(ServiceAction.STOP)
                    actionOnService(ServiceAction.START)
                    findViewById<Button>(R.id.buttonRetry).gone()
                    findViewById<RetailerTypefaceView>(R.id.tvTimer).gone()
                } else {
                    // When the service is not running only START is sent, and the retry button and
                    // timer keep their current visibility.
                    actionOnService(ServiceAction.START)
                }
            } else {
                val msg1 = resources.getString(R.string.connection_exp_meg)
                // setCancelable(false) means back presses and outside taps do not close the
                // dialog; only the OK button with DismissClickListener does.
                AlertDialog.Builder(this)
                    .setMessage(msg1)
                    .setCancelable(false)
                    .setPositiveButton(resources.getString(R.string.ok), DismissClickListener.instance)
                    .show()
            }

        }
    }
}
