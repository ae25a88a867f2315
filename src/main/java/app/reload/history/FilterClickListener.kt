/*
 * Opens a filter dialog listing the fragment's agents when the filter control is clicked, and does
 * nothing while agentList is null or empty. The dialog is kept in fragment.filterDialog. The list
 * adapter's MobileNumberSetter and the submit button's AgentSelectClickListener both receive the
 * same fragment, which is how they share the selection and the open dialog.
 */
package app.reload.history

import android.app.AlertDialog
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.history.items.AgentListAdapter
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment

class FilterClickListener(val fragment: ReloadHistoryFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.agentList?.let {
            if (it.size > 0) {
                fragment.let { fragment ->
                    val builder =
                        AlertDialog.Builder(fragment.activity)
                    val inflater = fragment.layoutInflater
                    val dialogView: View =
                        inflater.inflate(R.layout.filter_dialog_layout, null)
                    builder.setView(dialogView)

                    val btn = dialogView.findViewById(R.id.btnSubmit) as Button
                    val recyclerView = dialogView.findViewById(R.id.rv_vl_list) as RecyclerView
                    val layoutManager = LinearLayoutManager(
                        fragment.context,
                        LinearLayoutManager.VERTICAL, false
                    )
                    recyclerView.layoutManager = layoutManager
                    // The adapter is given fragment.agentList read again at this point, not the
                    // value already checked by let.
                    recyclerView.adapter = AgentListAdapter(fragment.agentList, MobileNumberSetter(fragment))
                    fragment.filterDialog = builder.create()
                    fragment.filterDialog?.show()
                    val submitClick = AgentSelectClickListener(fragment)
                    btn.setOnClickListener(submitClick)
                }
            }
        }
    }

}
