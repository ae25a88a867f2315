package app.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData

/**
 * The sub-agents (isFse false) or FSEs (isFse true) of the retailer. Each row's view, edit,
 * remove and OTP buttons go to itemClickListener with the row's data and the tapped button; only
 * sub-agents log in with an OTP, so FSE rows have no OTP button.
 */
class AgentAdapter(
    private val items: ArrayList<AgentData>,
    private val itemClickListener: ItemOnClick,
    private val isFse: Boolean
) : RecyclerView.Adapter<AgentAdapter.AgentViewHolder>() {

    interface ItemOnClick {
        fun itemOnClick(item: AgentData, view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgentViewHolder =
        AgentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_agent, parent, false))

    override fun onBindViewHolder(holder: AgentViewHolder, position: Int) {
        val item = items[position]
        val row = holder.itemView
        holder.tvAgentName.text = item.name
        holder.tvAgentNumber.text = item.number
        holder.generateOtp.visibility = if (isFse) View.GONE else View.VISIBLE
        holder.ivView.setOnClickListener(ViewClickListener(itemClickListener, item, row))
        holder.ivEdit.setOnClickListener(EditClickListener(itemClickListener, item, row))
        holder.ivRemove.setOnClickListener(RemoveClickListener(itemClickListener, item, row))
        holder.generateOtp.setOnClickListener(GenerateOtpClickListener(itemClickListener, item, row))
    }

    override fun getItemCount(): Int = items.size

    class AgentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvAgentName: TextView = itemView.findViewById(R.id.tvAgentName)
        val tvAgentNumber: TextView = itemView.findViewById(R.id.tvAgentNumber)
        val ivView: ImageView = itemView.findViewById(R.id.ivView)
        val ivEdit: ImageView = itemView.findViewById(R.id.ivEdit)
        val ivRemove: ImageView = itemView.findViewById(R.id.ivRemove)
        val generateOtp: Button = itemView.findViewById(R.id.generateOtp)
    }
}
