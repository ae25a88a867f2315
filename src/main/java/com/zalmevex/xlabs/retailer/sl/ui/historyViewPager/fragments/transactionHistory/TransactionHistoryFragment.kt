/*
 * Shows one day's transaction history in a paged list, with a date bar, a mobile-number search, an
 * optional agent filter and a recharge dialog opened from each entry. onCreateView builds the view
 * model, and setUp then registers TransactionHistoryObserver, fetches today's entries and wires
 * the listener classes, which receive this fragment and read its public fields. Each fetch goes
 * through viewModel.callFTRHistory with the date shown in tvDate parsed back to milliseconds, the
 * "dd MMM yyyy" pattern being used both to write and to read that text. The search filter works on
 * ftrHistoryEntity, and the recharge and agent filter dialogs share the single alertDialog field.
 */
package com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.fragments.transactionHistory











import app.history.actions.TransactionHistoryViewModel
import app.history.actions.TransactionHistoryObserver
import app.history.actions.SwipeRefreshListener
import app.history.actions.SearchClickListener
import app.history.actions.ResetDateClickListener
import app.history.actions.MpinConfirmClickListener
import app.history.actions.FilterDialogClickListener
import app.history.actions.ExecuteAgentListListener
import app.history.actions.DatePickerClickListener
import app.history.actions.DateChangeClickListener
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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
import androidx.recyclerview.widget.RecyclerView
import com.zalmevex.xlabs.retailer.sl.R
import app.common.view.gone
import com.zalmevex.xlabs.retailer.sl.repo.database.DbHelper
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.FTRHistoryEntity
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.transactionHistoryResponse.ListItem
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.reloadHistory.ReloadHistoryFragment
import app.reload.history.adapter.TransactionHistoryAdapter
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.data.typeadapter.InfiniteScrollListener
import com.zalmevex.xlabs.retailer.sl.utils.formatDisplayDate
import com.zalmevex.xlabs.retailer.sl.utils.isEmptyText
import com.zalmevex.xlabs.retailer.sl.utils.showToastMessage
import com.zalmevex.xlabs.retailer.sl.utils.toMillis
import com.zalmevex.xlabs.retailer.sl.utils.updateAgentList
import kotlinx.android.synthetic.main.fragment_transaction_history.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class TransactionHistoryFragment : BaseFragment(), DatePickerDialog.OnDateSetListener, InfiniteScrollListener.OnLoadMoreListener {

    companion object {
        /**
         * Passed as the string "0" in every callFTRHistory call of this file.
         */
        const val START_INDEX = 0

        /** Read by the listeners of this screen; it carries no meaning of its own. */
        const val DEFAULT_VALUE = 0
    }

    private val className = ReloadHistoryFragment::class.simpleName
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    @Inject
    lateinit var preferencesHelper: PreferencesHelper
    @Inject
    lateinit var dbHelper: DbHelper
    lateinit var viewModel: TransactionHistoryViewModel
    /**
     * Stays zero until setUp stores the current time here; onDateSet reads it through
     * currentDateinMills as the upper bound.
     */
    @JvmField var minDateMillis: Long = 0
    var infiniteScrollListener: InfiniteScrollListener? = null
    var ftrAdapter: TransactionHistoryAdapter? = null
    @JvmField var alertDialog: AlertDialog? = null
    /**
     * In setUp, updateAgentList fills this list from the saved agent numbers when an agent list is
     * already stored; agentNumbers reads it with !!.
     */
    @JvmField var agentList: ArrayList<AgentData>? = ArrayList()
    var dialogViewStatus = true
    @JvmField var historyType = ""
    var bundle = Bundle()
    @JvmField var agentNumber = ""
    var list = ArrayList<ListItem>(0)
    /**
     * filter reads whichever list this field holds when it runs, while the adapter keeps the
     * instance it was given in setUp.
     */
    var ftrHistoryEntity = ArrayList<FTRHistoryEntity>(0)

    /** The name this screen's own code uses for agentNumber, the agent filter. */
    var from: String
        get() = agentNumber
        set(value) {
            agentNumber = value
        }

    /**
     * The name this screen's own code uses for historyType, the kind of history listed
     * ("acquisition" or "brinelor"), which HistoryViewPagerFragment sets for each tab.
     */
    var filterNumber: String
        get() = historyType
        set(value) {
            historyType = value
        }

    /** The agent list the filter dialog offers, as this screen's own code names it. */
    val agentNumbers: ArrayList<AgentData>
        get() = agentList!!

    /** The agent filter dialog; it is shown in alertDialog, like the recharge dialog. */
    var filterDialog: AlertDialog?
        get() = alertDialog
        set(value) {
            alertDialog = value
        }

    /** The latest date the screen accepts, as this screen's own code names minDateMillis. */
    val currentDateinMills: Long
        get() = minDateMillis

    /** True until the first page has arrived. */
    var firstLoad = true

    /** The server date of the first page. */
    var serverDate: Long = 0

    /** The entries last loaded, which the search filter works on. */
    var ftrHistoryList: ArrayList<FTRHistoryEntity>
        get() = ftrHistoryEntity
        set(value) {
            ftrHistoryEntity = value
        }

    /** The list's adapter, as TransactionHistoryObserver names it. */
    val historyAdapter: TransactionHistoryAdapter?
        get() = ftrAdapter

    /** The reload list the adapter is built with. */
    val displayMode: ArrayList<ListItem>
        get() = list

    /** The agent filter of a reload after a recharge. */
    val filterAgent: String
        get() = agentNumber

    /** The history type of a reload after a recharge. */
    val filterType: String
        get() = historyType

    /**
     * Called by InfiniteScrollListener; first asks the adapter to add a null entry, then fetches
     * with the date currently shown.
     */
    override fun onLoadMore() {
        ftrAdapter?.addNullData()
        var selectedDate = tvDate.text.toString()
        // An empty tvDate falls back to today, formatted with the same pattern so that the parse
        // below accepts it.
        if (selectedDate.isEmpty()) {
            val dateFormat = SimpleDateFormat("dd MMM yyyy")
            val date = Calendar.getInstance(Locale.ENGLISH).time
            selectedDate = dateFormat.format(date)
        }
        val dateTimeFormatter = SimpleDateFormat("dd MMM yyyy")
        // Unlike the first fetch in setUp, this one passes the agent filter held in from.
        viewModel.callFTRHistory(dateTimeFormatter.parse(selectedDate).time, "" + START_INDEX, from, filterNumber)
    }

    /**
     * Calls transactionHistoryComponent() and then injects through the transactionHistoryComponent
     * property; if baseActivity is null both are skipped, and the lateinit factory throws
     * UninitializedPropertyAccessException when onCreateView reads it.
     */
    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.transactionHistoryComponent()
        baseActivity?.transactionHistoryComponent?.inject(this)
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // LiveData accepts one more observer for each observe call with the same owner, so
        // removing the old ones first keeps a single TransactionHistoryObserver if setUp runs
        // again.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, TransactionHistoryObserver(this))
        ivRefresh.gone()
        val date = Calendar.getInstance(Locale.ENGLISH).time
        val dateFormat = SimpleDateFormat("dd MMM yyyy")
        val dateText = dateFormat.format(date)
        tvDate.text = dateText
        // Later dates are refused by the date picker and the next-day arrow.
        minDateMillis = date.time
        ivLeftArrow.setOnClickListener(ResetDateClickListener(this))
        ivRightArrow.setOnClickListener(DateChangeClickListener(this))
        tvDate.setOnClickListener(DatePickerClickListener(this))
        // The first page of today's entries is requested with an empty agent filter, whatever from
        // holds.
        viewModel.callFTRHistory(SimpleDateFormat("dd MMM yyyy").parse(tvDate.text.toString()).time, "" + START_INDEX, "", filterNumber)

        // With no agent filter saved, the filter icon is hidden and no agent list is loaded;
        // otherwise the list comes from the network once, and from preferences when
        // isAgentListSaved reports it stored, with the "clear" string passed to updateAgentList.
        if (isEmptyText(preferencesHelper.getAgentFilter())) {
            ivFilter.gone()
        } else {
            if (!preferencesHelper.isAgentListSaved()) {
                viewModel.transactionHistoryInterator.getAgentList(ExecuteAgentListListener(viewModel))
            } else {
                updateAgentList(agentNumbers, preferencesHelper.getAgentNumbers(), getString(R.string.clear))
            }
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The list is filtered again on every keystroke, and also when code sets the text, as
            // onDateSet does.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filter(s.toString())
            }
        })
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        infiniteScrollListener = InfiniteScrollListener(linearLayoutManager, this)
        infiniteScrollListener?.apply {
            loading = false
        }
        // The adapter gets a fresh empty list, the shared ftrHistoryEntity list, a click callback
        // that opens the recharge dialog, the history type and the "FTR" tag.
        ftrAdapter = TransactionHistoryAdapter(ArrayList(0), ftrHistoryEntity, {
            showRechargeDiloag(it)
        }, filterNumber, "FTR")
        rv_transaction_history_list.layoutManager = linearLayoutManager
        rv_transaction_history_list.adapter = ftrAdapter
        infiniteScrollListener?.let { rv_transaction_history_list.addOnScrollListener(it) }
        // Each listener holds this fragment and reads its state when it fires.
        ivRefresh.setOnClickListener(SearchClickListener(this))
        swRefresh.setOnRefreshListener(SwipeRefreshListener(this))
        ivFilter.setOnClickListener(FilterDialogClickListener(this))
    }

    // Shows only the entries whose mobile number contains the search text
    fun filter(text: String?) {
        val filteredList = ArrayList<FTRHistoryEntity>()
        for (item in ftrHistoryEntity) {
            if (item.mobileNumber?.contains(text!!) == true) {
                filteredList.add(item)
            }
        }
        // The adapter gets a new list, so ftrHistoryEntity itself is never shrunk and a later
        // search starts from all loaded entries.
        ftrAdapter?.setNewData(filteredList)
    }

    /**
     * Builds the dialog from recharge_dialog_layout and fills it with the entry's mobile number
     * and FTR amount.
     */
    private fun showRechargeDiloag(ftrHistoryEntity: FTRHistoryEntity) {
        val dialogBuilder = AlertDialog.Builder(activity)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.recharge_dialog_layout, null)
        dialogBuilder.setView(dialogView)
        val tvMobileNumber = dialogView.findViewById<View>(R.id.tvMobileNumber) as TextView
        val tvAmount = dialogView.findViewById<View>(R.id.tvAmount) as TextView
        tvMobileNumber.text = ftrHistoryEntity.mobileNumber
        tvAmount.text = ftrHistoryEntity.ftrAmount
        val etMpin = dialogView.findViewById<View>(R.id.etMpin) as EditText
        val btnSubmit = dialogView.findViewById<View>(R.id.btnSubmit) as Button
        val dialog = dialogBuilder.create()
        // Storing the dialog here replaces any reference held to the filter dialog, since
        // filterDialog reads and writes the same field.
        alertDialog = dialog
        dialog.show()
        // The submit listener receives the MPIN field, this fragment and the chosen entry, and
        // reads the MPIN only when the button is pressed.
        btnSubmit.setOnClickListener(MpinConfirmClickListener(etMpin, this, ftrHistoryEntity))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // viewModel is lateinit, so this assignment has to happen before setUp or onLoadMore read
        // it.
        viewModel = ViewModelProviders.of(this, factory).get(TransactionHistoryViewModel::class.java)
        return inflater.inflate(R.layout.fragment_transaction_history, container, false)
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // DatePicker months start at zero, so dayOfMonth 5 with monthOfYear 2 gives "5/3/"
        // followed by the year.
        val date = dayOfMonth.toString() + "/" + (monthOfYear + 1) + "/" + year
        val endDate = Date(currentDateinMills)
        val startDate = Date(toMillis(formatDisplayDate(date)).toLong())
        // A date is accepted when it is not after the moment stored in setUp; later dates only
        // show the select_proper_date toast and nothing is fetched.
        if (startDate.before(endDate) || startDate == endDate) {
            tvDate.text = formatDisplayDate(date)
            // Clearing the search fires the TextWatcher, so filter runs with empty text before the
            // new fetch is made.
            etSearch.setText("")
            viewModel.callFTRHistory(SimpleDateFormat("dd MMM yyyy").parse(tvDate.text.toString()).time, "" + START_INDEX, from, filterNumber)
        } else {
            showToastMessage(resources.getString(R.string.select_proper_date), context)
        }
    }

}
