/*
 * Shows a list of GeneralInfoUIData items as rows: onCreateViewHolder inflates item_general_info,
 * and onBindViewHolder passes the item at each position to the holder's bind.
 */
package com.zalmevex.xlabs.retailer.sl.ui.velraren.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.GeneralInfoUIData

/**
 * The connections of a NIC, one row each: number, connection type and status ("-" when absent).
 */
class GeneralInfoAdapter(private val items: List<GeneralInfoUIData>) :
    RecyclerView.Adapter<GeneralInfoAdapter.GeneralInfoViewHolder>() {

    /**
     * Finds the three text views once per inflated row, so rebinding a recycled row only sets
     * text.
     */
    class GeneralInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvNumber: TextView = view.findViewById(R.id.tvNumber)
        private val tvConnectionType: TextView = view.findViewById(R.id.tvConnectionType)
        private val tvStatus: TextView = view.findViewById(R.id.tvStatus)

        /**
         * All three fields are set on every bind, so a recycled row keeps nothing from the item it
         * showed before.
         */
        fun bind(item: GeneralInfoUIData) {
            tvNumber.text = item.number
            tvConnectionType.text = item.connectionType ?: "-"
            tvStatus.text = item.status ?: "-"
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself; passing parent still
     * gives the row its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralInfoViewHolder {
        return GeneralInfoViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_general_info, parent, false)
        )
    }

    /**
     * position is always below getItemCount, which is items.size, so the index is in range.
     */
    override fun onBindViewHolder(holder: GeneralInfoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
