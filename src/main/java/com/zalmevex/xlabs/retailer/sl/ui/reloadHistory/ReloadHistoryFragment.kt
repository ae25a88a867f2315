/*
 * Shows one of two histories, chosen by historyType: reload transactions, which need an MPIN typed
 * into a dialog before any request, or stored FTR entries fetched for a date. setUp does the
 * wiring. It hands the view model's shared state to ReloadHistoryObserver, sets the date bar to
 * today, and builds one TransactionHistoryAdapter for the active mode. It also adds an
 * InfiniteScrollListener that calls back into onLoadMore. onLoadMore and onDateSet both read the
 * date back from the tvDate text before requesting a page. The listener and observer classes
 * receive this fragment and work through its public fields. A single alertDialog field holds
 * whichever dialog was shown last.
 */
package com.zalmevex.xlabs.retailer.sl.ui.reloadHistory














import app.reload.history.SearchSubmitClickListener
import app.reload.history.SearchFetchClickListener
import app.reload.history.SearchClickListener
import app.reload.history.ReloadHistoryObserver
import app.reload.history.PreviousDayClickListener
import app.reload.history.NextDayClickListener
import app.reload.history.MpinConfirmListener
import app.reload.history.FtrHistoryObserver
import app.reload.history.FilterClickListener
import app.reload.history.DeleteTransactionListener
import app.reload.history.DatePickerDismissListener
import app.reload.history.DatePickerClickListener
import app.reload.history.AgentListCallback
import app.reload.history.DismissDialogClickListener
import app.reload.history.FtrConfirmClickListener
import app.reload.history.ReloadHistoryViewModel
import app.reload.history.ReloadRefreshListener
import app.reload.history.TransactionIdObserver
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmevex.xlabs.retailer.sl.R
import app.common.view.disableCopyPaste
import app.common.view.gone
import app.common.view.visible
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.transactionHistoryResponse.ListItem
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import app.reload.history.adapter.TransactionHistoryAdapter
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.data.typeadapter.InfiniteScrollListener
import com.zalmevex.xlabs.retailer.sl.utils.addAgentNumbers
import com.zalmevex.xlabs.retailer.sl.utils.isNullOrEmptyValue
import com.zalmevex.xlabs.retailer.sl.utils.showToast
import com.zalmevex.xlabs.retailer.sl.utils.toDisplayDate
import com.zalmevex.xlabs.retailer.sl.utils.toMillis
import kotlinx.android.synthetic.main.fragment_reload_history.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ReloadHistoryFragment : BaseFragment(), DatePickerDialog.OnDateSetListener,
    InfiniteScrollListener.OnLoadMoreListener {

    private val className = ReloadHistoryFragment::class.simpleName

    @field:Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var dbHelper: DbHelper
    /**
     * Assigned in onCreateView; it is lateinit, so any reader that runs before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ReloadHistoryViewModel
    @JvmField var dateSelected = false
    /**
     * onLoadMore, onDateSet and getRetailerId read it for every reload request; reading it before
     * anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mpin: String
    /**
     * Holds the milliseconds of the moment setUp ran, not the start of that day. onDateSet
     * compares picked dates against it.
     */
    @JvmField var maxDate: Long = 0
    /**
     * Recreated by each setUp call, in both modes, and added to the list as its scroll listener.
     */
    var infiniteScrollListener: InfiniteScrollListener? = null
    var ftrAdapter: TransactionHistoryAdapter? = null
    var adapter: TransactionHistoryAdapter? = null
    /**
     * This flag and secondTransaction start true and are reached through isFirstTransactionLoad
     * and isFirstFtrLoad.
     */
    var firstTransaction = true
    var secondTransaction = true
    @JvmField var selectedAgentNumber = ""
    lateinit var alertDialog: AlertDialog
    /**
     * Starts as an empty list rather than null. The agentNumbers getter uses !!, so setting this
     * to null would make that getter throw.
     */
    @JvmField var agentList: ArrayList<AgentData>? = ArrayList()
    @JvmField var historyType = ""
    var bundle = Bundle()
    /**
     * A capacity of DEFAULT_INDEX (0) only sets the starting storage; the list still grows. This
     * instance is the one setUp passes to the reload adapter, and ftrHistoryEntity is the one
     * passed to the FTR adapter.
     */
    var list = ArrayList<ListItem>(DEFAULT_INDEX)
    var ftrHistoryEntity = ArrayList<FTRHistoryEntity>(DEFAULT_INDEX)
    var listNames: List<String> = listOf("Transaction History", "BrineLor History")

    /** The mode SplashActivity opens the screen in: "Transaction" (reloads) or "FTR". */
    var fromData: String
        get() = historyType
        set(value) {
            historyType = value
        }

    /** The name this screen's own code uses for historyType. */
    var from: String
        get() = historyType
        set(value) {
            historyType = value
        }

    /** The name this screen's own code uses for selectedAgentNumber. */
    var filterNumber: String
        get() = selectedAgentNumber
        set(value) {
            selectedAgentNumber = value
        }

    /** The agent filter dialog; it is shown in alertDialog, like the MPIN and recharge dialogs. */
    var filterDialog: AlertDialog?
        get() = alertDialog
        set(value) {
            // Assigning null here throws NullPointerException from !!, because the backing
            // alertDialog field is non-null.
            alertDialog = value!!
        }

    /** The reload history adapter, as ReloadHistoryObserver names it. */
    val transactionAdapter: TransactionHistoryAdapter?
        get() = adapter

    /** The FTR list the reload history adapter is built with. */
    val transactionListArg: ArrayList<FTRHistoryEntity>
        get() = ftrHistoryEntity

    /** The reload list the FTR adapter is built with. */
    val ftrListArg: ArrayList<ListItem>
        get() = list

    /** The server date of the first page loaded. */
    var historyDate: Long = 0

    /** True until the first reload history page has arrived (the name ReloadHistoryObserver uses). */
    var isFirstTransactionLoad: Boolean
        get() = firstTransaction
        set(value) {
            firstTransaction = value
        }

    /** True until the first FTR history page has arrived (the name ReloadHistoryObserver uses). */
    var isFirstFtrLoad: Boolean
        get() = secondTransaction
        set(value) {
            secondTransaction = value
        }

    /** The latest date the screen accepts, as this screen's own code names maxDate. */
    val currentDateinMills: Long
        get() = maxDate

    /** The agent list the filter dialog offers, as this screen's own code names it. */
    val agentNumbers: ArrayList<AgentData>
        get() = agentList!!

    /** The MPIN entered in the MPIN dialog, which every reload history request sends. */
    fun getRetailerId(): String = mpin

    /** After an error, asks for the MPIN again. */
    fun resetSelection() {
        showDialog()
    }

    /** A stored new connection opened from a notification: asks whether to recharge it. */
    fun showFtrHistory(ftrHistoryEntity: FTRHistoryEntity) {
        showRechargeInfoDialog(ftrHistoryEntity)
    }

    /** Opens the first-time recharge dialog of a stored new connection. */
    fun deleteTransaction(ftrHistoryEntity: FTRHistoryEntity) {
        showRechargeDiloag(ftrHistoryEntity)
    }

    /**
     * Requests the next page for the date currently shown. addNullData is called on the active
     * adapter before the request. Only "Transaction" and "FTR" modes do anything; any other
     * historyType value is ignored.
     */
    override fun onLoadMore() {
        if (from == "Transaction") {
            adapter?.addNullData()
            var date: String = tvDate.text?.trim().toString()
            // no date shown yet: fall back to today
            if (date.isEmpty()) {
                date = SimpleDateFormat("dd MMM yyyy").format(Calendar.getInstance(Locale.ENGLISH).time)
            }
            // The text is expected in "dd MMM yyyy" form, matching what setUp writes, e.g. "05
            // Jan" followed by a four-digit year. Other text makes parse throw ParseException.
            val selectedDate = SimpleDateFormat("dd MMM yyyy").parse(date)
            // The empty third argument and filterNumber match what onDateSet sends, so paging
            // keeps the active agent filter.
            viewModel.fetchTransactionHistory(selectedDate.time, mpin, "", filterNumber)
        } else if (from == "FTR") {
            ftrAdapter?.addNullData()
            var date = tvDate.text?.trim().toString()
            if (date.isEmpty()) {
                date = SimpleDateFormat("dd MMM yyyy").format(Calendar.getInstance(Locale.ENGLISH).time)
            }
            var date2 = SimpleDateFormat("dd MMM yyyy").parse(date)
            // The second argument is always "0" here, in setUp and in onDateSet alike.
            viewModel.callFTRHistory(date2.time, "0")
        }
    }

    /**
     * Builds the screen's component on the activity and then injects factory, preferencesHelper
     * and dbHelper into this fragment. If baseActivity is null, both safe calls are skipped and
     * nothing is injected.
     */
    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.reloadHistoryComponentComponent()
        baseActivity?.reloadHistoryComponent?.inject(this)
    }

    override fun setUp(view: View) {
        (this.activity as SplashActivity).viewBalanceCheck()
        // Removing earlier observers first keeps a repeated setUp from stacking a second
        // ReloadHistoryObserver, which would handle every state twice.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, ReloadHistoryObserver(this))
        val today = Calendar.getInstance(Locale.ENGLISH).time
        // Later dates are refused by the date picker and the next-day arrow.
        maxDate = today.time
        tvDate.text = SimpleDateFormat("dd MMM yyyy").format(today)
        ivLeftArrow.setOnClickListener(PreviousDayClickListener(this))
        ivRightArrow.setOnClickListener(NextDayClickListener(this))
        tvDate.setOnClickListener(DatePickerClickListener(this))
        // The agent filter only applies when an agent number is stored. The agent list is then
        // fetched from the network once; after that it is rebuilt from preferences, with the
        // "clear" label passed to addAgentNumbers along with it.
        if (!preferencesHelper.getAgentNumber().isNullOrEmptyValue()) {
            if (!preferencesHelper.isAgentListAvailable()) {
                viewModel.executeAgentList()
            } else {
                agentNumbers.addAgentNumbers(preferencesHelper.getAgentList(), getString(R.string.clear))
            }
        }
        // Reload mode hides the refresh icon and sends no request yet. The MPIN dialog opened at
        // the end of this branch comes first, because every reload request carries mpin.
        if (from == "Transaction") {
            ivRefresh.gone()
            tvTitle.text =resources.getString(R.string.recharge_History)
            rvTitle.gone()
            val linearLayoutManager = LinearLayoutManager(context)
            infiniteScrollListener = InfiniteScrollListener(linearLayoutManager, this)
            infiniteScrollListener!!.loading = false
            // The reload adapter gets list, an empty FTR list and no click callback, so reload
            // rows open no dialog.
            adapter = TransactionHistoryAdapter(list, ArrayList(DEFAULT_INDEX), null, "", "Transaction")
            rv_transaction_history_list.layoutManager = linearLayoutManager
            rv_transaction_history_list.adapter = adapter
            rv_transaction_history_list.addOnScrollListener(infiniteScrollListener!!)
            showDialog()
        } else if (from == "FTR") {
            ivRefresh.visible()
            rvTitle.gone()
            tvTitle.visible()
            tvTitle.text = getResources().getString(R.string.transaction_history)
            // Converts the "dd MMM yyyy" text just written back to milliseconds, so the first FTR
            // request is for today.
            var date: Long = tvDate.text.toString().toMillis()
            viewModel.callFTRHistory(date, "0")
            val linearLayoutManager = LinearLayoutManager(context)
            infiniteScrollListener = InfiniteScrollListener(linearLayoutManager, this)
            infiniteScrollListener!!.loading = false
            // The FTR adapter gets an empty reload list, the shared ftrHistoryEntity list and a
            // callback that opens the recharge dialog for the tapped entry.
            ftrAdapter = TransactionHistoryAdapter(
                ArrayList(DEFAULT_INDEX),
                ftrHistoryEntity,
                {
                    showRechargeDiloag(it)
                }, "", "FTR"
            )
            rv_transaction_history_list.layoutManager = linearLayoutManager
            rv_transaction_history_list.adapter = ftrAdapter
            rv_transaction_history_list.addOnScrollListener(infiniteScrollListener!!)

            // A "data" extra takes precedence over "transactionId" when both exist. Each is used
            // as a transaction id to look up the stored FTR entry, but the two are answered by
            // different observers.
            if (bundle != null) {
                if (bundle.get("data") != null) {
                    val dao = dbHelper.FTRDao()
                    val getFtrHistoryByTxnId =
                        dao.getFtrHistoryByTxnId(bundle.get("data").toString())
                    getFtrHistoryByTxnId.observe(this, FtrHistoryObserver(this))
                }else if (bundle.get("transactionId") != null) {
                    val dao = dbHelper.FTRDao()
                    val getFtrHistoryByTxnId =
                        dao.getFtrHistoryByTxnId(bundle.get("transactionId").toString())
                    getFtrHistoryByTxnId.observe(this, TransactionIdObserver(this))                }
            }
        }
        // These listeners are set in both modes, after the mode branch has run.
        ivRefresh.setOnClickListener(SearchFetchClickListener(this))
        swRefresh.setOnRefreshListener(ReloadRefreshListener(this))
        clearSearch.setOnClickListener(SearchClickListener(this))
        btnMsisidn.setOnClickListener(SearchSubmitClickListener(this))
        ivFilterReload.setOnClickListener(FilterClickListener(this))
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // viewModel is obtained through the injected factory, so injectDependencies must already
        // have filled factory before this line runs.
        viewModel = ViewModelProviders.of(this, factory).get(ReloadHistoryViewModel::class.java)
        return inflater.inflate(R.layout.fragment_reload_history, container, false)
    }

    /**
     * Accepts any day up to and including the moment held in maxDate. A later day shows a toast
     * and leaves the date and the list unchanged.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, so the month is shifted by one. For example, month 0
        // and dayOfMonth 5 give "5/1/" followed by the year.
        val selectedDate = "$dayOfMonth/${month + 1}/$year"
        val currentDate = Date(currentDateinMills)
        val selectedDateinDate = Date(selectedDate.toDisplayDate().toMillis())
        // Date equality compares exact milliseconds, so the equals branch only matches when the
        // converted pick equals maxDate to the millisecond.
        if (selectedDateinDate.before(currentDate) || selectedDateinDate == currentDate) {
            tvDate.text = selectedDate.toDisplayDate()
            if (from == "Transaction") {
                viewModel.fetchTransactionHistory(tvDate.text.toString().toMillis(), mpin, "", filterNumber)
            } else if (from == "FTR") {
                // In FTR mode the search box is cleared first, so the list for the new date starts
                // without the old search text.
                etSearch.setText("")
                val date = tvDate.text.toString().toMillis()
                viewModel.callFTRHistory(date, "0")
            }


        } else {
            val validMssg = resources.getString(R.string.select_proper_date)
            validMssg.showToast(context)
        }
    }

    /**
     * Builds the MPIN prompt. Copy and paste are disabled on the input field. The dialog replaces
     * whatever alertDialog held before.
     */
    private fun showDialog() {
        val builder = AlertDialog.Builder(activity)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.mpin_layout, null)
        builder.setView(dialogView)
        val editText = dialogView.findViewById<View>(R.id.etMpin) as EditText
        val button = dialogView.findViewById<View>(R.id.btnSubmit) as Button
        editText.disableCopyPaste()
        alertDialog = builder.create()
        alertDialog.show()
        // The dismiss listener is attached after show(), and the submit button hands the raw
        // EditText to MpinConfirmListener, which reads the MPIN from it.
        alertDialog.setOnDismissListener(DatePickerDismissListener(this))
        button.setOnClickListener(MpinConfirmListener(editText, this))
    }

    /**
     * Shows the entry's mobile number and ftrAmount next to an MPIN field. Submitting passes that
     * field and the entry to FtrConfirmClickListener. This dialog also overwrites alertDialog.
     */
    private fun showRechargeDiloag(obj: FTRHistoryEntity) {
        val builder = AlertDialog.Builder(activity)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.recharge_dialog_layout, null)
        builder.setView(dialogView)
        val tvMobileNumber = dialogView.findViewById<View>(R.id.tvMobileNumber) as TextView
        val tvAmount = dialogView.findViewById<View>(R.id.tvAmount) as TextView
        tvMobileNumber.text = obj.mobileNumber
        tvAmount.text = obj.ftrAmount
        val editText = dialogView.findViewById<View>(R.id.etMpin) as EditText
        val button = dialogView.findViewById<View>(R.id.btnSubmit) as Button
        alertDialog = builder.create()
        alertDialog.show()
        button.setOnClickListener(FtrConfirmClickListener(editText, this, obj))
    }

    /**
     * The dialog cannot be cancelled, so it closes only through Yes, which hands obj to
     * DeleteTransactionListener, or No. It is not stored in alertDialog.
     */
    private fun showRechargeInfoDialog(obj: FTRHistoryEntity) {
        AlertDialog.Builder(activity)
            .setMessage(resources.getString(R.string.would_you_like) + obj.mobileNumber)
            .setCancelable(false).setPositiveButton(
                resources.getString(R.string.yes),
                DeleteTransactionListener(this, obj)
            )
            .setNegativeButton(resources.getString(R.string.no), DismissDialogClickListener.INSTANCE)
            .show()
    }

    companion object {
        /**
         * DEFAULT_INDEX is used only as the starting capacity of the lists built in this file.
         */
        const val DEFAULT_INDEX = 0

        /** Read by the listeners of this screen; it carries no meaning of its own. */
        const val REQUEST_CODE = 0
    }
}
