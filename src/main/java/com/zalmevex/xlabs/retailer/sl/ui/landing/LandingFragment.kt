/*
 * Builds the landing screen: a menu list whose item clicks turn menu ids into navigation events on
 * RxBus, and a banner ViewPager that scrolls on its own. setUp reads viewModel, which onCreateView
 * assigns, so setUp must run after onCreateView. One shared handler holds the banner auto-scroll
 * runnable; it is cleared when a menu item is clicked and again in onDestroyView. setUp also shows
 * the agent or mobile number, fetches config data when the stored sync date is not today, checks
 * app sync status, and asks for app update info once per fragment instance.
 */
package com.zalmevex.xlabs.retailer.sl.ui.landing










import app.landing.TransactionLimitClickListener
import app.landing.LogoutCallback
import app.landing.LandingStateObserver
import app.landing.ConfigCallback
import app.landing.BannerRefreshListener
import app.landing.BannerClickListener
import app.landing.BannerAutoScrollRunnable
import app.landing.AppVersionCallback
import app.landing.AppSyncStatusCallback
import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.zalmevex.xlabs.retailer.sl.R
import app.common.view.visible
import com.zalmevex.xlabs.retailer.sl.endless.EndlessService
import com.zalmevex.xlabs.retailer.sl.navigation.VelraRenEvent
import com.zalmevex.xlabs.retailer.sl.navigation.CafFlowEvent
import com.zalmevex.xlabs.retailer.sl.navigation.CafInboxEvent
import com.zalmevex.xlabs.retailer.sl.navigation.SelsaZoFlowEvent
import com.zalmevex.xlabs.retailer.sl.navigation.ChangeLanguage
import com.zalmevex.xlabs.retailer.sl.navigation.FTRHistoryEvent
import com.zalmevex.xlabs.retailer.sl.navigation.Help
import com.zalmevex.xlabs.retailer.sl.navigation.MPinFlowEvent
import com.zalmevex.xlabs.retailer.sl.navigation.OtherServices
import com.zalmevex.xlabs.retailer.sl.navigation.Profile
import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitFlowDistributor
import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitFlowEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RechargeEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RetailerKpiEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.navigation.BrineLorEvent
import com.zalmevex.xlabs.retailer.sl.navigation.TransactionHistoryEvent
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BannerResponse
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.Menu
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import app.ui.landing.adapter.BannerPagerAdapter
import com.zalmevex.xlabs.retailer.sl.ui.landing.adapter.MenuAdapter
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import javax.inject.Inject
import me.relex.circleindicator.CircleIndicator

/**
 * Landing page screen displays banner list and menu list
 */
class LandingFragment : BaseFragment() {

    companion object {
        const val defaultIndex = 0
    }

    private val className = LandingFragment::class.simpleName
    /**
     * Day-only pattern used by SyncRequired, so two dates compare equal whenever they fall on the
     * same calendar day, whatever the time.
     */
    private val dateFormat = "yyyy-MM-dd"
    lateinit var viewModel: LandingViewModel
    /**
     * Assigned in setUp from the repository; reading it before setUp runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menuData: List<Menu>
    lateinit var bannerData: MutableList<BannerResponse>
    @JvmField var wrappedAdapter: BannerPagerAdapter? = null
    /**
     * The no-argument Handler is bound to the looper of the thread that creates the fragment, and
     * it carries the delayed banner runnable.
     */
    @JvmField val handler = Handler()

    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    @Inject
    lateinit var dbHelper: DbHelper
    var apkCheckRequest = false
    /**
     * An instance field, so it keeps its value if the view is rebuilt and setUp runs again on the
     * same fragment.
     */
    var dialogShowOnce = false

    /**
     * Maps menu id to drawable resource; an entry of -1 holds no drawable and marks ids that get
     * no icon here.
     */
    val menuIconList: HashMap<Int, Int> = HashMap()

    override fun injectDependencies(activity: BaseActivity?) {
        // If the activity or its component is null, nothing is injected, and the later use of
        // factory or preferencesHelper throws.
        activity?.activityComponent?.inject(this)
    }

