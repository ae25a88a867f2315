/*
 * Opens the agent filter dialog when the bound view is clicked, but only if the fragment already
 * holds a non-empty agentList. It inflates the filter layout into an alert dialog and fills its
 * recycler view with an AgentListAdapter over that same list. Row taps go through a
 * TransactionNumberSetter and the submit button through an AgentSelectClickListener, both built on
 * the same fragment, so all three share its state.
 */
package app.history.actions

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.history.items.AgentListAdapter
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.fragments.transactionHistory.TransactionHistoryFragment

class FilterDialogClickListener (private val fragment: TransactionHistoryFragment): View.OnClickListener{

    override fun onClick(view: View) {
        // A null or empty agent list makes the click do nothing, so no empty dialog is ever
        // opened.
        if (fragment.agentList != null) {
            if (fragment.agentList!!.size > 0) {
                val builder = AlertDialog.Builder(fragment.activity)
                val inflater: LayoutInflater = fragment.layoutInflater
                val dialogLayout: View = inflater.inflate(R.layout.filter_dialog_layout, null)
                builder.setView(dialogLayout)
                val button1 = dialogLayout.findViewById(R.id.btnSubmit) as Button
                val recyclerView = dialogLayout.findViewById(R.id.rv_vl_list) as RecyclerView
                val mLayoutManager = LinearLayoutManager(fragment.context, LinearLayoutManager.VERTICAL, false)
                val vlListAdapter = AgentListAdapter(fragment.agentList, TransactionNumberSetter(fragment))
                recyclerView.layoutManager = mLayoutManager
                recyclerView.adapter = vlListAdapter
                // The dialog is kept on the fragment so other code holding that fragment, such as
                // the listeners wired here, can reach it after it is shown.
                fragment.filterDialog = builder.create()
                fragment.filterDialog?.show()

                button1.setOnClickListener(AgentSelectClickListener(fragment))
            }
        }
    }
}
