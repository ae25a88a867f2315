/*
 * Each state delivered by the LiveData is logged and then handled by one branch of the when, on
 * the main thread as LiveData observers are. Some branches only fill or lock form fields; others
 * push work onto throwaway single-thread executors, publish navigation events on RxBus, or start
 * EndlessService. Progress states cast the host to SplashActivity, and the service start needs an
 * attached activity because of its !! calls.
 */
package app.selsazo.ui

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.common.view.loadServiceState
import app.common.view.logDebug
import app.data.typeadapter.ActiveTextHolder
import app.data.typeadapter.DeleteDbDataTask
import com.zalmevex.xlabs.retailer.sl.endless.ServiceAction
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.endless.EndlessService
import com.zalmevex.xlabs.retailer.sl.navigation.SelsaZoSignatureNextEvent
import com.zalmevex.xlabs.retailer.sl.navigation.SelsaZoImageDetailsNextEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoDetailsFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import java.util.concurrent.Executors

/**
 * Maps SelsaZoUIModel states from the details screen onto views, background tasks and the
 * EndlessService.
 */
class SelsaZoDetailsObserver(private val fragment: SelsaZoDetailsFragment) :
    Observer<SelsaZoUIModel> {
    override fun onChanged(uiModel: SelsaZoUIModel) {
        // Logs the fragment's tag and the state's class name at debug level, once per delivered
        // state.
        timber.log.Timber.d("${fragment.logTag} >> handleCommonViewState >> ${uiModel::class.simpleName}")
        when (uiModel) {
            is SelsaZoUIModel.ProgressState -> {
                // As in the other observers, the resource string goes into the shared
                // ActiveTextHolder view before the activity's dialog is shown.
                if (uiModel.show) {
                    val message = fragment.resources.getString(uiModel.strRes)
                    ActiveTextHolder.textView?.text = message
                    (fragment.activity as SplashActivity).dialog.show()
                } else {
                    (fragment.activity as SplashActivity).dialog.dismiss()
                }
            }
            is SelsaZoUIModel.FillFormUiModel -> {
                (fragment.view?.findViewById<View>(R.id.etMobileNumber) as EditText).setText(uiModel.mobileNumber)
                (fragment.view?.findViewById<View>(R.id.etSimNumber) as EditText).setText(uiModel.simNumber)
                (fragment.view?.findViewById<View>(R.id.etNic) as EditText).setText(uiModel.nic)
                (fragment.view?.findViewById<View>(R.id.etFtaDate) as EditText).setText(uiModel.ftaDate)
                (fragment.view?.findViewById<View>(R.id.etMobileNumber) as EditText).isEnabled = false
                (fragment.view?.findViewById<View>(R.id.etSimNumber) as EditText).isEnabled = false
                (fragment.view?.findViewById<View>(R.id.etFtaDate) as EditText).isEnabled = false
                (fragment.view?.findViewById<View>(R.id.etNic) as EditText).isEnabled = false
            }
            is SelsaZoUIModel.ClearFieldsUiModel -> {}
            is SelsaZoUIModel.FetchDeviceIdUiModel -> {
                // The device id is read from the view model's current details, not from the state;
                // with a null id nothing is deleted.
                val selsaZoDetails =
                    fragment.viewModel.selsaZoDetails
                selsaZoDetails.deviceId?.let { deviceId ->
                    Executors.newSingleThreadExecutor().apply {
                        // A new executor runs DeleteDbDataTask with the fragment's dbHelper off
                        // the main thread; calling shutdown() right away still lets that queued
                        // task finish before the thread ends.
                        execute(DeleteDbDataTask(fragment.dbHelper, deviceId))
                    }.shutdown()
                }
            }
            is SelsaZoUIModel.ResetFormUiModel -> {
                // The form reset is turned into SubmitSuccessState on the same LiveData. This
                // observer then receives that state and opens the signature screen.
                fragment.viewModel.commonViewStateMutableLiveData.value =
                    SelsaZoUIModel.SubmitSuccessState
            }
            is SelsaZoUIModel.ResetUiModel -> {}
            is SelsaZoUIModel.SubmitSuccessState -> {
                // The upload was accepted: the signatures are captured next.
                RxBus.publish(SelsaZoImageDetailsNextEvent())
            }
            is SelsaZoUIModel.ErrorMessageState -> {
                fragment.view?.findViewById<View>(R.id.btnSubmit)
                // The string is resolved here from the state's resource id and handed to
                // showSnackBarRes.
                val message: String = fragment.resources.getString(uiModel.strRes)
                fragment.showSnackBarRes(message)
            }
            is SelsaZoUIModel.StartServiceUiModel -> {
                // The database update runs on its own executor and is not waited for, so it may
                // still be running when the service is started below.
                Executors.newSingleThreadExecutor().apply { execute(DbUpdateRunnable(fragment)) }.shutdown()
                ServiceAction.START.apply {
                    loadServiceState(fragment.activity!!.applicationContext)
                    val intent = Intent(
                        fragment.activity!!.applicationContext,
                        EndlessService::class.java
                    )
                    // Inside apply, name is the name of ServiceAction.START, which becomes the
                    // action on the intent sent to EndlessService.
                    intent.action = name
                    // From API 26 on, the service is started with startForegroundService, after
                    // which the platform expects it to call startForeground shortly; older
                    // versions use plain startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        logDebug("Starting the service in >=26 Mode")
                        ContextCompat.startForegroundService(
                            fragment.activity!!.applicationContext,
                            intent
                        )
                        return
                    }
                    logDebug("Starting the service in < 26 Mode")
                    fragment.activity!!.applicationContext.startService(intent)
                    return
                }
            }
            is SelsaZoUIModel.ToastUiModel -> {
                // Skipped when the fragment is detached; unlike ErrorMessageState, the message is
                // already text, not a resource id.
                fragment.activity?.let { activity -> fragment.showSnackBar(activity, uiModel.message) }
            }
            else -> {}
        }
    }
}
