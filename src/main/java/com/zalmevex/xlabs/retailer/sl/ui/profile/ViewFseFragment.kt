/*
 * Shows the FSE entries from agentResult in the same layout the agent screen uses, with a new
 * title, and routes row taps to edit events, a delete confirmation or an OTP request. The factory
 * set in injectDependencies has to exist before onCreateView creates the ProfileViewModel. setUp
 * reads agentResult through its JvmField, so it must be assigned before setUp runs; if it is not,
 * the default-constructed one is used. A ViewFseStateObserver bound to this fragment handles
 * ViewModel states, and AgentAdapter calls itemOnClick with the tapped entry and view.
 */
package com.zalmevex.xlabs.retailer.sl.ui.profile




import app.profile.agent.ui.ViewFseStateObserver
import app.profile.agent.ui.ProfileViewModel
import app.profile.agent.ui.DeleteFseClickListener
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.MPinComponentImpl
import app.common.view.gone
import app.common.view.visible
import com.zalmevex.xlabs.retailer.sl.navigation.EditFse
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResult
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import app.profile.adapter.AgentAdapter
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class ViewFseFragment : BaseFragment(), AgentAdapter.ItemOnClick {

    /**
     * Stays null when there are no FSE entries, because the adapter is built only for a non-empty
     * list.
     */
    var adapter: AgentAdapter?=null
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: ProfileViewModel
    lateinit var agentData: AgentData
    private val className = ViewFseFragment::class.simpleName

    companion object{
        const val DEFAULT_COUNT = 0
    }
    var agentDataList = ArrayList<AgentData>()
    @JvmField
    var agentResult = AgentResult()

    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.createMyProfileComponent()
        // A null activity or component leaves factory unassigned, and onCreateView then fails on
        // the lateinit read; the component must also be an MPinComponentImpl for the cast to
        // succeed.
        baseActivity?.myProfileComponent?.let { factory = (it as MPinComponentImpl).viewModelFactory() }
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Clearing this fragment's previous observers first means a second setUp does not make
        // each view state reach two observers.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this,ViewFseStateObserver(this))
        // The title is overwritten here because fragment_view_agent is shared with the agent
        // screen.
        requireView().findViewById<RetailerTypefaceView>(R.id.title).text = getString(R.string.view_fse)
        requireView().findViewById<TextView>(R.id.expMeg).text = agentResult.fseExpiryMessage
       // The fse list is cast, not copied, so it must be an ArrayList at runtime, and the adapter
       // works on the very list agentResult holds.
       agentDataList = agentResult.fse as ArrayList<AgentData>
        // For example, two FSE entries give size 2 > 0, so the list is shown; an empty list shows
        // no_data instead.
        if (agentDataList.size>DEFAULT_COUNT){
            val noData = requireView().findViewById<View>(R.id.no_data)
            noData.gone()
            // The true flag is the only difference from the adapter setup in the agent screen.
            adapter = AgentAdapter(agentDataList,this,true)
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.rv_agent_list).layoutManager = linearLayoutManager
            requireView().findViewById<RecyclerView>(R.id.rv_agent_list).adapter =adapter
            adapter?.notifyDataSetChanged()
        }else{
            val noData = requireView().findViewById<View>(R.id.no_data)
            noData.visible()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment; factory must already be assigned, otherwise the lateinit access
        // throws.
        viewModel = ViewModelProvider(this, factory).get(ProfileViewModel::class.java)
        return inflater.inflate(R.layout.fragment_view_agent, container, false)
    }

    override fun itemOnClick(item: AgentData, view: View) {
        agentData = item
        when(view.id){
            // View and edit both publish EditFse with isFse true, so the subscriber alone decides
            // what differs between them.
            R.id.ivView->{
                RxBus.publish(EditFse(agentData = agentData, isFse = true))
            }
            R.id.ivEdit->{
                RxBus.publish(EditFse(agentData = agentData, isFse = true))
            }
            R.id.ivRemove->{
                // The same listener handles both the yes and the no button and has to distinguish
                // them by the button index it receives.
                val deleteListener = DeleteFseClickListener(this,agentData)
                AlertDialog.Builder(activity)
                    .setMessage(getString(R.string.fse_delete_meg))
                    .setPositiveButton(getString(R.string.yes), deleteListener)
                    .setNegativeButton(getString(R.string.no), deleteListener)
                    .show()
            }
            R.id.generateOtp->{
                // This calls the same executeAgentOtp used for agents, passing the FSE's number; a
                // null number returns without a request, and unmatched view ids do nothing.
                agentData.number?.let {
                    viewModel.executeAgentOtp(it)
                } ?: return
            }
        }
    }

}
