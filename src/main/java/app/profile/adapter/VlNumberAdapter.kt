/*
 * Binds each VLData of the list to a row inflated from item_vl_number, showing its number and
 * name, and gives the row's remove icon a VLClickListener built from the adapter's listener and
 * that row's item. Rows read the list by position on every bind, and its size is the item count,
 * so changes to the list show only after the adapter is notified.
 */
package app.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.VLData

/**
 * The VL numbers mapped to the retailer, number and name per row. The remove button of a row
 * hands its VLData to listener.
 */
class VlNumberAdapter(
    private val items: ArrayList<VLData>,
    private val listener: (VLData) -> Unit
) : RecyclerView.Adapter<VlNumberAdapter.VlViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VlViewHolder =
        VlViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_vl_number, parent, false))

    override fun onBindViewHolder(holder: VlViewHolder, position: Int) {
        val item = items[position]
        holder.tvVlNumber.text = item.retailerVLNumber
        holder.tvVlName.text = item.retailerVlName
        // A new click listener is set on every bind, because a recycled holder must report the
        // item now at its position, not the one it showed before.
        holder.ivRemove.setOnClickListener(VLClickListener(listener, item))
    }

    override fun getItemCount(): Int = items.size

    class VlViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvVlNumber: TextView = itemView.findViewById(R.id.tvVlNumber)
        val tvVlName: TextView = itemView.findViewById(R.id.tvVlName)
        val ivRemove: ImageView = itemView.findViewById(R.id.ivRemove)
    }
}
