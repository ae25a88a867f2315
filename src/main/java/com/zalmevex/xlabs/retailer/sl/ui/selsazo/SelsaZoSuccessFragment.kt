/*
 * Shows the transaction ID of a finished submission and a button back home. As in the signature
 * step, injectDependencies must set factory before onCreateView builds viewModel, and setUp must
 * run after both. setUp observes the view-state LiveData, then posts a TxnIdState built from
 * viewModel.preSubmitResult.
 */
package com.zalmevex.xlabs.retailer.sl.ui.selsazo



import app.selsazo.ui.HomeNavigationClickListener
import app.selsazo.ui.CommonViewStateObserver
import app.selsazo.ui.SelsaZoStateViewModel
import app.selsazo.ui.SelsaZoUIModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import kotlinx.android.synthetic.main.fragment_caf_upload_success.*

class SelsaZoSuccessFragment: BaseFragment() {

    @JvmField val className: String? = SelsaZoSuccessFragment::class.simpleName
    lateinit var factory: ViewModelProvider.Factory
    // Assigned in onCreateView, before setUp reads it.
    private lateinit var viewModel: SelsaZoStateViewModel

    companion object {
        @JvmField
        val DEFAULT_CODE: Int = 0
    }
    // factory stays uninitialized when the activity or its selsaZoComponent is null, and then
    // onCreateView throws.
    override fun injectDependencies(activityContext: BaseActivity?) {
        activityContext?.selsaZoComponent?.let {
            factory = it.createInjector()
        }
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        // As in the signature step, old observers are removed first, so repeated setUp calls
        // do not add more observers.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, CommonViewStateObserver(this@SelsaZoSuccessFragment))

        // If preSubmitResult is null, no TxnIdState is posted and the observer receives only a
        // value the LiveData may already hold.
        val presubmitResult = viewModel.preSubmitResult
        presubmitResult?.let {
            viewModel.commonViewStateMutableLiveData.value = SelsaZoUIModel.TxnIdState(it.transactionId)
        }
        // The single shared instance is set here, not a new listener per fragment.
        btnHome.setOnClickListener(HomeNavigationClickListener.instance)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ViewModel is scoped to this fragment, so getting it again for the same fragment
        // returns the same instance.
        viewModel = ViewModelProviders.of(this, factory).get(SelsaZoStateViewModel::class.java)
        return inflater.inflate(
            R.layout.fragment_caf_upload_success, container,
            false
        )
    }
}
