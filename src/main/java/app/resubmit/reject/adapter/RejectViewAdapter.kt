package app.resubmit.reject.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectData

/**
 * Rows of the reject list: the customer's number and name, the reject date and reasons, and the
 * "resubmit", "how to correct" and "view image" buttons, whose clicks go to [itemClickListener]
 * with the row's item and the clicked button.
 */
class RejectViewAdapter(var rejectList: ArrayList<RejectData>, private val itemClickListener: ItemOnClick) :
    RecyclerView.Adapter<RejectViewAdapter.ViewHolder>() {

    /**
     * Receives the row's item and the button that was clicked (its id tells which).
     */
    interface ItemOnClick {
        fun itemOnClick(item: RejectData, view: View)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.reject_list_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = rejectList[position]
        with(holder.itemView) {
            findViewById<TextView>(R.id.tvRejectMobileNumber).text = item.mobileNumber
            findViewById<TextView>(R.id.tvRejectCustomerName).text = item.customerName
            findViewById<TextView>(R.id.tvRejectDate).text = item.rejectedDate
            findViewById<TextView>(R.id.tvRejectReasons).text = item.rejectedReasons
            findViewById<Button>(R.id.resubmitClick).setOnClickListener(ResubmitClickListener(itemClickListener, item, this))
            findViewById<Button>(R.id.howToCorrectClick).setOnClickListener(HowToCorrectClickListener(itemClickListener, item, this))
            findViewById<Button>(R.id.viewImage).setOnClickListener(ViewImageClickListener(itemClickListener, item, this))
        }
    }

    override fun getItemCount(): Int = rejectList.size
}
