/*
 * Shows the agents carried in agentResult as a list and turns taps on a row into edit events, a
 * delete confirmation or an OTP request. injectDependencies must supply factory before
 * onCreateView builds the ProfileViewModel from it. setUp then reads agentResult, which must be
 * assigned before setUp runs; if it is not, the default-constructed AgentResult is used. ViewModel
 * states go to a ViewAgentObserver bound to this fragment, and AgentAdapter reports taps back
 * through itemOnClick.
 */
package com.zalmevex.xlabs.retailer.sl.ui.profile




import app.profile.agent.ui.ViewAgentObserver
import app.profile.agent.ui.ProfileViewModel
import app.profile.agent.ui.DeleteAgentClickListener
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
import com.zalmevex.xlabs.retailer.sl.navigation.EditAgent
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResult
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import app.profile.adapter.AgentAdapter
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class ViewAgentFragment : BaseFragment(), AgentAdapter.ItemOnClick {

    /**
     * Stays null until setUp finds at least one agent, and stays null when the list is empty.
     */
    var adapter: AgentAdapter?=null
    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: ProfileViewModel
    lateinit var agentData: AgentData
    private val className = ViewAgentFragment::class.simpleName

    companion object{
        const val DEFAULT_COUNT = 0
    }

    var agentDataList = ArrayList<AgentData>()
    @JvmField
    var agentResult = AgentResult()


    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.createMyProfileComponent()
        // If baseActivity or its component is null, factory is never assigned and the lateinit
        // read in onCreateView throws; the component must also be an MPinComponentImpl for the
        // cast to succeed.
        baseActivity?.myProfileComponent?.let { factory = (it as MPinComponentImpl).viewModelFactory() }
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Removing this fragment's earlier observers first means a repeated setUp does not
        // register a second observer that would handle each state twice.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, ViewAgentObserver(this))
        requireView().findViewById<TextView>(R.id.expMeg).text = agentResult.expMessage
       // This is a cast, not a copy, so agentList must be an ArrayList at runtime, and the adapter
       // then works on the same list object that agentResult holds.
       agentDataList = agentResult.agentList as ArrayList<AgentData>
        // For example, three agents give size 3 > 0, so no_data is hidden and the list is shown;
        // zero agents show no_data and leave adapter null.
        if (agentDataList.size>DEFAULT_COUNT){
            val noData = requireView().findViewById<View>(R.id.no_data)
            noData.gone()
            adapter = AgentAdapter(agentDataList,this,false)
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
        // The ViewModel is scoped to this fragment and needs factory to be set by this point.
        viewModel = ViewModelProvider(this, factory).get(ProfileViewModel::class.java)
        return inflater.inflate(R.layout.fragment_view_agent, container, false)
    }

    override fun itemOnClick(item: AgentData, view: View) {
        agentData = item
        when(view.id){
            // View and edit publish the same event with isFse false, so any difference between the
            // two actions must come from the EditAgent subscriber.
            R.id.ivView->{
                RxBus.publish(EditAgent(agentData = agentData, isFse = false))

            }
            R.id.ivEdit->{
                RxBus.publish(EditAgent(agentData = agentData, isFse = false))

            }
            R.id.ivRemove->{
                // One listener serves both buttons, so it must tell yes from no by the button
                // index the dialog passes to it.
                val deleteListener = DeleteAgentClickListener(this,agentData)
                AlertDialog.Builder(activity)
                    .setMessage(getString(R.string.agent_delete_meg))
                    .setPositiveButton(getString(R.string.yes), deleteListener)
                    .setNegativeButton(getString(R.string.no), deleteListener)
                    .show()
            }
            R.id.generateOtp->{
                // A null number returns without sending a request, and view ids not matched above
                // are ignored.
                agentData.number?.let {
                    viewModel.executeAgentOtp(it)
                } ?: return
            }
        }
    }

 }
