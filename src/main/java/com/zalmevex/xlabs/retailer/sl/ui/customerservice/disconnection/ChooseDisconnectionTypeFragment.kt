/*
 * Shows the screen where the user picks a disconnection type. The view model is resolved in
 * onCreateView with the injected factory, so injection must already have run or the lateinit
 * factory throws. setUp then re-attaches the shared view-state observer and wires the two buttons
 * to listener singletons. After the view exists, the host activity is asked to run its balance
 * check.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection


import app.disconnection.viewstate.DisconnectionYesListener
import app.disconnection.viewstate.DisconnectionNoListener
import app.disconnection.viewstate.ChooseDisconnectionTypeObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.CustomerServiceViewModel
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import javax.inject.Inject

class ChooseDisconnectionTypeFragment : BaseFragment() {
    private lateinit var viewModel: CustomerServiceViewModel

    private val className = ChooseDisconnectionTypeFragment::class.simpleName

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Both calls are skipped when activity is null, leaving factory uninitialized for
     * onCreateView.
     */
    override fun injectDependencies(activity: BaseActivity?) {
        activity?.createCustomerServiceComponentComponent()
        activity?.getCustomerServiceComponent()?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ViewModelProviders.of(this, …) scopes the view model to this fragment rather than to the
        // activity.
        viewModel = ViewModelProviders.of(this, factory)[CustomerServiceViewModel::class.java]
        return inflater.inflate(R.layout.choose_disconnection_type, container, false)
    }


    override fun setUp(view: View) {
        // Clearing this owner's observers first keeps a repeated setUp from stacking duplicate
        // observers; the !! throws if the live data is null.
        viewModel.commonViewStateMutableLiveData!!.removeObservers(this)
        viewModel.commonViewStateMutableLiveData!!.observe(
            this,
            ChooseDisconnectionTypeObserver(this)
        )
        val btnDisConnectOne: Button = requireView().findViewById(R.id.btn_dis_one)
        // Both listeners are shared INSTANCE objects and get no reference to this fragment.
        btnDisConnectOne.setOnClickListener(DisconnectionYesListener.INSTANCE)
        val btnDisConnectAll: Button = requireView().findViewById(R.id.btn_dis_all)
        btnDisConnectAll.setOnClickListener(DisconnectionNoListener.INSTANCE)
    }

    companion object {
        const val initialValue3 = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as SplashActivity).viewBalanceCheck()
    }
}
