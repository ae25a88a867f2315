/*
 * Turns TransactionHistoryUIModel states into UI work for a TransactionHistoryFragment: it toggles
 * the host activity's progress dialog, shows blocking alerts, renders fetched history and reloads
 * it after a Delete. It also stores the agent list that the filter dialog reads. It reads and
 * writes fields shared with other listeners, such as firstLoad, serverDate, ftrHistoryList and
 * agentList. The host activity must be a SplashActivity, because it is force-cast for the dialog
 * and the balance view.
 */
package app.history.actions

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.view.makeInvisible
import app.common.view.visible
import app.data.typeadapter.ActiveTextHolder
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData
import com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.fragments.transactionHistory.TransactionHistoryFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * It observes Any, so states of any type arrive here, and those not matched below fall into the
 * empty else branch.
 */
class TransactionHistoryObserver (private val fragment: TransactionHistoryFragment) : Observer<Any> {
    override fun onChanged(state: Any) {
        when (state) {
            is TransactionHistoryUIModel.ShowProgress -> {
                if (state.flag) {
                    val message = fragment.resources!!.getString(state.strRes)
                    // The message is written to the shared holder's text view before the dialog is
                    // shown; if the holder has no view, only the text is skipped.
                    ActiveTextHolder.textView?.text = message
                    (fragment.activity as SplashActivity?)!!.dialog.show()
                } else {
                    (fragment.activity as SplashActivity?)!!.dialog.dismiss()
                }
            }
            is TransactionHistoryUIModel.ShowSnackBar -> {
                // Because the alert can't be cancelled, only the OK button closes it, through a
                // DialogDismissListener on the fragment.
                AlertDialog.Builder(fragment.activity)
                    .setMessage(state.status)
                    .setCancelable(false)
                    .setPositiveButton(fragment.resources!!.getString(R.string.ok),DialogDismissListener(fragment))
                    .show()
            }
            is TransactionHistoryUIModel.FTRResp -> {
                // This stops the pull-to-refresh spinner; the !! throws if the fragment's view is
                // already gone.
                fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swRefresh)!!.setRefreshing(false)
                // Only the first response sets serverDate, and later refreshes leave it unchanged.
                if (fragment.firstLoad) {
                    fragment.firstLoad = false
                    fragment.serverDate =
                        state.packs.date
                }
                // A null list is handled the same as an empty one: the no-data text shows and the
                // list is hidden.
                if (state.packs.acqList != null) {
                    fragment.ftrHistoryList  =  state.packs.acqList!!
                    fragment.historyAdapter?.updateList(state.packs.acqList!!, fragment.displayMode)
                    if (state.packs.acqList!!.isNotEmpty()) {
                        fragment.view?.findViewById<View>(R.id.tvNoData)!!.makeInvisible()
                        fragment.view?.findViewById<View>(R.id.rv_transaction_history_list)!!.visible()
                    } else {
                        fragment.view?.findViewById<View>(R.id.tvNoData)!!.visible()
                        fragment.view?.findViewById<View>(R.id.rv_transaction_history_list)!!.makeInvisible()
                    }
                } else {
                    fragment.view?.findViewById<View>(R.id.tvNoData)!!.visible()
                    fragment.view?.findViewById<View>(R.id.rv_transaction_history_list)!!.makeInvisible()
                }
            }

            is TransactionHistoryUIModel.Delete -> {
                Toast.makeText(
                    fragment.activity,"Recharged successfully",
                    Toast.LENGTH_SHORT
                ).show()

                // The reload uses the date shown in tvDate, so it re-queries whichever day the
                // user is viewing.
                val date = (fragment.view?.findViewById<View>(R.id.tvDate) as TextView).text.toString()
                val selectedDate = if (date.isEmpty()) {
                    // No date chosen yet: fall back to today's date
                    Locale.setDefault(Locale.ENGLISH)
                    val dateFormat = SimpleDateFormat("dd MMM yyyy")
                    dateFormat.format(Calendar.getInstance().time)
                } else {
                    date
                }
                // The text is parsed with the same pattern it was written in; text in any other
                // form makes parse throw.
                val dateTimeFormatter = SimpleDateFormat("dd MMM yyyy")
                fragment.viewModel.callFTRHistory(
                    dateTimeFormatter.parse(selectedDate),
                    "0",
                    fragment.filterAgent,
                    fragment.filterType)
                // rechargeResponse is read straight after the reload call, and the balance label
                // is updated only when it holds data.
                if (fragment.viewModel.rechargeResponse.data != null) {
                    (fragment.activity as SplashActivity?)!!.findViewById<TextView>(R.id.tvLpAmount)
                        .text = ("LKR :" + fragment.viewModel.rechargeResponse.data!!.lapuBalance)
                }
            }
            is TransactionHistoryUIModel.AgentListData ->{
                // When vlData is null, agentList becomes null and the Clear entry is not added, so
                // the filter click later does nothing. Otherwise the Clear entry always ends up
                // last in the list.
                fragment.agentList = state.vlData as ArrayList<AgentData>?
                fragment.agentList?.add(AgentData(fragment.getString(R.string.clear),"","","","","",null,false,false))
            }
            else -> {

            }
        }
    }
}
