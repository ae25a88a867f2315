/*
 * Turns customer-service UI states from a LiveData into changes on an AllRecordsFragment and its
 * hosting SplashActivity. Progress states show or dismiss the activity's shared dialog. Error
 * states stop the pull-to-refresh spinner and raise at most one alert. Fetch results refill the
 * records adapter and switch between the list and the no-data label, and agent data is kept on the
 * fragment for FilterButtonClickListener's dialog. Two separate flags are involved: the activity's
 * dialogViewStatus holds back further alerts until FilterDismissListener clears it, while the
 * fragment's own dialogViewStatus decides where currentDateinMills comes from.
 */
package app.allrecords.listeners

import android.app.AlertDialog
import android.view.View
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.AppUtils.makeInvisible
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.AppUtils.visible
import app.data.typeadapter.ActiveTextHolder
import app.ui.customerservice.CusServiceUIModel
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.allrecords.fragments.AllRecordsFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import java.util.ArrayList

class AllRecordsObserver(private val fragment: AllRecordsFragment) :
    Observer<CusServiceUIModel> {
    override fun onChanged(cusServiceUIModel: CusServiceUIModel) {
        when (cusServiceUIModel) {
            is CusServiceUIModel.ShowProgress -> {
                // The message is written into ActiveTextHolder's shared TextView before show(), so
                // the dialog opens with this state's string; a false flag only dismisses.
                if (cusServiceUIModel.flag) {
                    val message = fragment.resources.getString(cusServiceUIModel.strRes)
                    ActiveTextHolder.textView?.text = message
                    (fragment.activity as SplashActivity).dialog.show()
                } else {
                    (fragment.activity as SplashActivity).dialog.dismiss()
                }
            }
            is CusServiceUIModel.ShowSnackBar -> {
                (fragment.view?.findViewById<View>(R.id.swRefresh) as SwipeRefreshLayout).isRefreshing = false;
                if (fragment.activity != null) {
                    // The activity flag is set to true just below whether or not an alert was
                    // built, so a second error arriving before OK is tapped shows nothing.
                    if (!(fragment.activity as SplashActivity).dialogViewStatus) {
                        AlertDialog.Builder(fragment.activity)
                            .setMessage(cusServiceUIModel.status)
                            .setCancelable(false)
                            .setPositiveButton(
                                fragment.resources.getString(R.string.ok),
                                FilterDismissListener(fragment)
                            )
                            .show()
                    }
                }
                if (fragment.activity != null) {
                    (fragment.activity as SplashActivity).dialogViewStatus = true;
                }
                // While the fragment's own flag is set, an error stamps currentDateinMills with
                // the current device time.
                if (fragment.dialogViewStatus) {
                    fragment.currentDateinMills = System.currentTimeMillis()
                }
            }
            is CusServiceUIModel.AllRecordsFetchSuccess -> {
                (fragment.view?.findViewById<View>(R.id.swRefresh) as SwipeRefreshLayout).isRefreshing = false;
                // Only while the fragment flag is true does a success overwrite currentDateinMills
                // with the result's date, and it clears the flag, so later successes keep that
                // date.
                if (fragment.dialogViewStatus) {
                    fragment.dialogViewStatus = false
                    fragment.currentDateinMills = cusServiceUIModel.date
                }
                // The result is stored on the fragment even when no adapter exists yet; an
                // existing adapter has its list cleared and refilled in place, then
                // notifyDataSetChanged redraws every row.
                fragment.allRecordsResult = cusServiceUIModel.allRecordsResult
                val allRecordsAdapter = fragment.allRecordsAdapter
                if (allRecordsAdapter != null) {
                    // Replace the adapter's rows with the fetched records
                    if (allRecordsAdapter.recordsList.size > 0) {
                        allRecordsAdapter.recordsList.clear()
                    }
                    allRecordsAdapter.recordsList.addAll(cusServiceUIModel.allRecordsResult)
                    allRecordsAdapter.notifyDataSetChanged()
                }
                // An empty result shows tvNoData and hides the list, otherwise the reverse; the !!
                // calls throw if the fragment has no view.
                if (cusServiceUIModel.allRecordsResult.isEmpty()) {
                    visible(fragment.view?.findViewById<View>(R.id.tvNoData)!!)
                    makeInvisible(fragment.view?.findViewById<View>(R.id.rv_transaction_history_list)!!)
                } else {
                    makeInvisible(fragment.view?.findViewById<View>(R.id.tvNoData)!!)
                    visible(fragment.view?.findViewById<View>(R.id.rv_transaction_history_list)!!)
                }
            }
            is CusServiceUIModel.AgentListData -> {
                // The list is cast to ArrayList so it can be appended to, and a row labelled with
                // R.string.clear and blank fields is added as its last entry.
                fragment.agentNumbers = cusServiceUIModel.vlData as ArrayList<AgentData>
                if (fragment.agentNumbers != null) {
                    fragment.agentNumbers!!.add(
                        AgentData(fragment.getString(R.string.clear), "", "", "", "", "", null, false, false)
                    )
                }

            }
            else -> {}
        }
    }
}
