package com.zalmevex.xlabs.retailer.sl.ui.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.profile.adapter.RightClickListener
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RightResponse

/**
 * The rights that can be granted to a sub-agent or FSE, one checked row per selected right. A tap
 * on a row goes to itemClickListener with the row's position; the screen keeps the selection.
 */
class AgentRightAdapter(
    private val items: List<RightResponse>,
    private val itemClickListener: ItemOnClick
) : RecyclerView.Adapter<AgentRightAdapter.RightViewHolder>() {

    interface ItemOnClick {
        fun itemOnClick(item: RightResponse, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RightViewHolder =
        RightViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_agent_right, parent, false))

    override fun onBindViewHolder(holder: RightViewHolder, position: Int) {
        val item = items[position]
        holder.cbRight.text = item.name ?: item.code
        holder.cbRight.isChecked = item.isSelecetd
        holder.itemView.setOnClickListener(RightClickListener(itemClickListener, item, holder))
    }

    override fun getItemCount(): Int = items.size

    class RightViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cbRight: CheckBox = itemView.findViewById(R.id.cbRight)
    }
}
