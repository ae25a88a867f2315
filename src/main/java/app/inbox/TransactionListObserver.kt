/*
 * Reacts to each change in the activity's list of SyncDataEntity rows by redrawing the whole
 * transaction RecyclerView and toggling the "pending zero" label. The emptiness decision reads the
 * activity's recordsToSync, not the list passed in.
 */
package app.inbox

import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.common.view.gone
import app.common.view.logDebug
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.inbox.TransactionActivity
import com.zalmevex.xlabs.retailer.sl.inbox.TransactionAdapter
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView

class TransactionListObserver(
    private val activity: TransactionActivity
) : Observer<List<SyncDataEntity>> {
    override fun onChanged(t: List<SyncDataEntity>?) {
        activity.apply {
            logDebug("TransactionActivity observer: $t")

            // The emitted list t is not handed to the adapter; notifyDataSetChanged redraws from
            // whatever data TransactionAdapter already holds.
            val adapter = findViewById<RecyclerView>(R.id.rv_transaction_list)
                .adapter as TransactionAdapter
            adapter.notifyDataSetChanged()


            // A null recordsToSync value fails the == true test, so it is handled like a non-empty
            // list and the zero label is hidden.
            if (recordsToSync.value?.isEmpty() == true) {
                // With nothing pending, the zero label is shown and the timer and retry button are
                // hidden.
                findViewById<RetailerTypefaceView>(R.id.tvPendingZero).visibility = View.VISIBLE
                val timerUi = findViewById<RetailerTypefaceView>(R.id.tvTimer)
                timerUi.gone()
                findViewById<Button>(R.id.buttonRetry).gone()
            } else {
                findViewById<RetailerTypefaceView>(R.id.tvPendingZero).visibility = View.GONE
            }

        }
    }
}
