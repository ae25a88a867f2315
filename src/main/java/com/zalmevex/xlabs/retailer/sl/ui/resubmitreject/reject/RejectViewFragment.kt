/*
 * Shows a paged list of rejected records with a search box that filters the loaded rows by mobile
 * number. injectDependencies builds the factory, onCreateView uses it to get the view model, and
 * setUp wires the state observer, the text watcher, the adapter and the endless scroll listener,
 * then requests page 1. setRejectData takes fetched rows and either fills or appends to
 * rejectList, gives search rows to the adapter, or shows the no-data view. rejectList is shared
 * between the adapter, the filter and paging, and isSearchApply stops paging while a filter is
 * showing.
 */
package com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.reject






import app.resubmit.reject.state.SearchClickListener
import app.resubmit.reject.state.ResetSearchFlagRunnable
import app.resubmit.reject.state.RejectViewStateObserver
import app.resubmit.reject.state.RejectFetchListener
import app.resubmit.reject.state.DismissDialogListener
import app.resubmit.reject.state.RejectUIModel
import app.resubmit.reject.state.RejectViewModel
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmevex.xlabs.retailer.sl.R
import app.common.view.gone
import app.common.view.hideKeyboardForFragment
import app.common.view.visible
import app.di.component.RejectComponentImpl
import com.zalmevex.xlabs.retailer.sl.navigation.RejectImages
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.reject.RejectData
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import app.resubmit.reject.adapter.RejectViewAdapter
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.data.typeadapter.EndlessRecyclerViewScrollListener
import app.viewmodel.ViewModelFactory
import java.util.ArrayList
import java.util.Collections

class RejectViewFragment : BaseFragment(), RejectViewAdapter.ItemOnClick {

    lateinit var viewModel: RejectViewModel
    lateinit var factory: ViewModelProvider.Factory
    var rejectViewAdapter: RejectViewAdapter? = null
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    var isLoadMore = false
    /**
     * True while a search filter is showing, which makes onLoadMore request nothing; onStart sets
     * it false, and ResetSearchFlagRunnable is posted 100 ms after the search text becomes empty.
     */
    @JvmField var isSearchApply = false
    val className = RejectViewFragment::class.simpleName
    /**
     * loadMoreCount is the last requested page, starting at 1, and paging is the page size.
     */
    private var loadMoreCount = 1
    private var paging = 10
    var rejectList: ArrayList<RejectData> = ArrayList()

    override fun itemOnClick(item: RejectData, view: View) {
        when (view.id) {
            R.id.resubmitClick -> {
                // Only a row with a mobile number moves the host to another tab; the cast throws
                // if the host is not a SplashActivity.
                item.mobileNumber?.let {
                    (activity as SplashActivity).updateTabPos(it)
                }
            }
            R.id.howToCorrectClick -> {
                val msg = item.correctionReasons
                // Rows without correction reasons open no dialog.
                if (msg != null) {
                    val builder1 = AlertDialog.Builder(activity)
                    builder1.setTitle("")
                    builder1.setNegativeButton("Dismiss", DismissDialogListener.instance)
                    val inflate = layoutInflater
                    val dialogLayout = inflate.inflate(R.layout.how_to_correct, null)
                    builder1.setView(dialogLayout)
                    val title = dialogLayout.findViewById<TextView>(R.id.message)
                    val dialog = builder1.create()
                    title.text = msg
                    dialog.show()
                }
            }
            R.id.viewImage -> {
                // Publishes null when the row has no images.
                RxBus.publish(item.images?.let { RejectImages(it) })
            }
        }
    }

    /**
     * The component must be created before it is read. If the activity or its component is null,
     * factory stays unset and the lateinit read in onCreateView throws.
     */
    override fun injectDependencies(activity: BaseActivity?) {
        activity?.createRejectComponent()
        activity?.rejectComponent?.let {
            val rejectComponentImpl = it as RejectComponentImpl
            factory = ViewModelFactory(
                Collections.singletonMap(RejectViewModel::class.java, rejectComponentImpl.rejectViewModelProvider)
            )
        }
    }

