/*
 * Shows a list of records for one day and one process type in a RecyclerView, with a local search
 * by mobile number. The type string passed to newInstance picks the title and is sent with every
 * getAllRecords request. The text in tvDate decides which day is requested: setUp fills it with
 * today, onDateSet replaces it, and onLoadMore reads it back. Results come back through an
 * observer on the view model's commonViewStateMutableLiveData, and both the adapter and the search
 * filter read allRecordsResult. onCreateView must run before setUp, because it assigns the
 * lateinit viewModel.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.allrecords.fragments



import app.allrecords.listeners.FilterButtonClickListener
import app.allrecords.listeners.AllRecordsObserver
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalmevex.xlabs.retailer.sl.R
import app.common.view.gone
import app.common.view.visible
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.AllRecordsResult
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.transactionHistoryResponse.ListItem
import app.prefs.PreferencesHelper
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import app.ui.customerservice.AgentListListener
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.CustomerServiceViewModel
import ui.customerservice.allrecords.adapter.AllRecordsAdapter
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.data.typeadapter.InfiniteScrollListener
import com.zalmevex.xlabs.retailer.sl.utils.updateAgentList as addAgentOption
import com.zalmevex.xlabs.retailer.sl.utils.formatDisplayDate as getDisplayDate
import com.zalmevex.xlabs.retailer.sl.utils.toMillis as getMillis
import com.zalmevex.xlabs.retailer.sl.utils.isEmptyText
import com.zalmevex.xlabs.retailer.sl.utils.showToastMessage as showToast
import kotlinx.android.synthetic.main.fragment_all_records.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class AllRecordsFragment : BaseFragment(), DatePickerDialog.OnDateSetListener, InfiniteScrollListener.OnLoadMoreListener {
    lateinit var viewModel: CustomerServiceViewModel

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    /**
     * Process type set by newInstance. It is compared with fixed strings to choose the title and
     * the search rule, and it is sent unchanged with each records request.
     */
    var from = ""

    var filterNumber = ""

    var bundle = Bundle()

    var list: ArrayList<ListItem> = ArrayList()

    /**
     * Filled by addAgentOption only when preferences already hold an agent list; otherwise the
     * list is requested through the interactor.
     */
    var agentNumbers: ArrayList<AgentData> = ArrayList()
    /**
     * Upper bound used by onDateSet, which refuses any picked date later than this instant. It
     * starts at 0 and this class never changes it.
     */
    var currentDateinMills: Long = 0

    companion object {
        /**
         * apply sets from on the new instance before it is returned, so setUp sees the chosen
         * type.
         */
        fun newInstance(processType: String) = AllRecordsFragment().apply {
            this.from = processType
        }
    }

    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.apply {
            createCustomerServiceComponentComponent()
            customerServiceComponent?.inject(this@AllRecordsFragment)
        }
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        with(viewModel) {
            // Removing the observer first means a second run of setUp on the same fragment still
            // leaves only one observer.
            commonViewStateMutableLiveData.removeObservers(this@AllRecordsFragment)
            commonViewStateMutableLiveData.observe(this@AllRecordsFragment, AllRecordsObserver(this@AllRecordsFragment))
        }
        ivRefresh.gone()
        ivFilter.visible()
        val calendar = Calendar.getInstance(Locale.ENGLISH).time
        // The same pattern is used to parse tvDate for every request below, so formatting and
        // parsing read month names in the same default locale.
        val dateFormat = SimpleDateFormat("dd MMM yyyy")
        val currentDate = dateFormat.format(calendar)
        tvDate.text = currentDate
        // Any type not listed here, including an empty from, falls back to the all records title.
        tvTitle.text = getString(
            when (from) {
                "PROCESS_TYPE_DISCONNECTION" -> R.string.disconnection
                "PROCESS_CUSTOMER_OST" -> R.string.ownership_change
                "PROCESS_CUSTOMER_KYC" -> R.string.kyc_re_registration
                else -> R.string.all_records
            }
        )
        ivLeftArrow.setOnClickListener(ClearDateListener(this))
        ivRightArrow.setOnClickListener(DateSelectListener(this))
        tvDate.setOnClickListener(DatePickerListener(this))
        // This first request parses the date just written to tvDate, so it asks for today's
        // records.
        viewModel.getAllRecords(SimpleDateFormat("dd MMM yyyy").parse(tvDate.text.toString()), "", "date", from)
        // Agent options are set up only when an agent id is stored, and a list already in
        // preferences is reused instead of fetched again.
        if (isEmptyText(preferencesHelper.agentId).not()) {
            if (preferencesHelper.hasAgentList().not()) {
                viewModel.interactor.getAgentList(AgentListListener(viewModel))
            } else {
                addAgentOption(agentNumbers, preferencesHelper.agentCode, getString(R.string.clear))
            }
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val search = s.toString()
                // For the disconnection type, an empty query hands the adapter the full list
                // object itself, not a copy.
                if (search.isEmpty() && from == "PROCESS_TYPE_DISCONNECTION") {
                    allRecordsAdapter?.allRecordsHistory = allRecordsResult
                    allRecordsAdapter?.notifyDataSetChanged()
                } else {
                    // Otherwise only rows whose mobileNumber contains the query are kept, so "77"
                    // keeps "0771234" and drops "0123". For other types an empty query still drops
                    // rows whose mobileNumber is null.
                    val arrayList = ArrayList<AllRecordsResult>()
                    allRecordsResult.forEach {
                        if (it.mobileNumber?.contains(search) == true) {
                            arrayList.add(it)
                        }
                    }
                    allRecordsAdapter?.allRecordsHistory = arrayList
                    allRecordsAdapter?.notifyDataSetChanged()
                }
            }
        })
        val linearLayoutManager = LinearLayoutManager(context)
        // Passing this fragment as the listener makes scrolling call back into onLoadMore.
        infiniteScrollListener = InfiniteScrollListener(linearLayoutManager, this)
        infiniteScrollListener?.loading = false
        // The adapter is built over allRecordsResult and is also given the process type.
        allRecordsAdapter = AllRecordsAdapter(allRecordsResult, from)
        rv_transaction_history_list.layoutManager = linearLayoutManager
        rv_transaction_history_list.adapter = allRecordsAdapter
        ivRefresh.setOnClickListener(SearchClickListener(this))
        swRefresh.setOnRefreshListener(SearchRefreshListener(this))
        ivFilter.setOnClickListener(FilterButtonClickListener(this))
    }

    /**
     * These fields are public, so the observer and listener objects that receive this fragment can
     * read and replace them.
     */
    var allRecordsAdapter: AllRecordsAdapter? = null
    var dialogViewStatus: Boolean = true

    var alertDialog: AlertDialog? = null
    var infiniteScrollListener: InfiniteScrollListener? = null

    /**
     * The unfiltered source list; each keystroke in the search filters from it.
     */
    var allRecordsResult: ArrayList<AllRecordsResult> = ArrayList()

    override fun onLoadMore() {
        // Appends an empty row to the list before the next page is requested
        if (allRecordsAdapter != null) {
            allRecordsAdapter?.allRecordsHistory?.add(AllRecordsResult())
            // After the add, size minus one is the index of the new row: ten rows become eleven,
            // and the insert is reported at position 10.
            allRecordsAdapter?.notifyItemInserted(allRecordsAdapter?.allRecordsHistory?.size?.minus(
                1
            )!!)
        }
        val date = tvDate.text.toString()
        // Falls back to today's date when no date is shown
        val selectedDate = if (date.isEmpty()) {
            val currentDate = Calendar.getInstance(Locale.ENGLISH).time
            SimpleDateFormat("dd MMM yyyy").format(currentDate)
        } else {
            date
        }
        val dateTimeFormatter = SimpleDateFormat("dd MMM yyyy")
        // Requests the shown day again, with the same arguments setUp uses.
        viewModel.getAllRecords(dateTimeFormatter.parse(selectedDate), "", "date", from)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so it outlives configuration changes while
        // the fragment exists.
        viewModel = ViewModelProviders.of(this, factory).get(CustomerServiceViewModel::class.java)
        return inflater.inflate(R.layout.fragment_all_records, container, false)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months start at 0, hence the +1, so day 5 of month index 0 becomes "5/1/"
        // followed by the year.
        val cal = "$dayOfMonth/${month + 1}/$year"
        val dateist = Date(currentDateinMills)
        val elected = Date(getMillis(getDisplayDate(cal)))
        // The date is accepted only if it is before or exactly equal to currentDateinMills. A
        // later date shows a toast and leaves tvDate and the list unchanged.
        if (!elected.before(dateist) && elected != dateist) {
            showToast(resources.getString(R.string.select_proper_date), context)
            return
        }
        tvDate.text = getDisplayDate(cal)
        // Clearing the search fires the text watcher, which resets the adapter's rows before the
        // new request is made.
        etSearch.setText("")
        // Unlike the requests in setUp and onLoadMore, this one passes "0" as the second argument.
        viewModel.getAllRecords(SimpleDateFormat("dd MMM yyyy").parse(tvDate.text.toString()), "0", "date", from)
    }
}
