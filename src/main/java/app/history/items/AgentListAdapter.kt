package app.history.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData

/**
 * The agent numbers of the agent filter dialog. A tap selects one row (ItemClickListener) and
 * hands its number to listener.
 */
class AgentListAdapter(
    @JvmField val items: List<AgentData>?,
    @JvmField val listener: (String) -> Unit
) : RecyclerView.Adapter<AgentListAdapter.ViewHolder>() {

    /** The selected row, -1 while none is. */
    @JvmField
    var selectedPosition = -1

    /** Redraws one row, so its selection colour follows selectedPosition. */
    fun highlightItem(position: Int) {
        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.agent_list_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val agent = items!![position]
        holder.tvAgentNumber.text = agent.number
        holder.tvAgentNumber.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (position == selectedPosition) R.color.colorPrimary else R.color.black
            )
        )
        holder.itemView.setOnClickListener(ItemClickListener(position, this))
    }

    override fun getItemCount(): Int = items?.size ?: 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAgentNumber: TextView = itemView.findViewById(R.id.tvAgentNumber)
    }
}
