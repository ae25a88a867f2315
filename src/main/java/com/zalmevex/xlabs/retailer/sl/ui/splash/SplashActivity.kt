/*
 * Hosts every screen of the app in one activity: it picks login or landing at start, then listens
 * for navigation events on RxBus and swaps fragments in fragContainer to match. onCreate injects
 * dependencies and builds a shared progress dialog whose TextView is parked in ActiveTextHolder.
 * It also feeds the view model's LiveData into handleCommonViewState, subscribes to the bus, and
 * only then decides the first screen through handleNotification and normalFlow. Fragments change
 * in three ways: a plain replace (landing only), a replace pushed on the back stack (with or
 * without a class-name tag), or an add pushed on the back stack. openLandingPage either installs
 * LandingFragment when the stack is empty or pops every entry. RelaunchLoginEvent and
 * ForceUpdateEvent end the session by clearing the token preferences and restarting this activity
 * in a fresh task. onDestroy clears the bus subscription.
 */
package com.zalmevex.xlabs.retailer.sl.ui.splash

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.R
import app.common.view.loadServiceState
import app.common.view.gone
import app.common.view.hideKeyboard
import app.common.view.makeInvisible
import app.common.view.logDebug
import app.common.view.disableCopyPaste
import app.common.view.visible
import com.zalmevex.xlabs.retailer.sl.endless.ServiceAction
import com.zalmevex.xlabs.retailer.sl.endless.EndlessService
import com.zalmevex.xlabs.retailer.sl.endless.ServiceState
import com.zalmevex.xlabs.retailer.sl.inbox.TransactionActivity
import com.zalmevex.xlabs.retailer.sl.kpi.KpiFragment
import com.zalmevex.xlabs.retailer.sl.navigation.AddVLNumber
import com.zalmevex.xlabs.retailer.sl.navigation.VelraRenBillEnquiryEvent
import com.zalmevex.xlabs.retailer.sl.navigation.VelraRenEvent
import com.zalmevex.xlabs.retailer.sl.navigation.VelraRenGeneralInformationEvent
import com.zalmevex.xlabs.retailer.sl.navigation.VelraRenValidateOtpEvent
import com.zalmevex.xlabs.retailer.sl.navigation.AllRecords
import com.zalmevex.xlabs.retailer.sl.navigation.CYNEvent
import com.zalmevex.xlabs.retailer.sl.navigation.CafFinalSuccessEvent
import com.zalmevex.xlabs.retailer.sl.navigation.CafFlowEvent
import com.zalmevex.xlabs.retailer.sl.navigation.CafInboxEvent
import com.zalmevex.xlabs.retailer.sl.navigation.CafProceedEvent
import com.zalmevex.xlabs.retailer.sl.navigation.CafSignatureNextEvent
import com.zalmevex.xlabs.retailer.sl.navigation.CafSuccessOkEvent
import com.zalmevex.xlabs.retailer.sl.navigation.SelsaZoFlowEvent
import com.zalmevex.xlabs.retailer.sl.navigation.SelsaZoHomeEvent
import com.zalmevex.xlabs.retailer.sl.navigation.SelsaZoImageDetailsNextEvent
import com.zalmevex.xlabs.retailer.sl.navigation.SelsaZoNotPermittedEvent
import com.zalmevex.xlabs.retailer.sl.navigation.SelsaZoPermittedEvent
import com.zalmevex.xlabs.retailer.sl.navigation.SelsaZoSignatureNextEvent
import com.zalmevex.xlabs.retailer.sl.navigation.CaptureSignatureEvent
import com.zalmevex.xlabs.retailer.sl.navigation.ChangeLanguage
import com.zalmevex.xlabs.retailer.sl.navigation.DisConnectionReigstrationEvent
import com.zalmevex.xlabs.retailer.sl.navigation.Disconnection
import com.zalmevex.xlabs.retailer.sl.navigation.DisconnectionType
import com.zalmevex.xlabs.retailer.sl.navigation.EditAgent
import com.zalmevex.xlabs.retailer.sl.navigation.EditFse
import com.zalmevex.xlabs.retailer.sl.navigation.FTRHistoryEvent
import com.zalmevex.xlabs.retailer.sl.navigation.ForceUpdateEvent
import com.zalmevex.xlabs.retailer.sl.navigation.Help
import com.zalmevex.xlabs.retailer.sl.navigation.HomeEvent
import com.zalmevex.xlabs.retailer.sl.navigation.KycFinalSuccessEvent
import com.zalmevex.xlabs.retailer.sl.navigation.KycProceedEvent
import com.zalmevex.xlabs.retailer.sl.navigation.KycRegistration
import com.zalmevex.xlabs.retailer.sl.navigation.KycReigstrationEvent
import com.zalmevex.xlabs.retailer.sl.navigation.KycSignatureNextEvent
import com.zalmevex.xlabs.retailer.sl.navigation.KycSuccessOkEvent
import com.zalmevex.xlabs.retailer.sl.navigation.MPinFlowEvent
import com.zalmevex.xlabs.retailer.sl.navigation.MPinSuccessEvent
import com.zalmevex.xlabs.retailer.sl.navigation.OpenHome
import com.zalmevex.xlabs.retailer.sl.navigation.OstReigstrationEvent
import com.zalmevex.xlabs.retailer.sl.navigation.OtherServices
import com.zalmevex.xlabs.retailer.sl.navigation.OwnerShipChange
import com.zalmevex.xlabs.retailer.sl.navigation.Profile
import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitCafDetailsEvent
import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitDistributor
import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitFlowDistributor
import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitFlowEvent
import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitHomeEvent
import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitNotAllowedEvent
import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitProceedEvent
import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitSignProceedEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RechargeEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RechargeSuccessEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RechargeSuccessOkEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RegisterAgent
import com.zalmevex.xlabs.retailer.sl.navigation.RegisterFse
import com.zalmevex.xlabs.retailer.sl.navigation.RejectImages
import com.zalmevex.xlabs.retailer.sl.navigation.RelaunchLoginEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RetailerKpiEvent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.navigation.BrineLorBlankSimValidationEvent
import com.zalmevex.xlabs.retailer.sl.navigation.BrineLorEvent
import com.zalmevex.xlabs.retailer.sl.navigation.BrineLorReloadedEvent
import com.zalmevex.xlabs.retailer.sl.navigation.BrineLorSubmitEvent
import com.zalmevex.xlabs.retailer.sl.navigation.BrineLorValidationEvent
import com.zalmevex.xlabs.retailer.sl.navigation.TransactionHistoryEvent
import com.zalmevex.xlabs.retailer.sl.navigation.ViewAgent
import com.zalmevex.xlabs.retailer.sl.navigation.ViewVLNumber
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper
import com.zalmevex.xlabs.retailer.sl.repo.network.model.lapuBalance.Balance
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSignatureFragment
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSuccessFragment
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment
import com.zalmevex.xlabs.retailer.sl.ui.activation.cyn.CynFragment
import com.zalmevex.xlabs.retailer.sl.ui.velraren.VelraRenBillEnquiryFragment
import com.zalmevex.xlabs.retailer.sl.ui.velraren.VelraRenGeneralInformationFragment
import com.zalmevex.xlabs.retailer.sl.ui.velraren.VelraRenServicesFragment
import com.zalmevex.xlabs.retailer.sl.ui.velraren.VelraRenServicesValidateOtpFragment
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoDetailsFragment
import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoSignatureFragment
import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoSuccessFragment
import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoValidateFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.allrecords.AllRecordsHistoryViewPagerFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.ChooseDisconnectionTypeFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisConnectionFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisconnectionValidateFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipValidateFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.ChooseServiceTypeFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycValidateFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSignatureFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSuccessFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment
import com.zalmevex.xlabs.retailer.sl.ui.help.HelpFragment
import com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.HistoryViewPagerFragment
import com.zalmevex.xlabs.retailer.sl.ui.landing.LandingFragment
import com.zalmevex.xlabs.retailer.sl.ui.login.LoginFragment
import com.zalmevex.xlabs.retailer.sl.ui.mpin.MPinFragment
import com.zalmevex.xlabs.retailer.sl.ui.profile.AddVLNumberFragment
import com.zalmevex.xlabs.retailer.sl.ui.profile.ChooseProfileTypeFragment
import com.zalmevex.xlabs.retailer.sl.ui.profile.EditAgentFragment
import com.zalmevex.xlabs.retailer.sl.ui.profile.RegisterAgentFragment
import com.zalmevex.xlabs.retailer.sl.ui.profile.RegisterFseFragment
import com.zalmevex.xlabs.retailer.sl.ui.profile.ViewVLNumberFragment
import com.zalmevex.xlabs.retailer.sl.ui.profile.adapter.ViewAgentFsePagerFragment
import com.zalmevex.xlabs.retailer.sl.ui.recharge.RechargeFragment
import com.zalmevex.xlabs.retailer.sl.ui.recharge.RechargeSuccessFragment
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.adapter.RejectResubmitViewPagerFragment
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.reject.RejectImageFragment
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitSignatureFragment
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitSuccessFragment
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitValidateFragment
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.CaptureSignatureFragment
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.ChooseBrineLorTypeFragment
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorLastReloadedFragment
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorNicBlankSimValidationFragment
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorNicValidationFragment
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorSubmitFragment
import com.zalmevex.xlabs.retailer.sl.utils.AESEncryption
import app.data.typeadapter.ActiveTextHolder
import app.data.typeadapter.AppConstants
import app.common.view.createProgressDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.scottyab.rootbeer.RootBeer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_splash.*
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Implements headerTextChangeListener so the resubmit pager can call updateTabPos and
 * updateTabTitle back; both find the pager by the tag "RejectResubmitViewPagerFragment", which
 * only replaceFragmentWithBackStack sets.
 */
