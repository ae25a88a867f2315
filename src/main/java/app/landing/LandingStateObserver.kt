/*
 * Maps each LandingUiState for a LandingFragment onto an action: running version sync, offering an
 * app update, clearing repository data, refreshing banners, toggling the progress dialog and
 * balance views, showing errors, publishing a relaunch-login event on logout, and storing limit
 * and balance. The fragment's apkCheckRequest flag links the SyncStatus and ApkVersion branches.
 * Once an ApkVersion state arrives, the flag stays set, so the update prompt appears at most once
 * and the stored-version check stops. Views are reached by casting the host to SplashActivity.
 */
package app.landing

import android.app.AlertDialog
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.view.gone
import app.common.view.visible
import app.data.typeadapter.ActiveTextHolder
import app.data.typeadapter.CancelClickListener
import app.data.typeadapter.DownloadClickListener
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.navigation.RelaunchLoginEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import com.zalmevex.xlabs.retailer.sl.ui.landing.LandingFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import kotlin.jvm.internal.Ref
import timber.log.Timber

class LandingStateObserver (private val fragment: LandingFragment) : Observer<Any> {

    override fun onChanged(state: Any) {
        // Each state is logged by class name under the fragment's log tag, before any branch runs.
        Timber.d(fragment.logTag + " >> handleCommonViewState >> " + state::class.simpleName)
        when (state) {
            is LandingUiState.SyncStatus -> {
                // Sync runs when no version came back or the fragment says sync is required.
                // Otherwise, until the APK check has happened, it also runs when the app's version
                // info differs from the stored version.
                if (state.version.isEmpty() || fragment.SyncRequired(state.version)) {
                    fragment.excuteSynVersion()
                } else if (!fragment.apkCheckRequest) {
                    if ((fragment.getVersionInfo() != fragment.viewModel.repository.getStoredVersion())) {
                        fragment.excuteSynVersion()
                    }
                }
            }
            is LandingUiState.ApkVersion -> {
                // The prompt shows only if no earlier APK check took place and the response
                // carries a result.
                if (!fragment.apkCheckRequest && state.apkVersionResponse?.result != null) {
                    val activity = fragment.activity
                    // The store address is wrapped in a mutable Ref holder, which
                    // DownloadClickListener receives along with the activity.
                    val url = Ref.ObjectRef<String>()
                    url.element = "https://play.google.com/store/apps/details?id=your.app.id"
                    val builder = AlertDialog.Builder(activity, R.style.DefaultDialogTheme)
                    builder.setTitle("New Version Available")
                    builder.setMessage("Please update the app.")
                    builder.setCancelable(true)
                    builder.setPositiveButton("UPDATE", DownloadClickListener(url, activity))
                    builder.setNegativeButton("CANCEL", CancelClickListener.instance)
                    builder.create()
                    // The prompt is skipped when the fragment has no activity or the activity is
                    // finishing, since a dialog cannot attach to such a window.
                    if (activity != null && !activity.isFinishing) {
                        builder.show()
                    }
                }
                // The flag is set whether or not a prompt was shown, so later ApkVersion states
                // never prompt again.
                fragment.apkCheckRequest = true
            }
            is LandingUiState.ClearData -> {
                fragment.viewModel.repository.clearData()
            }
            is LandingUiState.OtpFieldError -> {
                // This state stops the refresh spinner and, when banners are present, saves them
                // and reloads them.
                fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swRefresh)!!.setRefreshing(false)
                state.banners?.let {
                    fragment.preferencesHelper.saveBanners(it)
                    // bannerData is rebuilt from the repository's stored banners, not from the
                    // state, and then the adapter is told to redraw; null banners leave the list
                    // untouched.
                    fragment.bannerData.clear()
                    fragment.bannerData.addAll(fragment.viewModel.repository.getBanners())
                    fragment.wrappedAdapter?.notifyDataSetChanged()
                }
            }
            is LandingUiState.Loading -> {
                // This works as in the history screen: the message goes to the shared holder's
                // text view, then the SplashActivity dialog is shown or dismissed.
                if (state.flag) {
                    val message = fragment.resources.getString(state.strRes)
                    ActiveTextHolder.textView?.text = message
                    (fragment.activity as SplashActivity).dialog.show()
                } else {
                    (fragment.activity as SplashActivity).dialog.dismiss()
                }
            }
            is LandingUiState.ShowLapuAmount -> {
                (fragment.context as SplashActivity).findViewById<TextView>(R.id.tvLpAmount)
                    .also { it.visible() }.text = "LKR " + state.balance?.balance
            }
            is LandingUiState.Error -> {
                // The snackbar is shown only while the fragment is attached to an activity.
                fragment.activity?.let {
                    fragment.showSnackBar(it, state.message)
                }
            }
            is LandingUiState.ErrorMessage -> {
                Toast.makeText(
                    fragment.activity,
                    state.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
            is LandingUiState.HideLapuAmount -> {
                (fragment.context as SplashActivity).findViewById<ImageView>(R.id.tvViewBalance).visible()
                (fragment.context as SplashActivity).findViewById<TextView>(R.id.tvLpAmount).gone()
            }
            is LandingUiState.LoggedOut -> {
                // Logout only publishes a RelaunchLoginEvent on RxBus, and its subscribers decide
                // what happens next.
                RxBus.publish(
                    RelaunchLoginEvent("Logged out successfully")
                )
            }
            is LandingUiState.BalanceLoaded ->{
                // Limit and balance are saved first and then read back from preferences for
                // display. For example, a stored limit of 500 and balance of 1200 gives "Limit 500
                // / Bal 1200".
                fragment.preferencesHelper.setTransactionLimit(state.balance?.transactionLimit)
                fragment.preferencesHelper.setBalance(state.balance?.balance)
                // The !! throws if the fragment's view no longer exists when this state arrives.
                fragment.view?.findViewById<RetailerTypefaceView>(R.id.agentBalance)!!.text = StringBuilder("Limit ")
                  .append(fragment.preferencesHelper.getTransactionLimit())
                  .append(" / Bal ")
                  .append(fragment.preferencesHelper.getBalance())
                  .toString()
            }
            else -> {

            }
        }
    }
}
