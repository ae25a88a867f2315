/*
 * Hosts a ViewPager and a TabLayout whose content comes from ProfileViewModel, built with the
 * profile component's factory. onCreateView builds the view model, registers FseViewStateObserver
 * on its shared view-state LiveData and finds the pager and tabs. onResume then requests the agent
 * list on every resume, so results arrive through that observer. isFse and isFirstLoad carry which
 * tab should be opened, and currentTabLayout lets other code read the tabs.
 */
package com.zalmevex.xlabs.retailer.sl.ui.profile.adapter


import app.profile.adapter.FseViewStateObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.MPinComponentImpl
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResult
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import app.profile.agent.ui.AgentListListener
import app.profile.agent.ui.ProfileViewModel
import com.zalmevex.xlabs.retailer.sl.ui.profile.ViewFseFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.tabs.TabLayout

class ViewAgentFsePagerFragment : BaseFragment() {

    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: ProfileViewModel
    val className = ViewFseFragment::class.simpleName
    var agentResult: AgentResult = AgentResult()
    private var agentDataList: ArrayList<AgentData> = ArrayList()
    var isFse: Boolean = false
    lateinit var viewPagerHistory: ViewPager

    private lateinit var tabLayout: TabLayout

    /**
     * Whether the FSE tab is still to be selected when the list arrives; cleared after that.
     */
    var isFirstLoad = true

    override fun injectDependencies(activity: BaseActivity?) {
        activity?.createMyProfileComponent()
        // The profile component supplies the view-model factory
        activity?.myProfileComponent?.run {
            this as MPinComponentImpl
            factory = viewModelFactory()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_history_view_pager,
            container,
            false
        )
        // The lateinit factory must already be set by injectDependencies, or this read throws.
        viewModel = ViewModelProvider(this, factory).get(ProfileViewModel::class.java)
        (activity as SplashActivity).viewBalanceCheck()
        // Removing earlier observers first stops a recreated view from registering a second
        // observer for the same fragment.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(
            this,
            FseViewStateObserver(
                this
            )
        )
        // The FSE tab is opened on the first list load only when the screen was asked for FSEs.
        isFirstLoad = isFse
        viewPagerHistory = view.findViewById(R.id.viewPagerHistory)
        tabLayout = view.findViewById(R.id.tabLayout)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Tab index 1 is treated as the FSE tab, so returning to the screen with it selected keeps
        // the FSE flag on. Index 0 leaves isFse as it was, since nothing here sets it back to
        // false.
        if (currentTabLayout().selectedTabPosition == 1) {
            isFse = true
        }
        // Runs on every resume, so each return to the screen reloads the list.
        viewModel.executeAgentList()

    }

    override fun setUp(view: View) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as SplashActivity).isResubmitSelected = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    companion object

    /**
     * tabLayout is lateinit, so calling this before onCreateView has assigned it throws
     * UninitializedPropertyAccessException, including from onResume.
     */
    public fun currentTabLayout(): TabLayout {
        return tabLayout
    }

}