class SplashActivity : BaseActivity(), RejectResubmitViewPagerFragment.headerTextChangeListener {

    //<editor-fold desc="Properties">

    lateinit var startIntent: Intent

    /**
     * Used only as the prefix of the debug log line in handleCommonViewState.
     */
    private val className = SplashActivity::class.simpleName

    /**
     * Holds the RxBus subscription made in registerEventBus; onDestroy clears it so a destroyed
     * instance stops reacting to navigation events that a newer instance also receives.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set to true by updateTabPos when it gets a non-empty mobile number; it is public so other
     * code can read which tab the user came from.
     */
    var isResubmitSelected = false
    /**
     * Keeps the last non-empty number passed to updateTabPos; an empty argument leaves the earlier
     * value in place.
     */
    var resubmitMobileNumber = ""
    /**
     * Becomes true once a valid MPIN is submitted, which stops the MPIN dialog's dismiss listener
     * from showing the view-balance icon again.
     */
    var dialogViewStatus: Boolean = false
    /**
     * Time in milliseconds of the last back press on the landing screen that showed the exit hint;
     * starting at 0 makes the first press always show the hint.
     */
    private var lastBackPress: Long = 0

    /**
     * Progress dialog built in onCreate; showDialog(message) can swap in another one, and
     * handleCommonViewState and dismissDialog act on whichever is stored at that moment.
     */
    lateinit var dialog: androidx.appcompat.app.AlertDialog
    /**
     * MPIN dialog created by showDialog(); it stays uninitialised until that runs, which is why
     * onDestroy checks isInitialized first.
     */
    lateinit var alertDialog: AlertDialog

    /**
     * Filled by activityComponent.inject in onCreate, which must run before ViewModelProviders.of
     * reads it.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**Firebase Properties */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**RxJava Properties */
    private lateinit var disposable: Disposable

    /**
     * Source of the token, token expiry, logged-in flag, language code and user type read
     * throughout this activity.
     */
    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Used only by openLandingPage, on a background thread, to update all stored records.
     */
    @Inject
    lateinit var dbHelper: DbHelper

    /**
     * True when the launch intent carried a "from" extra; normalFlow resets it to false whenever
     * it shows the login screen.
     */
    var isNotification: Boolean = false

    /**
     * Activity-scoped view model; its common view-state LiveData drives the progress dialog,
     * balance label and snackbars.
     */
    private lateinit var viewModel: SplashActivityViewModel

    //</editor-fold>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any synthetic view such as toolbar or tvVersionName is
        // touched further down.
        setContentView(R.layout.activity_splash)

        // Later code casts context back to SplashActivity or Activity, which only works because it
        // is assigned this instance here.
        context = this
        // Keeps the launch intent; normalFlow and the bus handlers read getIntent directly, not
        // this field.
        this.startIntent = intent
        // Injection has to happen before the factory is used on the next line and before any bus
        // handler reads preferencesHelper or dbHelper.
        activityComponent.inject(this)

        // The factory supplies the view model's dependencies; the instance is tied to this
        // activity and survives configuration changes.
        viewModel = ViewModelProviders.of(this, factory).get(SplashActivityViewModel::class.java)
        // Subscribes before the first screen is chosen, so fragments created by normalFlow can
        // publish events and be handled straight away.
        registerEventBus()

        // Default progress text; ShowProgress later replaces it with the string resource carried
        // by the model.
        var loader = resources.getString(R.string.loader)

        // Builds the progress dialog's content in code: a centered horizontal row with 30 px
        // padding on every side.
        val linearLayout = LinearLayout(this)
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.setPadding(30, 30, 30, 30)
        linearLayout.gravity = Gravity.CENTER
        var llParam =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        llParam.gravity = Gravity.CENTER
        linearLayout.layoutParams = llParam

        // Indeterminate spinner with 30 px on its right to separate it from the text; it shares
        // the row's LayoutParams object.
        val progressBar = ProgressBar(this)
        progressBar.isIndeterminate = true
        progressBar.setPadding(0, 0, 30, 0)
        progressBar.layoutParams = llParam