    override fun setUp(view: View) {
        loadMoreCount = 1
        isLoadMore = false

        // Removing observers first keeps repeated setUp calls from stacking several observers on
        // uiState.
        viewModel.uiState.removeObservers(this)
        viewModel.uiState.observe(this, RejectViewStateObserver(this))

        requireView().findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action is needed as we use 'onTextChanged' for real-time filtering
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The non-null assertion throws if the watcher is called with null text.
                if (text!!.isNotEmpty()) {
                    isSearchApply = true
                    val searchText = text.toString()

                    val filteredList = ArrayList<RejectData>()
                    // Filter list based on mobile number containing search text
                    rejectList.forEach {
                        // Matches a substring anywhere in the number, so "55" matches
                        // "0755512345". Rows with no mobile number never match.
                        if (it.mobileNumber?.contains(searchText) == true) {
                            filteredList.add(it)
                        }
                    }

                    rejectViewAdapter?.let {
                        it.rejectList = filteredList
                        it.notifyDataSetChanged()
                    }
                } else {
                    // Empty text gives the adapter the full rejectList again.
                    rejectViewAdapter?.let {
                        it.rejectList = rejectList
                        it.notifyDataSetChanged()
                    }
                    val handler = Handler()
                    handler.postDelayed(ResetSearchFlagRunnable(this@RejectViewFragment), 100)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                // No action needed
            }
        })

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rejectViewAdapter = RejectViewAdapter(rejectList, this)
        with(requireView()) {
            findViewById<RecyclerView>(R.id.rv_reject_list).layoutManager = linearLayoutManager
            findViewById<RecyclerView>(R.id.rv_reject_list).adapter = rejectViewAdapter
        }
        scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // A page is requested only while the list is full up to the pages asked for. With
                // 20 rows and loadMoreCount 2, 20 >= 2*10, so page 3 is fetched. If page 2 brought
                // only 7 rows, 17 < 20 and no more pages are requested.
                if (!isSearchApply && rejectList.size >= loadMoreCount * paging) {
                    this@RejectViewFragment.hideKeyboardForFragment()
                    isLoadMore = true
                    loadMoreCount += 1
                    viewModel.repository.getRejectList(loadMoreCount, paging, RejectFetchListener(viewModel))
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_reject_list).addOnScrollListener(scrollListener)

        with(viewModel) {
            // Starts the fetch of page loadMoreCount, which is 1 here. A rejectResult already held
            // by the view model is pushed to uiState at once.
            repository.getRejectList(loadMoreCount, paging, RejectFetchListener(this))
            rejectResult?.let { uiState.value = RejectUIModel.Success(it) }
        }
        requireView().findViewById<ImageView>(R.id.search_click).setOnClickListener(SearchClickListener(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, factory).get(RejectViewModel::class.java)
        return inflater.inflate(R.layout.reject_view, container, false)
    }

    fun setRejectData(reason: List<RejectData>?, title: String?, isSearch: Boolean) {
        // Only a first load with no rows shows the no-data view. An empty page during load-more
        // takes the else branch, adds nothing and keeps the list visible.
        if (!isLoadMore && (reason == null || reason.isEmpty())) {
            if (!isSearch)
              (activity as SplashActivity).updateTabPos("")
            listOf<View>(requireView().findViewById<RecyclerView>(R.id.rv_reject_list)).forEach { it.gone() }
            listOf<View>(requireView().findViewById(R.id.no_data)).forEach { it.visible() }
        } else {
            // A first load replaces the rows in rejectList and later pages are appended to it. It is
            // the list given to the adapter at creation and restored when the search is cleared.
            // A search's rows are given to the adapter alone.
            if (isSearch) rejectViewAdapter?.rejectList = ArrayList(reason.orEmpty())
            else reason?.let {
                if (!isLoadMore) rejectList.clear()
                rejectList.addAll(it)
            }
            // isLoadMore is reset only in setUp, so once a page has been loaded every later result
            // is appended and leaves the tab title unchanged.
            val temp = isLoadMore

            listOf<View>(requireView().findViewById<RecyclerView>(R.id.rv_reject_list)).forEach { it.visible() }
            listOf<View>(requireView().findViewById(R.id.no_data)).forEach { it.gone() }

            if (!temp && title != null)
                (activity as SplashActivity).updateTabTitle(title)

            rejectViewAdapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Setting empty text runs the watcher's empty branch, which restores the full list and
        // posts the flag reset.
        requireView().findViewById<EditText>(R.id.etSearch).setText("")
        isSearchApply = false
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Each time the view is created, the host activity is asked to check the balance; the cast
     * requires a SplashActivity host.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as SplashActivity).viewBalanceCheck()
    }
}
