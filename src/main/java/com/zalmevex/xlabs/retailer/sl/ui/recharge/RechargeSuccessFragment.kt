/*
 * Shows the result screen after a recharge. A RechargeViewModel comes from a factory built out of
 * the activity's recharge component. Its response data and entered details are posted to the view
 * model's common view-state LiveData, which a RechargeSuccessViewStateObserver renders.
 * injectDependencies must set the factory before onCreateView reads it, and setUp needs the
 * inflated view to find the home button.
 */
package com.zalmevex.xlabs.retailer.sl.ui.recharge





import app.recharge.flow.RechargeViewModel
import app.recharge.flow.RechargeUIModel
import app.recharge.flow.RechargeSuccessViewStateObserver
import app.recharge.flow.RechargeSuccessOkListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders.of
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import app.di.component.ResubmitComponentImpl
import app.viewmodel.ViewModelFactory
import java.util.Collections
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import java.util.Objects

class RechargeSuccessFragment: BaseFragment() {
    val className: String? = RechargeSuccessFragment::class.simpleName

    lateinit var factory: ViewModelProvider.Factory
    lateinit var viewModel: RechargeViewModel
    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.let {
            // If the activity or its component is null, factory stays unassigned and the later
            // lateinit read in onCreateView throws.
            it.getRechargeComponent()?.let { rechargeComponent ->
                val resubmitComponentImpl = rechargeComponent as ResubmitComponentImpl
                val rechargeModule = resubmitComponentImpl.rechargeModule
                // The factory map has only one entry, RechargeViewModel, backed by the component's
                // provider.
                val providers = Collections.singletonMap<Class<out ViewModel>, Provider<ViewModel>>(
                    RechargeViewModel::class.java,
                    resubmitComponentImpl.factoryProvider
                )

                // The module builds the factory, so it must be present
                Objects.requireNonNull(rechargeModule)
                factory = ViewModelFactory(providers)
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing this fragment as owner scopes the view model to the fragment, not the activity.
        viewModel = of(this, factory).get(RechargeViewModel::class.java)

        return inflater.inflate(R.layout.fragment_recharge_success, container, false)
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Clearing observers first keeps repeated setUp calls from stacking duplicate observers on
        // the same LiveData.
        viewModel.commonViewStateMutableLiveData.removeObservers(this@RechargeSuccessFragment)
        viewModel.commonViewStateMutableLiveData.observe(
            this@RechargeSuccessFragment,
            RechargeSuccessViewStateObserver(this@RechargeSuccessFragment)
        )

        // Null fields still format, so a missing txnId shows as "TxnId: null".
        viewModel.commonViewStateMutableLiveData.value = RechargeUIModel.RechargeTxnId(
            "TxnId: ${viewModel.rechargeResponse.data?.txnId}",
            "LKR : ${viewModel.rechargeResponse.data?.lapuBalance}",
            viewModel.uiModel.msisdn,
            viewModel.uiModel.rechargedAmount)

        (this.view?.findViewById<View>(R.id.btnHome) as Button).setOnClickListener(
            RechargeSuccessOkListener.instance)
    }
}