        // A fresh params object for the text view, so changes to it do not also affect the spinner
        // and the row that share the first one.
        llParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        llParam.gravity = Gravity.CENTER

        // The TextView is stored in the shared ActiveTextHolder so handleCommonViewState can
        // change the message of an already built dialog; each new onCreate overwrites it.
        ActiveTextHolder.textView = TextView(this)
        ActiveTextHolder.textView!!.setText(loader)
        // Black text at 20, which setTextSize(float) reads as scaled pixels.
        ActiveTextHolder.textView!!.setTextColor(Color.parseColor("#000000"))
        ActiveTextHolder.textView!!.setTextSize(20.toFloat())
        ActiveTextHolder.textView!!.layoutParams = llParam

        linearLayout.addView(progressBar)
        linearLayout.addView(ActiveTextHolder.textView)

        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setView(linearLayout)

        val dialog = builder.create()

        // Overrides the builder's cancelable flag, so the back key cannot close the loader; only a
        // ShowProgress with flag false or dismissDialog closes it.
        dialog.setCancelable(false)

        // When a window exists, copies its current attributes and sets width and height to wrap
        // content, so the dialog shrinks to the spinner and text instead of the default dialog
        // width.
        if (dialog.window != null) {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)

            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            dialog.window?.attributes = layoutParams
        }

        // Stores the local dialog in the field of the same name, which the local variable had been
        // shadowing.
        this.dialog = dialog

        // Shown by default; normalFlow hides it again when the login screen is chosen.
        toolbar.visible()

        // Version label on the splash area; openLandingPage makes it invisible once landing opens.
        tvVersionName.text = "v30 (1.0.30)"
        // The home icon goes through the bus like any other screen, so OpenHome reaches
        // openLandingPage and clears the back stack.
        ivHome.setOnClickListener {
            RxBus.publish(OpenHome())
        }

        // This decides between login and landing on every fresh creation, including the restarts made by
        // RelaunchLoginEvent and ForceUpdateEvent. A recreated activity keeps its restored fragments.
        if (savedInstanceState == null) {
            // Runs only when savedInstanceState is null, so login or landing is added once per
            // fresh start and never stacked on restored fragments.
            handleNotification(this.intent)
        }

        // Opens the MPIN dialog; the balance itself arrives later through the view model's
        // LiveData.
        tvViewBalance.setOnClickListener {
            showDialog()
        }

        // Drops any observer this owner already registered on the LiveData before adding the one
        // below, so each state is handled once.
        viewModel.getCommonViewStateLiveData().removeObservers(this)
        viewModel.getCommonViewStateLiveData().observe(this) { model: SplashActivityUIModel ->
            handleCommonViewState(model)
        }

        // Swallow otherwise unhandled Rx errors
        RxJavaPlugins.setErrorHandler { Timber.e(it) }
        // The extra is set only by the ForceUpdateEvent handler, which restarts this activity
        // after clearing the session.
        if (intent.getBooleanExtra("isForceUpdate", false)) {
            // Store listing for this application id, opened with ACTION_VIEW when the user taps
            // UPDATE.
            val url = "https://play.google.com/store/apps/details?id=com.zalmevex.xlabs.retailer.sl"
            val alertDialogBuilder = AlertDialog.Builder(this, R.style.DefaultDialogTheme)
                .apply {
                    setTitle("New Version Available")
                    setMessage("Please update the app.")
                    // Not cancelable and has only a positive button, so the dialog stays up until
                    // the user leaves for the store.
                    setCancelable(false)
                    setPositiveButton("UPDATE") { _, _ ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    }
                }
            alertDialogBuilder.create()
            // Skips showing while the activity is finishing, because a dialog attached to a
            // finishing activity cannot get a valid window.
            if (!this.isFinishing)
                alertDialogBuilder.show()
        }

        AESEncryption().getNativeKey3()

        // Stores the key returned by AESEncryption into the global AppConstants.googleKey, where
        // other code reads it.
        AppConstants.googleKey = AESEncryption().getNativeKey4()
    }

    override fun onResume() {
        // The root check runs on every resume, not only at launch, so the block applies even after
        // returning from the background.
        super.onResume()
        // Exit the app on rooted devices
        val rootBeer = RootBeer(this.applicationContext)
        // On a rooted device it shows the non-cancelable alert; its OK button sends the user home
        // and finishes this activity.
        if (rootBeer.isRooted) {
            showAlertDialogAndExitApp("This device is rooted. You can't use this app.")
        }
    }

    //<editor-fold desc=" Initiate Register EventBus">
    /**
     * Subscribes to navigation events published on [RxBus] and shows the matching screen
     */
    private fun registerEventBus() {
        // Events are delivered on the main thread through observeOn, so every fragment transaction
        // and view change below runs on the UI thread. Each event is tested against every branch
        // in turn, as independent if statements.
        disposables.add(
            RxBus.getObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                  // Any exception from a handler is caught and logged here; without this, an
                  // exception in onNext would end the subscription and stop all later navigation.
                  try {

                    // Shows the toolbar again, since normalFlow hides it on the login screen, and
                    // then opens or returns to the landing screen.
                    if (it is HomeEvent) {
                        toolbar.visible()
                        openLandingPage()
                    }

                    // Each step of this flow is replaced in with an unnamed back stack entry and
                    // no tag, so back walks through the steps one by one.
                    if (it is BrineLorEvent) {
                        replaceFragmentAddToStack(ChooseBrineLorTypeFragment())
                    }

                    if (it is BrineLorValidationEvent) {
                        replaceFragmentAddToStack(BrineLorNicValidationFragment())
                    }

                    if (it is BrineLorBlankSimValidationEvent) {
                        replaceFragmentAddToStack(BrineLorNicBlankSimValidationFragment())
                    }

                    if (it is CaptureSignatureEvent) {
                        replaceFragmentAddToStack(CaptureSignatureFragment())
                    }

                    if (it is BrineLorReloadedEvent) {
                        replaceFragmentAddToStack(BrineLorLastReloadedFragment())
                    }

                    if (it is BrineLorSubmitEvent) {
                        // The submit step is tagged and named with its class name, unlike the
                        // earlier steps of this flow.
                        replaceFragmentWithBackStack(BrineLorSubmitFragment())
                    }


                    // Activation steps chain through events: CafFlowEvent, CafProceedEvent,
                    // CafSignatureNextEvent, CafFinalSuccessEvent and CafSuccessOkEvent, each
                    // pushing the next screen and the last one returning to landing.
                    if (it is CafFlowEvent) {
                        replaceFragmentWithBackStack(CafFragment())
                    }


                    if (it is CafProceedEvent) {
                        replaceFragmentWithBackStack(CafSignatureFragment())
                    }

                    if (it is Help) {
                        replaceFragmentWithBackStack(HelpFragment())
                    }


                    if (it is CafSignatureNextEvent) {
                        replaceFragmentWithBackStack(CafSummaryFragment())
                    }

                    if (it is CafFinalSuccessEvent) {
                        replaceFragmentWithBackStack(CafSuccessFragment())
                    }
                    // Returning to landing pops every back stack entry, so the finished flow
                    // cannot be reached again with back.
                    if (it is CafSuccessOkEvent) {
                        openLandingPage()
                    }

                    // Recharge form, then its success screen, then RechargeSuccessOkEvent returns
                    // to landing.
                    if (it is RechargeEvent) {
                        replaceFragmentWithBackStack(RechargeFragment())
                    }

                    if (it is RechargeSuccessEvent) {
                        replaceFragmentWithBackStack(RechargeSuccessFragment())
                    }

                    if (it is RechargeSuccessOkEvent) {
                        openLandingPage()
                    }

                    // The pager is pushed with its class name as tag; updateTabPos and
                    // updateTabTitle depend on that tag to find it. The false flag sets the
                    // retailer mode, while ReSubmitFlowDistributor passes true.
                    if (it is ReSubmitFlowEvent) {
                        replaceFragmentWithBackStack(RejectResubmitViewPagerFragment().apply {
                            distributorFragement = false
                        })
                    }
                    if (it is ReSubmitNotAllowedEvent) {
                        openLandingPage()
                    }

                    // Copies isPaperCaf from the event onto the fragment before it is committed.
                    if (it is ReSubmitCafDetailsEvent) {
                        replaceFragmentWithBackStack(ResubmitCafDetailsFragment().apply {
                            isPaperCaf = it.isPaperCaf
                        })
                    }

                    // Picks the next screen from the event: without a customer signature it goes
                    // straight to success, otherwise to the signature screen, whose
                    // ReSubmitSignProceedEvent then leads to success.
                    if (it is ReSubmitProceedEvent) {
                        replaceFragmentWithBackStack(
                            if (!it.isCustSignRequired) ResubmitSuccessFragment()
                            else ResubmitSignatureFragment()
                        )
                    }

                    if (it is ReSubmitSignProceedEvent) {
                        replaceFragmentWithBackStack(ResubmitSuccessFragment())
                    }

                    if (it is ReSubmitHomeEvent) {
                        openLandingPage()
                    }

                    // Opens the inbox as a separate activity on top of this one; the fragment
                    // stack here stays as it was.
                    if (it is CafInboxEvent) {
                        startActivity(Intent(this, TransactionActivity::class.java))
                    }

                    // Flow runs validate, then details when permitted, then signature and success;
                    // not permitted or home events send the user back to landing.
                    if (it is SelsaZoFlowEvent) {
                        replaceFragmentWithBackStack(SelsaZoValidateFragment())
                    }

                    if (it is SelsaZoPermittedEvent) {
                        replaceFragmentWithBackStack(SelsaZoDetailsFragment())
                    }

                    if (it is SelsaZoNotPermittedEvent) {
                        openLandingPage()
                    }

                    if (it is SelsaZoImageDetailsNextEvent) {
                        replaceFragmentWithBackStack(SelsaZoSignatureFragment())
                    }

                    if (it is SelsaZoSignatureNextEvent) {
                        replaceFragmentWithBackStack(SelsaZoSuccessFragment())
                    }

                    if (it is SelsaZoHomeEvent) {
                        openLandingPage()
                    }

                    if (it is OpenHome) {
                        openLandingPage()
                    }

                    // MPIN setup screen; MPinSuccessEvent returns to landing.
                    if (it is MPinFlowEvent) {
                        replaceFragmentWithBackStack(MPinFragment())
                    }

                    if (it is MPinSuccessEvent) {
                        openLandingPage()
                    }

                    // Added instead of replaced, so the current fragment stays in the container
                    // underneath; back pops the entry tagged "CYN".
                    if (it is CYNEvent) {
                        addFragmentWithBackStack(CynFragment(), "CYN")
                    }

                    if (it is ReSubmitFlowDistributor) {
                        replaceFragmentWithBackStack(RejectResubmitViewPagerFragment().apply {
                            distributorFragement = true
                        })
                    }
                    // Passes isPaperCaf from the event to the validate screen, pushed with an
                    // unnamed back stack entry.
                    if (it is ReSubmitDistributor) {
                        replaceFragmentAddToStack(
                            ResubmitValidateFragment().apply {
                                isPaperCaf = it.isPaperCaf
                            }
                        )
                    }

                    // Profile screens pass event fields straight into the fragments:
                    // recheckFirstVL for adding a number and isFse for the agent or FSE pager.
                    if (it is Profile) {
                        replaceFragmentAddToStack(ChooseProfileTypeFragment())
                    }
                    if (it is AddVLNumber) {
                        replaceFragmentAddToStack(AddVLNumberFragment().apply {
                            recheckFirstVL = it.recheckFirstVL
                        })
                    }
                    if (it is ViewVLNumber) {
                        replaceFragmentAddToStack(ViewVLNumberFragment())
                    }

                    if (it is RegisterAgent) {
                        replaceFragmentAddToStack(RegisterAgentFragment())
                    }
                    if (it is ViewAgent) {
                        replaceFragmentAddToStack(ViewAgentFsePagerFragment().apply {
                            isFse = it.isFse
                        })
                    }

                    // RegisterFseFragment is reused for both new and existing FSEs; here
                    // isEditable is false and no agentData is set.
                    if (it is RegisterFse) {
                        replaceFragmentAddToStack(RegisterFseFragment().apply {
                            isEditable = false
                        })
                    }

                    // Carries the agent record and editDisable from the event into the edit
                    // screen.
                    if (it is EditAgent) {
                        replaceFragmentAddToStack(EditAgentFragment().apply {
                            agentData = it.data
                            editDisable = it.editDisable
                        })
                    }

                    // Inside let, the inner it is the event's data, so agentData is set only when
                    // data is non-null. The next line's it is the event again, and its editDisable
                    // value goes into isEditable unchanged.
                    if (it is EditFse) {
                        replaceFragmentAddToStack(RegisterFseFragment().apply {
                            it.data?.let {
                                agentData = it
                            }
                            isEditable = it.editDisable
                        })
                    }

                    // Opens the image viewer only for a non-empty list; a null list throws at !!,
                    // the catch below logs it and nothing is opened. The viewer is added over the
                    // current screen rather than replacing it.
                    if (it is RejectImages) {
                        if (it.image?.size!! > 0) {
                            addFragmentWithBackStack(RejectImageFragment().apply {
                                images = it.image!!
                            }, "")
                        }
                    }

                    //Customer Service Start
                    if (it is OtherServices) {
                        // Customer service menus and validation screens use unnamed back stack
                        // entries, like the profile screens.
                        replaceFragmentAddToStack(ChooseServiceTypeFragment())
                    }

                    if (it is KycRegistration) {
                        replaceFragmentAddToStack(KycValidateFragment())
                    }

                    if (it is OwnerShipChange) {
                        replaceFragmentAddToStack(OwnershipValidateFragment())
                    }

                    if (it is DisconnectionType) {
                        replaceFragmentAddToStack(ChooseDisconnectionTypeFragment())
                    }

                    if (it is AllRecords) {
                        replaceFragmentAddToStack(AllRecordsHistoryViewPagerFragment())
                    }

                    // Tells the validation screen whether to work in single mode, straight from
                    // the event.
                    if (it is Disconnection) {
                        replaceFragmentAddToStack(DisconnectionValidateFragment().apply {
                            isTypeSingle = it.isTypeSingle
                        })
                    }

                    // Re-registration runs KycFragment, then signature, summary and success;
                    // KycSuccessOkEvent returns to landing.
                    if (it is KycReigstrationEvent) {
                        replaceFragmentWithBackStack(KycFragment().apply {
                            mob = it.mob
                            nicPp = it.nicPp
                        })
                    }
                    if (it is KycProceedEvent) {
                        replaceFragmentWithBackStack(OtherServiceSignatureFragment())
                    }
                    if (it is KycSignatureNextEvent) {
                        replaceFragmentWithBackStack(OtherServiceSummaryFragment())
                    }
                    if (it is KycFinalSuccessEvent) {
                        replaceFragmentWithBackStack(OtherServiceSuccessFragment())
                    }
                    if (it is KycSuccessOkEvent) {
                        openLandingPage()
                    }

                    // Copies the customer number, ID number, mode and list from the event's data
                    // object onto the disconnection form.
                    if (it is DisConnectionReigstrationEvent) {
                        replaceFragmentWithBackStack(DisConnectionFragment().apply {
                            customerNumber = it.data.customerNumber
                            idNumber = it.data.idNumber
                            isTypeSingle = it.data.isTypeSingle
                            dataList = it.data.list
                        })
                    }

                    // Ownership change form, given the same mobile and ID fields as the
                    // re-registration form.
                    if (it is OstReigstrationEvent) {
                        replaceFragmentWithBackStack(OwnershipFragment().apply {
                            mob = it.mob
                            nicPp = it.nicPp
                        })
                    }
                    // Clears the stored token, expiry and logged-in flag, then restarts this
                    // activity with CLEAR_TASK and NEW_TASK, which removes every activity in the
                    // task. The new instance finds an empty token in normalFlow and shows login.
                    if (it is RelaunchLoginEvent) {
                        preferencesHelper.setToken("")
                        preferencesHelper.setTokenExpiry("")
                        preferencesHelper.setLoggedIn(false)
                        val intent = Intent(this, SplashActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }

                    // Same session reset as a relaunch, plus the isForceUpdate extra, so the new
                    // instance shows the non-cancelable update dialog over the login screen.
                    if (it is ForceUpdateEvent) {
                        preferencesHelper.setToken("")
                        preferencesHelper.setTokenExpiry("")
                        preferencesHelper.setLoggedIn(false)
                        val intent = Intent(this, SplashActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.putExtra("isForceUpdate", true)
                        startActivity(intent)
                    }

                    if (it is TransactionHistoryEvent) {
                        // intent here is the activity's own getIntent, not the event; any extras
                        // it carries are handed to the history screen as its bundle.
                        val historyIntent = intent
                        replaceFragmentWithBackStack(ReloadHistoryFragment().apply {
                            fromData = "Transaction"
                            if (historyIntent.extras != null) {
                                bundle = historyIntent.extras!!
                            }
                        })
                    }

                    // Tabbed history screen, pushed with its class name as tag and back stack
                    // name.
                    if (it is FTRHistoryEvent) {
                        replaceFragmentWithBackStack(HistoryViewPagerFragment())
                    }


                    // Builds a title-less, cancelable dialog from change_language_layout with one
                    // radio button per language.
                    if (it is ChangeLanguage) {
                        val dialog = Dialog(context)

                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                        dialog.setCancelable(true)

                        dialog.setContentView(R.layout.change_language_layout)

                        val radioGroup = dialog.findViewById<RadioGroup>(R.id.radioGroup)

                        val rbEnglish = dialog.findViewById<RadioButton>(R.id.rbEnglish)
                        val rbSinhala = dialog.findViewById<RadioButton>(R.id.rbSinhala)
                        val rbTamil = dialog.findViewById<RadioButton>(R.id.rbTamil)

                        // The button of the current language is hidden
                        if (preferencesHelper.getLanguage() == "en") {
                            // The button for the stored language is made invisible so only the
                            // other choices can be picked.
                            rbEnglish.makeInvisible()
                            rbSinhala.visible()
                            rbTamil.visible()
                        } else if (preferencesHelper.getLanguage() == "tll") {
                            rbEnglish.visible()
                            rbTamil.visible()
                            rbSinhala.makeInvisible()
                        } else if (preferencesHelper.getLanguage() == "tml") {
                            rbEnglish.visible()
                            rbSinhala.visible()
                            rbTamil.makeInvisible()
                        } else {
                            // Any other stored value, including an empty one, hides English and
                            // shows the Sinhala button, leaving the Tamil button as the layout
                            // sets it.
                            rbEnglish.makeInvisible()
                            rbSinhala.visible()
                        }

                        // Each choice saves its code in preferences, makes it the default Locale
                        // and writes it into the base context's configuration. Views already
                        // showing text keep it; strings loaded afterwards use the new locale.
                        radioGroup.setOnCheckedChangeListener { group, checkedId ->
                            val radio = group.findViewById<View>(checkedId) as RadioButton
                            if (radio.id == R.id.rbEnglish) {
                                preferencesHelper.setLanguage("en")
                                val locale = Locale("en")
                                Locale.setDefault(locale)
                                val config = baseContext.resources.configuration
                                config.locale = locale
                                baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
                                rbEnglish.makeInvisible()
                                rbSinhala.visible()
                                dialog.dismiss()
                            } else if (radio.id == R.id.rbSinhala) {
                                // The Sinhala button stores the code "tll", which viewBalanceCheck
                                // later matches to set the same locale.
                                val locale = Locale("tll")
                                Locale.setDefault(locale)
                                val config = baseContext.resources.configuration
                                config.locale = locale
                                baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
                                rbSinhala.makeInvisible()
                                rbEnglish.visible()
                                dialog.dismiss()
                                preferencesHelper.setLanguage("tll")
                            } else if (radio.id == R.id.rbTamil) {
                                // The Tamil button stores "tml"; unlike the other two branches it
                                // does not change any button visibility before closing.
                                val locale = Locale("tml")
                                Locale.setDefault(locale)
                                val config = baseContext.resources.configuration
                                config.locale = locale
                                baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
                                dialog.dismiss()
                                preferencesHelper.setLanguage("tml")
                            }
                        }

                        // Shows the dialog only while the activity is not finishing, since it
                        // needs a live window.
                        if (!(context as Activity).isFinishing) {
                            dialog.show()
                        }
                    }

                    if (it is RetailerKpiEvent) {
                        replaceFragmentWithBackStack(KpiFragment())
                    }


                    // The menu item travels as a Parcelable argument under a fixed key; the
                    // receiving fragments must read the same key string.
                    if (it is VelraRenEvent) {
                        val menu = it.menu
                        val fragment = VelraRenServicesFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("Airtel_Outlet_Menu", menu)
                        fragment.arguments = bundle
                        replaceFragmentWithBackStack(fragment)
                    }
                    if (it is VelraRenValidateOtpEvent) {
                        val menu = it.menu
                        val fragment = VelraRenServicesValidateOtpFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("Airtel_Outlet_Menu", menu)
                        fragment.arguments = bundle
                        replaceFragmentWithBackStack(fragment)
                    }

                    // Sends both the general-information object and the ID number, as a Parcelable
                    // and a String under separate keys.
                    if (it is VelraRenGeneralInformationEvent) {
                        val data = it.data
                        val poiNumber = it.poiNumber
                        val fragment = VelraRenGeneralInformationFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("Airtel_Outlet_General_Info", data)
                        bundle.putString("Airtel_Outlet_Nic", poiNumber)
                        fragment.arguments = bundle
                        replaceFragmentWithBackStack(fragment)
                    }
                    // Bill enquiry data goes through the same argument pattern under its own key.
                    if (it is VelraRenBillEnquiryEvent) {
                        val data = it.data
                        val fragment = VelraRenBillEnquiryFragment()
                        val bundle = Bundle()
                        bundle.putParcelable("Airtel_Outlet_Bill_Enquiry", data)
                        fragment.arguments = bundle
                        replaceFragmentWithBackStack(fragment)
                    }
                  } catch (e: Exception) {
                      // Logs the failure and keeps the subscription alive for the next event.
                      Timber.e(e)
                  }
                }
        )
    }
    //</editor-fold>

    //<editor-fold desc=" Replace Fragment">
    private fun replaceFragment(fragment: Fragment) {
        // Replaces with no tag and no back stack entry; only openLandingPage uses it, so
        // LandingFragment becomes the base of the stack.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragContainer, fragment)
        fragmentTransaction.commit()
    }
    //</editor-fold>

    //<editor-fold desc=" Replace Fragment">

    /**
     * This function will Replace [Fragment] and Add that [fragment] on BackStack so when we press back button it'll revert to previous fragment
     * @param fragment instance of that fragment
     */
    private fun replaceFragmentAddToStack(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragContainer, fragment)
        // The entry name is empty and no tag is set, so fragments pushed this way cannot be found
        // by tag.
        fragmentTransaction.addToBackStack("")
        fragmentTransaction.commit()
    }
    //</editor-fold>

    //<editor-fold desc=" Replace Fragment">

    /**
     * This function will Replace [Fragment] and Add that [fragment] on BackStack so when we press back button it'll revert to previous fragment
     * @param fragment instance of that fragment, its class name is used as tag and back stack name
     */
    private fun replaceFragmentWithBackStack(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The fragment's simple class name becomes both its tag and its back stack name; for
        // example the resubmit pager gets the tag "RejectResubmitViewPagerFragment".
        fragmentTransaction.replace(R.id.fragContainer, fragment, fragment::class.simpleName)
        fragmentTransaction.addToBackStack(fragment::class.simpleName)
        // A plain commit after the activity has saved its state throws IllegalStateException;
        // calls from the bus reach the catch in registerEventBus.
        fragmentTransaction.commit()
    }
    //</editor-fold>

    //<editor-fold desc=" SnackBar">
    /**
     * This function will show a full width SnackBar with [msg]
     */
    fun showSnackBar(view: View, msg: String) {
        val snackbar: Snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)

        // Changes the snackbar view's existing params object in place to full width before showing
        // it.
        val params = snackbar.view.layoutParams
        params.width = FrameLayout.LayoutParams.MATCH_PARENT
        snackbar.show()
    }
    //</editor-fold>

    //<editor-fold desc="Update Tab Possition">
    /**
     * Update Tab Possition resubmit
     */
    override fun updateTabPos(mobileNumber: String) {

        // A non-empty number is remembered for the resubmit flow; an empty one only switches the
        // tab.
        if (mobileNumber.isNotEmpty()) {
            resubmitMobileNumber = mobileNumber
        }
        // Requires the resubmit pager to be in the manager under its class-name tag; if it is
        // missing the cast throws.
        val fragment = getCurrentFragement() as RejectResubmitViewPagerFragment
        // The pager's activity is this same SplashActivity, so this marks the resubmit selection
        // on this instance.
        if (mobileNumber.isNotEmpty()) {
            (fragment.activity as SplashActivity).isResubmitSelected = true
        }
        // Selects tab index 1; getTabAt returns null for an index that does not exist, and the
        // safe call then does nothing.
        val tab = fragment.tabLayout.getTabAt(1)
        tab?.select()

    }
    //</editor-fold>

    //<editor-fold desc="Update Tab Title">
    override fun updateTabTitle(count: String) {
        // Tab 0 gets the rejects label followed by the count, for example the label, a space and
        // "5".
        val fragment = getCurrentFragement() as RejectResubmitViewPagerFragment
        val tab = fragment.tabLayout.getTabAt(0)
        tab?.setText(fragment.getString(R.string.rejects_total) + " " + count)
    }
    //</editor-fold>

    private fun actionOnService(action: ServiceAction) {
        // Reads the last saved service state; asking to stop a service already marked STOPPED
        // returns without sending any intent.
        val appStatus = loadServiceState(applicationContext)
        if (appStatus == ServiceState.STOPPED && action == ServiceAction.STOP) return
        Intent(applicationContext, EndlessService::class.java).also {
            it.action = action.name
            // On API 26 and above the service is started as a foreground service. The return exits
            // actionOnService itself, so the plain startService below runs only on older versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                logDebug("Starting the service in >=26 Mode")
                ContextCompat.startForegroundService(applicationContext, it)
                return
            }
            logDebug("Starting the service in < 26 Mode")
            applicationContext.startService(it)
        }
    }

    fun setOrientatuion(isLandScape: Boolean) {
        // Any fragment can switch the whole activity between fixed landscape and fixed portrait.
        requestedOrientation = if (isLandScape)
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun normalFlow() {
        val expire = preferencesHelper.getTokenExpiry()
        val today = System.currentTimeMillis()
        // Login is shown when the token is empty or when a non-empty expiry in milliseconds is at
        // or before now. For example, expiry "1000" with now at 2000 gives login, while an empty
        // expiry with a token counts as not expired. A non-empty expiry must be numeric for
        // toLong.
        if (preferencesHelper.getToken().isEmpty() || expire.isNotEmpty() && expire.toLong() <= today) {
            isNotification = false
            // Login is added without a back stack entry and the toolbar is hidden until a
            // HomeEvent shows it again.
            addFragment(LoginFragment())
            toolbar.gone()
        } else {
            // A valid session skips login and opens landing, which also starts the service and
            // clears the splash images.
            openLandingPage()
            toolbar.visible()
        }
    }

    fun showDialog() {
        try {
            val builder = AlertDialog.Builder(this)
            val inflater = layoutInflater
            // Inflates the MPIN layout; copy and paste are turned off on the PIN field.
            val dialogView = inflater.inflate(R.layout.mpin_layout, null)
            builder.setView(dialogView)
            val etMPIN = dialogView.findViewById<EditText>(R.id.etMpin)
            etMPIN.disableCopyPaste()

            val btnSubmit = dialogView.findViewById<Button>(R.id.btnSubmit)
            alertDialog = builder.create()
            alertDialog.show()

            // When the dialog closes without a submit and no balance amount is showing, the
            // view-balance icon is shown again so the user can retry.
            alertDialog.setOnDismissListener {

                if (dialogViewStatus == false) {
                    if ((context as SplashActivity).findViewById<TextView>(R.id.tvLpAmount).visibility != View.VISIBLE) {
                        (context as SplashActivity).findViewById<ImageView>(R.id.tvViewBalance).visible()
                    }
                }
            }

            btnSubmit.setOnClickListener(
                object : View.OnClickListener {

                    override fun onClick(v: View?) {
                        // The PIN must be non-empty and exactly 4 characters; for example "123"
                        // shows the validity error and nothing is sent.
                        if (etMPIN.text.isNullOrEmpty()) {
                            etMPIN.error = getString(R.string.mpin_error_msg)
                            return
                        } else if (etMPIN.text.length != 4) {
                            etMPIN.error = getString(R.string.mpin_error_valid_msg)
                            return
                        }

                        if (currentFocus == null) {
                            View(this@SplashActivity)
                        } else {
                            // Hides the keyboard from whichever view has focus before the dialog
                            // closes.
                            currentFocus?.let { hideKeyboard(it) }
                        }

                        // Sends the PIN to the view model; its result comes back through
                        // handleCommonViewState, which shows the amount or the view-balance icon.
                        viewModel.executeLapu(etMPIN.text.toString())
                        // Set before dismiss so the dismiss listener sees a submitted PIN and
                        // leaves the icon alone.
                        dialogViewStatus = true
                        alertDialog.dismiss()
                    }
                }
            )

        } catch (e: Exception) {
        }
    }


    //<editor-fold desc=" Version Info">
    /**
     * This function returns the application version code, or an empty string if it can't be read
     */
    private fun getVersionInfo(): String {
        var versionName = ""
        try {
            // Returns the package's version code as text; a NameNotFoundException is logged and
            // the empty string is returned.
            val info = if (packageManager == null) null else packageManager.getPackageInfo(packageName, 0)
            versionName = info!!.versionCode.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e(e)
        }
        return versionName
    }
    //</editor-fold>

    //<editor-fold desc=" HandleNotification">
    /**
     * Marks whether the activity was opened from a notification and continues with the normal flow
     */
    private fun handleNotification(intent: Intent?) {
        isNotification = false
        if (intent != null) {
            // Any non-null value under the "from" extra marks a notification launch; missing
            // extras leave the flag false.
            if (intent.extras != null && intent.extras!!["from"] != null) {
                isNotification = true
            }
        }
        normalFlow()
    }
    //</editor-fold>

    //<editor-fold desc="handle Common View State">
    private fun handleCommonViewState(model: SplashActivityUIModel) {
        Timber.d("$className >> handleCommonViewState >> ${model::class.simpleName}")

        when (model) {
            is SplashActivityUIModel.ShowProgress -> {
                // With flag true, the shared TextView gets the model's string resource and the
                // progress dialog opens; with flag false it is dismissed.
                if (model.flag) {
                    val textMsg = resources.getString(model.strRes)
                    ActiveTextHolder.textView?.text = textMsg
                    dialog.show()
                } else
                    dialog.dismiss()
            }
            is SplashActivityUIModel.LapuBalance -> {
                (context as SplashActivity).findViewById<TextView>(R.id.tvLpAmount).visible()
                (context as SplashActivity).findViewById<TextView>(R.id.tvLpAmount).text = "LKR ${model.amount}"
            }
            is SplashActivityUIModel.ShowSnackBar -> {
                // Snackbars for view-model messages are anchored to the fragment container, and
                // model.strRes is passed as the message text.
                val view = findViewById<FrameLayout>(R.id.fragContainer)
                showSnackBar(view, model.strRes)
            }
            is SplashActivityUIModel.ViewBalance -> {
                (context as SplashActivity).findViewById<ImageView>(R.id.tvViewBalance).visible()
                (context as SplashActivity).findViewById<TextView>(R.id.tvLpAmount).makeInvisible()

            }
        }
    }
    //</editor-fold>

    //<editor-fold desc=" Open Landing">
    /**
     * This Function will open the [LandingFragment], or pop the back stack when fragments are stacked
     */
    private fun openLandingPage() {
        // With an empty back stack, landing is installed for the first time. This updates all
        // records on a one-shot background thread, starts the service and replaces the container
        // content with LandingFragment.
        if (supportFragmentManager.backStackEntryCount == 0) {
            val executor = Executors.newSingleThreadExecutor()
            executor.execute {
                dbHelper.userDao().updateAllRecords(true)
            }
            // shutdown lets the task already submitted finish and then lets the thread end; it
            // does not wait for it.
            executor.shutdown()
            actionOnService(ServiceAction.START)
            replaceFragment(LandingFragment())
        } else if (supportFragmentManager.backStackEntryCount >= 1) {
            var i1 = 0
            // The count is read once, because popBackStack is asynchronous and the count does not
            // drop until the pops run. With 3 entries the loop queues 3 pops and the container
            // returns to the fragment beneath the first entry.
            val d1: Int = supportFragmentManager.backStackEntryCount
            if (d1 > 0) {
                do {
                    i1++
                    supportFragmentManager.popBackStack()
                } while (i1 < d1)
            }
        }
        // Whichever branch ran, the splash image, bottom icon, app icon and version label are
        // hidden.
        ivAppIcon?.visibility = View.GONE
        findViewById<ImageView>(R.id.ivSplashScreen).gone()
        findViewById<ImageView>(R.id.ivAppBottomIcon).makeInvisible()
        findViewById<TextView>(R.id.tvVersionName).makeInvisible()
    }
    //</editor-fold>


    //<editor-fold desc=" Add Fragment">

    /**
     * This function will add [fragment] to the container without adding it to the BackStack
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun addFragment(fragment: Fragment) {
        // Adds without a back stack entry, so back does not remove this fragment; normalFlow uses
        // it for the login screen.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragContainer, fragment)
        fragmentTransaction.commit()
    }
    //</editor-fold>

    private fun addFragmentWithBackStack(fragment: Fragment, tag: String) {
        // The previous fragment stays in the container beneath; back pops this entry by the given
        // tag.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragContainer, fragment)
        fragmentTransaction.addToBackStack(tag)
        fragmentTransaction.commit()
    }

    //<editor-fold desc="View Number">
    fun viewNumber(number: String) {
        // Sets the user number shown in the activity layout.
        findViewById<TextView>(R.id.tvUserNumber).text = number
    }
    //</editor-fold>

    //<editor-fold desc="getCurrentFragement">
    private fun getCurrentFragement(): Fragment? {
        // Returns null unless the resubmit pager was committed through
        // replaceFragmentWithBackStack, the only path that sets this tag.
        return supportFragmentManager.findFragmentByTag("RejectResubmitViewPagerFragment")
    }
    //</editor-fold>

    //<editor-fold desc="Dismiss Dialog">
    fun dismissDialog() {
        // Dismisses whichever progress dialog the field holds, either the one from onCreate or the
        // latest from showDialog(message).
        dialog.dismiss()
    }
    //</editor-fold>

    //<editor-fold desc="On Destroy">
    override fun onDestroy() {
        super.onDestroy()
        // Stops bus delivery so events no longer reach a destroyed activity's views.
        disposables.clear()
        // isInitialized avoids an exception when the MPIN dialog was never opened.
        if (this::alertDialog.isInitialized && alertDialog != null) {
            alertDialog.dismiss()
        }
    }
    //</editor-fold>

    override fun onBackPressed() {

        val activeFragment =
            supportFragmentManager.findFragmentById(R.id.fragContainer)

        // On landing, the first back press, or one more than 5000 ms after the last hint, only
        // shows the hint. A second press within 5000 ms falls through to the default back action.
        if (activeFragment is LandingFragment) {
            val curTimeBackPress: Long = System.currentTimeMillis()
            // For example, a hint at time T and a press at T+3000 gives 3000, which is not above
            // 5000, so the press leaves the activity.
            if (curTimeBackPress - lastBackPress > 1000 * 5) {
                val snackbar =
                    Snackbar.make(
                        findViewById<CoordinatorLayout>(R.id.clMain),
                        resources.getString(R.string.press_back),
                        Snackbar.LENGTH_LONG
                    )
                snackbar.show()
                lastBackPress = curTimeBackPress
                return
            }
        } else if (activeFragment is CafSuccessFragment ||
            activeFragment is ReloadHistoryFragment || activeFragment is ResubmitSuccessFragment
            || activeFragment is OtherServiceSuccessFragment
        ) {
            // Success and history screens go to landing, clearing the stack, instead of returning
            // to the step before them.
            openLandingPage()
            return
        }
        super.onBackPressed()
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards every permission result to each fragment in this manager, so any fragment that
        // made a request through the activity gets the answer.
        val fragmentList = supportFragmentManager.fragments
        for (fragment in fragmentList) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun removeViewFromStack() {
        // Pops every back stack entry using the same counted loop as openLandingPage, without
        // installing landing or hiding any views.
        if (supportFragmentManager.backStackEntryCount >= 1) {
            var i1 = 0
            val d1: Int = supportFragmentManager.backStackEntryCount
            if (d1 > 0) {
                do {
                    i1++
                    supportFragmentManager.popBackStack()
                } while (i1 < d1)
            }
        }
    }

    fun showDialog(message: String) {
        // An empty message falls back to the default loader text.
        val msg = if (message.isEmpty()) resources.getString(R.string.loader) else message
        // Replaces the stored progress dialog, so later dismissDialog calls act on this one.
        dialog = createProgressDialog(this, msg)
        dialog.show()
    }


    private fun showAlertDialogAndExitApp(s: String) {
        // Builds a non-cancelable alert whose OK button opens the home screen and finishes this
        // activity.
        var alertDialog = androidx.appcompat.app.AlertDialog.Builder(this).create()
        alertDialog.setCancelable(false)
        alertDialog.setTitle("Alert")
        alertDialog.setMessage(s)
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK") { dialog, which ->
            dialog.dismiss()
            val a = Intent(Intent.ACTION_MAIN)
            a.addCategory(Intent.CATEGORY_HOME)
            a.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(a)
            finish()
        }
        alertDialog.show()

    }

    fun showTransBalanceDialog(balance: Balance) {
        val builder = AlertDialog.Builder(this@SplashActivity)
        val inflater = this@SplashActivity.layoutInflater
        val dialogView = inflater.inflate(R.layout.trans_limit_layout, null)
        builder.setView(dialogView)

        val limit = dialogView.findViewById<TextView>(R.id.limit)

        val utilised = dialogView.findViewById<TextView>(R.id.utilised)
        // Shows the transaction limit from the balance, prefixed by its label.
        limit.text = resources.getString(R.string.transaction_limit) + " " + balance.transactionLimit

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    fun viewBalanceCheck() {

        // While no balance amount is showing, the view-balance icon is visible for user type "RET"
        // (any letter case) or when balance is enabled in preferences, and invisible otherwise.
        if (findViewById<TextView>(R.id.tvLpAmount).visibility != View.VISIBLE) {
            if (preferencesHelper.getUserType().equals(
                    "RET",
                    ignoreCase = true
                ) || preferencesHelper.isBalanceEnabled()
            ) {
                findViewById<ImageView>(R.id.tvViewBalance).visible()
            } else {
                findViewById<ImageView>(R.id.tvViewBalance).makeInvisible()
            }
        }
        // The home icon is hidden on the landing screen and shown on every other screen in the
        // container.
        if (supportFragmentManager.findFragmentById(R.id.fragContainer) is LandingFragment) {

            findViewById<ImageView>(R.id.ivHome).gone()
        } else {
            findViewById<ImageView>(R.id.ivHome).visible()
        }


        //locale
        val locale: Locale
        val config: Configuration

        // Applies the stored language code to the default Locale and the base context's
        // configuration; any value other than "en", "tll" or "tml" leaves the locale as it is.
        if (preferencesHelper.getLanguage() == "en") {
            locale = Locale("en")
            Locale.setDefault(locale)
            config = baseContext.resources.configuration
            config.locale = locale
            baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

        } else if (preferencesHelper.getLanguage() == "tll") {
            locale = Locale("tll")
            Locale.setDefault(locale)
            config = baseContext.resources.configuration
            config.locale = locale
            baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)


        } else if (preferencesHelper.getLanguage() == "tml") {
            locale = Locale("tml")
            Locale.setDefault(locale)
            config = baseContext.resources.configuration
            config.locale = locale
            baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)

        }

    }
}