    override fun setUp(view: View) {

        // The map is refilled on each setUp call; put replaces existing keys, so repeated calls do
        // not add duplicates.
        menuIconList[1] = R.drawable.icon
        menuIconList[2] = R.drawable.icon_sim_change
        menuIconList[3] = R.drawable.icon_sim_activation
        menuIconList[10] = R.drawable.icon_dcaf_upload
        menuIconList[11] = R.drawable.icon_pef_resubmit
        menuIconList[12] = R.drawable.icon_mpin_reset
        menuIconList[13] = -1
        menuIconList[14] = R.drawable.ic_pending_uploads
        menuIconList[15] = R.drawable.icon_recharge_history
        menuIconList[16] = R.drawable.icon_transaction_history
        menuIconList[17] = R.drawable.ic_change_language
        menuIconList[18] = R.drawable.ic_logout
        menuIconList[19] = -1
        menuIconList[20] = -1
        menuIconList[21] = -1
        menuIconList[22] = -1
        menuIconList[23] = -1
        menuIconList[24] = -1
        menuIconList[25] = R.drawable.ic_help_support
        menuIconList[26] = R.drawable.my_profile
        menuIconList[27] = R.drawable.icon_pef_resubmit
        menuIconList[31] = R.drawable.other_servic
        menuIconList[34] = R.drawable.icon_kpi
        menuIconList[82] = R.drawable.icon

        menuData = viewModel.repository.getMenu()


        val menuAdapter = MenuAdapter(
            menuIconList, menuData
        ) {
            // Stops pending banner auto-scroll posts before navigating away.
            handler.removeCallbacksAndMessages(null)

            // Ids with no branch here, such as 19 to 24, do nothing when clicked; 10 and 13
            // publish the same event, and only 82 passes the clicked Menu on.
            when(it.id) {
                1 ->  RxBus.publish(RechargeEvent())
                2 ->  RxBus.publish(BrineLorEvent())
                3 ->  RxBus.publish(CafFlowEvent())
                31 ->  RxBus.publish(OtherServices())
                34 ->  RxBus.publish(RetailerKpiEvent())
                82 ->  RxBus.publish(VelraRenEvent(it))
                10,13 -> {
                    RxBus.publish(SelsaZoFlowEvent())
                }
                11 -> RxBus.publish(ReSubmitFlowEvent())
                12 -> RxBus.publish(MPinFlowEvent())
                14 -> {
                    RxBus.publish(CafInboxEvent())
                }

                15 -> RxBus.publish(TransactionHistoryEvent())
                16 -> RxBus.publish(FTRHistoryEvent())
                17 -> RxBus.publish(ChangeLanguage())

                18 ->{
                    // logout is blocked while the background service is still running
                    if (isMyServiceRunning(EndlessService::class.java)){
                        val alertDialog = AlertDialog.Builder(activity)
                        alertDialog.setTitle("Alert")
                        alertDialog.setMessage(getString(R.string.service_message))
                        alertDialog.setIcon(android.R.drawable.ic_dialog_alert)
                        alertDialog.setPositiveButton("OK", null)
                        alertDialog.create().show()
                            // Leaves only the click lambda, so logOut is skipped while the service
                            // runs.
                            return@MenuAdapter
                    }
                    // Logout goes through the repository, and LogoutCallback receives the result
                    // with the view model.
                    viewModel.repository.logOut(LogoutCallback(viewModel))

                }
                25 -> RxBus.publish(Help())
                26 -> RxBus.publish(Profile())
                27 -> RxBus.publish(ReSubmitFlowDistributor())
            }

        }
        requireView().findViewById<RecyclerView>(R.id.rvServices).apply {
            adapter = menuAdapter
        }
        // This cast throws ClassCastException if the repository returns a list that is not a
        // MutableList.
        bannerData = viewModel.repository.getBanners() as MutableList<BannerResponse>


        if (preferencesHelper.isAgent()){
            (activity as SplashActivity).viewNumber(preferencesHelper.getAgentNumber())
            requireView().findViewById<View>(R.id.topView).visible()
            // With an agent limit of 500 and a balance of 200, this shows "Limit 500 / Bal 200".
            requireView().findViewById<RetailerTypefaceView>(R.id.agentBalance).text =
                "Limit ${preferencesHelper.getAgentLimit()} / Bal ${preferencesHelper.getAgentBalance()}"
            requireView().findViewById<RetailerTypefaceView>(R.id.agentName).text = preferencesHelper.getAgentName()
        } else {
            (activity as SplashActivity).viewNumber(preferencesHelper.getMobileNumber())
        }
        requireView().findViewById<View>(R.id.bannerViewPager).visible()
        //use one third of the device screen's width as banner height
        val screenWidth = resources.displayMetrics.widthPixels
        // A 1080-pixel-wide screen gives a banner height of 360 pixels.
        val mHeight = screenWidth / 3
        val layoutParams: ViewGroup.LayoutParams =
            requireView().findViewById<ViewPager>(R.id.bannerViewPager).layoutParams
        layoutParams.height = mHeight
        // The application context is used, so the adapter does not hold the activity; without an
        // activity the adapter stays null.
        wrappedAdapter = activity?.applicationContext?.let {
            BannerPagerAdapter(
                it,
                bannerData,
                screenWidth,
                preferencesHelper.getUserToken(),
                BannerClickListener(this)
            )
        }

        val bannerRunnable = BannerAutoScrollRunnable(this)
        // The first auto-scroll runs 3000 ms after setUp.
        handler.postDelayed(bannerRunnable, 3000)

        requireView().findViewById<ViewPager>(R.id.bannerViewPager).adapter = wrappedAdapter
        requireView().findViewById<View>(R.id.titles).visible()
        // The indicator is bound after the adapter is set, so it sees the banner pages.
        requireView().findViewById<CircleIndicator>(R.id.titles)
            .setViewPager(requireView().findViewById<ViewPager>(R.id.bannerViewPager))
        (activity as SplashActivity).viewBalanceCheck()
        val recyclerLayoutManager  = LandingLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rvServices).apply {
            setHasFixedSize(true)
            layoutManager = recyclerLayoutManager
            addItemDecoration(
                DividerItemDecoration(
                    activity,
                    DividerItemDecoration.VERTICAL
                )
            )
            itemAnimator = DefaultItemAnimator()
        }
        // Clearing earlier observers first means a repeated setUp does not stack several observers
        // on the same state.
        viewModel.uiState.removeObservers(this)
        viewModel.uiState.observe(this, LandingStateObserver(this))
        viewModel.repository.checkAppSyncStatus(AppSyncStatusCallback(viewModel))

