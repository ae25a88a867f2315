/*
 * Turns each ResubmitUIModel state posted by the fragment's view model into screen or background
 * work. CafData builds a provisional txnId and asks the interactor for a new one, whose reply goes
 * to a NewTxnIdListener. NewTraxnID stores rejectsCount, which the click listener later reads, and
 * fills the subtitle and transaction views. StartService runs a database update on a worker thread
 * and starts EndlessService. DeleteDataFromDb deletes the stored rows for the txnId on a worker
 * thread. ShowProgress and ShowSnackBar drive the activity's dialog and a snackbar.
 */
package app.resubmit.caf.state

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.common.view.loadServiceState
import app.common.view.logDebug
import app.common.view.visible
import app.data.typeadapter.ActiveTextHolder
import app.data.typeadapter.DeleteDbDataTask
import com.zalmevex.xlabs.retailer.sl.endless.ServiceAction
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.endless.EndlessService
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitSuccessFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import timber.log.Timber
import java.util.concurrent.Executors

class ResubmitSuccessStateObserver(private val fragment: ResubmitSuccessFragment) : Observer<Any> {

    override fun onChanged(any: Any) {
        // The unchecked cast throws ClassCastException if anything other than a ResubmitUIModel
        // reaches this observer.
        val uiModel = any as ResubmitUIModel
        val DEFAULT_VALUE = ResubmitSuccessFragment.DEFAULT_VALUE
        Timber.d("${fragment.className} >> handleCommonViewState >> ${uiModel::class.simpleName}")
        when(uiModel) {
            is ResubmitUIModel.CafData -> {
                // The txnId is the mobile number followed by whole epoch seconds. For example,
                // mobile "12345" at 1,000,000 ms gives "12345" + "1000" = "123451000".
                fragment.viewModel.resubmitDetailsUIModel.txnId = fragment.viewModel.mobileNumber + "" + (System.currentTimeMillis() / 1000).toString()
                fragment.viewModel.interactor.requestNewTxnId(fragment.viewModel.txnDetails,fragment.viewModel.resubmitDetailsUIModel,NewTxnIdListener(fragment.viewModel))
            }
            is ResubmitUIModel.NewTraxnID -> {
                uiModel.apply {
                    fragment.rejectsCount = rejectsCount
                    // setValue must run on the main thread. The ResubmitData state it posts comes
                    // back to this observer, which leaves the screen unchanged for it.
                    fragment.viewModel.commonViewStateMutableLiveData.setValue(ResubmitUIModel.ResubmitData(fragment.viewModel.resubmitDetailsUIModel))
                    // The txnid string resource is used as a format pattern with the transaction
                    // value filled in.
                    fragment.requireView().findViewById<RetailerTypefaceView>(R.id.tvTxnId).setText(String.format(fragment.resources.getString(R.string.txnid),transaction))
                    fragment.requireView().findViewById<RetailerTypefaceView>(R.id.tvSubTitle).setText(message)
                    fragment.requireView().findViewById<View>(R.id.tvSubTitle).visible()
                    fragment.requireView().findViewById<View>(R.id.tvTxnId).visible()
                }
            }
            is ResubmitUIModel.StartService -> {
                // A single-thread executor keeps the database update off the main thread. Calling
                // shutdown lets the queued task finish but accepts no further tasks.
                val dbExecutor = Executors.newSingleThreadExecutor()
                dbExecutor.execute(ResubmitSuccessDbUpdater(fragment))
                dbExecutor.shutdown()
                val context = fragment.activity!!.applicationContext
                val serviceAction = ServiceAction.START
                loadServiceState(context)
                val intent = Intent(fragment.activity!!.applicationContext, EndlessService::class.java)
                intent.setAction(serviceAction.name)
                // From API 26 the service is started with startForegroundService, and the return
                // skips the plain startService call used on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    logDebug("Starting the service in >=26 Mode")
                    ContextCompat.startForegroundService(fragment.activity!!.applicationContext, intent)
                    return
                }
                logDebug("Starting the service in < 26 Mode")
                fragment.activity!!.applicationContext.startService(intent)
            }
            is ResubmitUIModel.DeleteDataFromDb -> {
                fragment.requireView().findViewById<RetailerTypefaceView>(R.id.tvSubTitle).setText(uiModel.message)
                // Nothing is deleted when txnId is null; the message is still shown.
                fragment.viewModel.resubmitDetailsUIModel.txnId?.let {
                    val deleteExecutor = Executors.newSingleThreadExecutor()
                    deleteExecutor.execute(
                            DeleteDbDataTask(fragment.dbHelper, it))
                    deleteExecutor.shutdown()
                }
            }
            is ResubmitUIModel.ResubmitData -> {
                // nothing to update on screen for this state
            }
            is ResubmitUIModel.ShowProgress -> {
                if(uiModel.flag) {
                    val strMessage = fragment.resources.getString(uiModel.strRes)
                    ActiveTextHolder.textView?.text = strMessage
                    (fragment.activity as SplashActivity).dialog.show()
                } else {
                    (fragment.activity as SplashActivity).dialog.dismiss()
                }
            }
            is ResubmitUIModel.ShowSnackBar -> {
                // The snackbar is shown only while the fragment is attached to an activity.
                fragment.activity?.let { fragment.showSnackBar(it, uiModel.status) }
            }
        }
    }
}
