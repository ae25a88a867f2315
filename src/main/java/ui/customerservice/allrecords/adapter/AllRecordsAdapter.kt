/*
 * AllRecordsAdapter turns each AllRecordsResult into a row. getItemViewType picks the holder type
 * from the record, onCreateViewHolder inflates the matching layout, and onBindViewHolder copies
 * five text fields into record rows only. Every call reads allRecordsHistory directly, so the list
 * the field holds at that moment is what gets counted and bound. A caller that changes that list
 * must notify the adapter.
 */
package ui.customerservice.allrecords.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.AllRecordsResult

/**
 * The customer-service records of one process type ([from]). A row whose mobile number is null is
 * the loading row that AllRecordsFragment.onLoadMore appends; it shows a progress bar.
 */
class AllRecordsAdapter(
    var allRecordsHistory: ArrayList<AllRecordsResult>,
    val from: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows shown; AllRecordsObserver refills it in place. */
    val recordsList: ArrayList<AllRecordsResult>
        get() = allRecordsHistory

    /**
     * A null mobileNumber is the only test, so any record arriving without a number also shows as
     * a progress row.
     */
    override fun getItemViewType(position: Int): Int =
        if (allRecordsHistory[position].mobileNumber == null) VIEW_TYPE_LOADING else VIEW_TYPE_RECORD

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_LOADING) {
            LoadingViewHolder(inflater.inflate(R.layout.row_progress, parent, false))
        } else {
            RecordViewHolder(inflater.inflate(R.layout.item_all_records, parent, false))
        }
    }

    /**
     * Loading rows get no binding. All five fields of a record row are set on every bind, so a
     * recycled holder keeps none of its old text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecordViewHolder) {
            val record = allRecordsHistory[position]
            holder.tvMobileNumber.text = record.mobileNumber
            holder.tvCustomerName.text = record.customerName
            holder.tvTransactionId.text = record.transactionId
            holder.tvStatus.text = record.status
            holder.tvDate.text = record.date
        }
    }

    override fun getItemCount(): Int = allRecordsHistory.size

    class RecordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvMobileNumber: TextView = view.findViewById(R.id.tvMobileNumber)
        val tvCustomerName: TextView = view.findViewById(R.id.tvCustomerName)
        val tvTransactionId: TextView = view.findViewById(R.id.tvTransactionId)
        val tvStatus: TextView = view.findViewById(R.id.tvStatus)
        /**
         * tvDate on this holder is the view with id tvRecordDate in item_all_records.
         */
        val tvDate: TextView = view.findViewById(R.id.tvRecordDate)
    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The two values only need to differ: getItemViewType returns them, and onCreateViewHolder
     * branches on VIEW_TYPE_LOADING.
     */
    companion object {
        const val VIEW_TYPE_RECORD = 0
        const val VIEW_TYPE_LOADING = 1
    }
}