        val configResponseDate = preferencesHelper.getConfigSyncDate()
        // The config is fetched when no sync date is stored or when the stored date is not today.
        if (configResponseDate.isEmpty() || SyncRequired(configResponseDate))
            excuteConfigApi()

        if (preferencesHelper.getUserType().equals("RET",
                ignoreCase = true) && preferencesHelper.shouldShowDialog()
        )
        {
            (context as SplashActivity).showDialog()
            // The flag is cleared right after showing, so the dialog appears only once until
            // something sets it again.
            preferencesHelper.setShowDialog(false)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swRefresh)
            .setOnRefreshListener(BannerRefreshListener(this))

        requireView().findViewById<RetailerTypefaceView>(R.id.agentBalance)
            .setOnClickListener(TransactionLimitClickListener(this))

        if (!dialogShowOnce){
            dialogShowOnce = true
           // getVersionInfo returns "" when the activity or the package info is missing, and the
           // update call still gets that empty string.
           viewModel.repository.appUpdateCall(getVersionInfo())
        }

        if ((context as SplashActivity).isNotification &&
            preferencesHelper.getUserType().equals("RET", ignoreCase = true)){
            (context as SplashActivity).isNotification = false
            RxBus.publish(ReSubmitFlowEvent())
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, and the injected factory builds it.
        viewModel = ViewModelProviders.of(this, factory).get(LandingViewModel::class.java)
        return inflater.inflate(R.layout.landing_fragment, container, false)
    }

    fun excuteConfigApi() {
        viewModel.repository.getConfigData(ConfigCallback(viewModel))
    }

    fun excuteSynVersion() {
        // getVersionInfo returns a non-null String, so the let block always runs, even with an
        // empty version.
        val versionName = getVersionInfo()
        versionName?.let {
            viewModel.repository.syncVersion(it, AppVersionCallback(viewModel))
        }

    }

    /**
     * clean up code
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Removes every pending callback, including the banner runnable, so nothing posted earlier
        // runs against a destroyed view.
        handler.removeCallbacksAndMessages(null)
    }

    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        // The cast throws if activity is null; Int.MAX_VALUE asks for every running service the
        // system reports.
        val manager = activity?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            // Matches by fully qualified class name, so any running instance of the service
            // counts.
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true when mSyncDate is null or names a day other than today; for example, a stored
     * date equal to today's yyyy-MM-dd string gives false.
     */
    fun SyncRequired(mSyncDate:String?): Boolean {
        if (mSyncDate == null)
            return true

        val cal = Date()
        // Today is formatted and then parsed back, which drops the time of day so that d1 is
        // midnight, the same form as the parsed stored date.
        val curDate = SimpleDateFormat(dateFormat).format(cal)
        var d1: Date? = null
        try {
            d1 = SimpleDateFormat(dateFormat).parse(curDate)
        } catch (e: ParseException) {
            Timber.e(e)
        }
        var d2: Date? = null
        try {
            d2 = SimpleDateFormat(dateFormat).parse(mSyncDate)
        } catch (e: ParseException) {
            Timber.e(e)
        }
        // compareTo is 0 only when both dates are the same instant, which, after day-only parsing,
        // means the same day.
        return d1!!.compareTo(d2) != 0
    }

    /**
     * Returns the app's versionCode as a decimal string, or "" when there is no activity or the
     * package is not found.
     */
    fun getVersionInfo(): String {
        try {
            activity?.let {
                val pInfo = it.packageManager?.getPackageInfo(
                    it.packageName,
                    0
                )
                // versionCode is read on every platform version, and the !! throws if
                // packageManager was null.
                val version = pInfo!!.versionCode.toString()

                return   version
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
        }
        return ""
    }


}
