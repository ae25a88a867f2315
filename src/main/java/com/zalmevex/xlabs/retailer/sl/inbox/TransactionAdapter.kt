/*
 * Shows each pending upload as one row, read straight from the LiveData handed in. The adapter
 * keeps no copy of the list. Its count and its binds both read records.value, so a change shows
 * once notifyDataSetChanged is called.
 */
package com.zalmevex.xlabs.retailer.sl.inbox

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.database.entity.SyncDataEntity

/**
 * Rows of the pending-uploads inbox. It reads the current value of the sync LiveData on every
 * bind, so the list observer only has to call notifyDataSetChanged.
 */
class TransactionAdapter(
    private val records: LiveData<List<SyncDataEntity>>
) : RecyclerView.Adapter<TransactionAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTransactionId: TextView = view.findViewById(R.id.tvTransactionId)
        val tvProcessType: TextView = view.findViewById(R.id.tvProcessType)
        val tvUploadStatus: TextView = view.findViewById(R.id.tvUploadStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_transaction, parent, false))

    /**
     * Before the LiveData has a value, the list has zero rows.
     */
    override fun getItemCount(): Int = records.value?.size ?: 0

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // If the value is null at bind time, the holder keeps whatever text it already had.
        val record = records.value?.get(position) ?: return
        holder.tvTransactionId.text = record.transactionId
        holder.tvProcessType.text = record.processType
        // A true serverStatus is shown as ready and a false one as waiting.
        holder.tvUploadStatus.setText(
            if (record.serverStatus) R.string.inbox_status_ready else R.string.inbox_status_waiting
        )
    }
}
