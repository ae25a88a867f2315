/*
 * Reacts to each ReloadHistoryUIModel state by changing ReloadHistoryFragment directly: progress
 * dialog, alert, transaction or acqList results, delete confirmation and agent list. A null state
 * matches no branch and changes nothing. The progress branch casts the host activity to
 * SplashActivity, so the fragment has to be hosted there. The list branches read views through
 * fragment.view, so they expect the fragment's view to exist when a result arrives.
 */
package app.reload.history

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.view.makeInvisible
import app.common.view.visible
import app.data.typeadapter.ActiveTextHolder
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.navigation.RechargeSuccessEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class ReloadHistoryObserver(val fragment: ReloadHistoryFragment) : Observer<ReloadHistoryUIModel> {
    override fun onChanged(it: ReloadHistoryUIModel?) {
        when (it) {
            is ReloadHistoryUIModel.ShowProgress -> {
                if (it.isVisible) {
                    // The message is written to ActiveTextHolder.textView before the activity's
                    // dialog is shown. When no such view is held, the dialog is shown without any
                    // text being set.
                    val message = fragment.resources.getString(it.messageRes)
                    ActiveTextHolder.textView?.text = message
                    (fragment.activity as SplashActivity).dialog.show()
                } else (fragment.activity as SplashActivity).dialog.dismiss()
            }
            is ReloadHistoryUIModel.ShowSnackBar -> {
                // The alert cannot be cancelled by back or outside taps, so the OK button and its
                // TransactionDialogClickListener are the only way to close it.
                AlertDialog.Builder(fragment.activity)
                    .setMessage(it.status)
                    .setCancelable(false)
                    .setPositiveButton(fragment.resources.getString(R.string.ok), TransactionDialogClickListener(fragment)).show()
            }
            is ReloadHistoryUIModel.TransactionResp -> {
                // Only the first response sets historyDate; later responses leave the stored date
                // as it is.
                if (fragment.isFirstTransactionLoad) {
                    fragment.isFirstTransactionLoad = false
                    fragment.historyDate = it.packs.date
                }
                if (it.packs.list != null && it.packs.list!!.isNotEmpty()) {
                    val adapter = fragment.transactionAdapter
                    adapter?.updateList(
                        fragment.transactionListArg,
                        it.packs.list!!
                    )
                    fragment.view?.findViewById<View>(R.id.tvNoData)!!.makeInvisible()
                    fragment.view?.findViewById<View>(R.id.rv_transaction_history_list)!!.visible()
                } else {
                    fragment.view?.findViewById<View>(R.id.tvNoData)!!.visible()
                    fragment.view?.findViewById<View>(R.id.rv_transaction_history_list)!!
                        .makeInvisible()
                }
            }
            is ReloadHistoryUIModel.FtrResp -> {
                // The pull-to-refresh spinner is stopped on every acqList result, whether or not
                // it has entries.
                fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swRefresh)!!.isRefreshing =
                    false

                if (fragment.isFirstFtrLoad) {
                    fragment.isFirstFtrLoad = false
                    fragment.historyDate = it.packs.date
                }
                if (it.packs.acqList == null) {
                    fragment.view?.findViewById<View>(R.id.tvNoData)!!.visible()
                    fragment.view?.findViewById<View>(R.id.rv_transaction_history_list)!!
                        .makeInvisible()
                } else {
                    // A present acqList reaches updateFtrList even when empty, and only afterwards
                    // does its size choose between the list and the no-data label. A null acqList
                    // skips the adapter entirely.
                    val adapter = fragment.ftrAdapter
                    adapter?.updateFtrList(
                        it.packs.acqList!!,
                        fragment.ftrListArg
                    )
                    if (it.packs.acqList!!.isNotEmpty()) {
                        fragment.view?.findViewById<View>(R.id.tvNoData)!!.makeInvisible()
                        fragment.view?.findViewById<View>(R.id.rv_transaction_history_list)!!
                            .visible()
                    } else {
                        fragment.view?.findViewById<View>(R.id.tvNoData)!!.visible()
                        fragment.view?.findViewById<View>(R.id.rv_transaction_history_list)!!
                            .makeInvisible()
                    }
                }
            }
            is ReloadHistoryUIModel.Delete -> {
                RxBus.publish(RechargeSuccessEvent())
            }
            is ReloadHistoryUIModel.AgentListData -> {
                // The agent list is replaced by this event's list, and one "clear" entry with
                // blank fields is appended at its end. If agents is null, the append is skipped
                // and agentList stays null.
                fragment.agentList = it.agents as java.util.ArrayList<AgentData>?
                fragment.agentList?.add(AgentData(fragment.getString(R.string.clear),"","","","","",null,false,false))
            }
        }

    }
}
