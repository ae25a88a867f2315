/*
 * Shows the success screen after a customer-service request. The view model comes from a factory
 * built from the activity's customer-service component, and the screen is inflated from
 * fragment_caf_success. setUp then attaches the state observer, pushes the transaction id and
 * wires the home button. injectDependencies must run before onCreateView, which reads factory, and
 * onCreateView must run before setUp, which reads viewModel and the view.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration


import app.customerservice.reregistration.listeners.OtherServiceSuccessStateObserver
import app.customerservice.reregistration.listeners.KycSuccessOkClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.PayoutSubcomponentImpl
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import app.ui.customerservice.CusServiceUIModel
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.CustomerServiceViewModel
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import javax.inject.Inject

class OtherServiceSuccessFragment : BaseFragment() {
    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.run {
            customerServiceComponent?.let {
                // Left unset when the activity or its customerServiceComponent is null, and then
                // onCreateView throws UninitializedPropertyAccessException on the lateinit
                // factory.
                this@OtherServiceSuccessFragment.factory =
                    (it as PayoutSubcomponentImpl).createInjector()
            }
        }
    }

    @JvmField val className = OtherServiceSuccessFragment::class.simpleName

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: CustomerServiceViewModel

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // Removing this owner's observers first keeps a repeated setUp from registering a second
        // observer on the same LiveData.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, OtherServiceSuccessStateObserver(this))
        // Skipped when there is no create response. Otherwise the observer attached just above
        // receives, for example, KycTxnId("TxnId: 12345") for transaction id 12345.
        viewModel.createCafResponse?.apply {
            val txnId = "TxnId: ${result.transactionId}"
            viewModel.commonViewStateMutableLiveData.value = CusServiceUIModel.KycTxnId(txnId)
        }
        requireView().findViewById<Button>(R.id.btnHome)
            .setOnClickListener(KycSuccessOkClickListener.INSTANCE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this, factory).get(CustomerServiceViewModel::class.java)
        return inflater.inflate(R.layout.fragment_caf_success, container, false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
