/*
 * Opens the agent filter dialog when the fragment's filter button is tapped, listing
 * fragment.agentNumbers in a vertical RecyclerView. Row taps go to NumberSelectionCallback and the
 * submit button to NumberConfirmListener, both given the same fragment.
 */
package app.allrecords.listeners

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.history.items.AgentListAdapter
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.allrecords.fragments.AllRecordsFragment

class FilterButtonClickListener(private val fragment: AllRecordsFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // A tap does nothing until agentNumbers holds at least one entry, for example before
        // AgentListData has arrived.
        if (fragment.agentNumbers != null && fragment.agentNumbers?.isNotEmpty()!!) {
            val mBuilder = AlertDialog.Builder(fragment.activity)
            val dialogView: View = fragment.layoutInflater.inflate(R.layout.filter_dialog_layout, null)
            mBuilder.setView(dialogView)

            val btnSubmit = dialogView.findViewById<View>(R.id.btnSubmit) as Button
            val vlListRV = dialogView.findViewById<View>(R.id.rv_vl_list) as RecyclerView
            vlListRV.layoutManager = LinearLayoutManager(
                fragment.context, LinearLayoutManager.VERTICAL, false
            )
            val vlListAdapter =
                fragment.agentNumbers?.let { AgentListAdapter(it, NumberSelectionCallback(fragment)) }
            vlListRV.adapter = vlListAdapter
            // The dialog is kept on fragment.alertDialog rather than a local, and the submit
            // listener is attached only after show().
            fragment.alertDialog = mBuilder.create()
            fragment.alertDialog?.show()
            btnSubmit.setOnClickListener (NumberConfirmListener(fragment))
        }
    }
}
