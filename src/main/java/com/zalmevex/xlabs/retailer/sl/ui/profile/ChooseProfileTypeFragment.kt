/*
 * Shows the profile-type choices and routes each button to its click listener. injectDependencies
 * must run before onCreateView, because the ProfileViewModel is built from the injected factory.
 * setUp then observes the view model's common state. The VL button's listener gets this fragment,
 * while the agent, FSE and view-agent buttons share single listener instances.
 */
package com.zalmevex.xlabs.retailer.sl.ui.profile






import app.profile.agent.ui.RegisterFseClickListener
import app.profile.agent.ui.RegisterAgentClickListener
import app.profile.agent.ui.ProfileViewModel
import app.profile.agent.ui.ChooseProfileTypeStateObserver
import app.profile.agent.ui.ChooseProfileTypeClickListener
import app.profile.agent.ui.ViewAgentClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.MPinComponentImpl
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import kotlinx.android.synthetic.main.choose_profile_type.*

class ChooseProfileTypeFragment : BaseFragment() {
    lateinit var viewModel: ProfileViewModel
    lateinit var factory: ViewModelProvider.Factory
    private val className = ChooseProfileTypeFragment::class.simpleName


    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.createMyProfileComponent()
        // The factory is assigned only when a component is returned; otherwise the lateinit read
        // in onCreateView throws.
        val component = baseActivity?.getMyProfileComponent() as MPinComponentImpl?
        if (component != null) {
            factory = component.viewModelFactory()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this, factory).get(ProfileViewModel::class.java)
        return inflater.inflate(R.layout.choose_profile_type, container, false)
    }

    override fun setUp(view: View) {
        // Earlier observers for this owner are removed first, so repeated setup leaves exactly one
        // state observer.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)

        viewModel.commonViewStateMutableLiveData.observe(this, ChooseProfileTypeStateObserver(this))
        btn_add_vl.setOnClickListener(ChooseProfileTypeClickListener(this))
        btn_register_agent.setOnClickListener(RegisterAgentClickListener.INSTANCE)
        btn_register_fse.setOnClickListener(RegisterFseClickListener.instance)
        view_agent.setOnClickListener(ViewAgentClickListener.instance)
    }

    // The unchecked cast means this fragment must be hosted by SplashActivity, or a
    // ClassCastException is thrown here.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as SplashActivity).viewBalanceCheck()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
