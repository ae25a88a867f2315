/*
 * Shows the confirmation screen after a CAF is created. injectDependencies sets the factory from
 * the host's cafComponent, and onCreateView uses that factory to get CafViewModel, so injection
 * must run before onCreateView. setUp reads viewModel, so it needs onCreateView to have run first.
 * setUp turns the stored create response into a transaction-details state and posts it to the view
 * model's shared LiveData for CafViewStateObserver to render.
 */
package com.zalmevex.xlabs.retailer.sl.ui.activation




import activation.listeners.CafViewStateObserver
import activation.listeners.CafViewModel
import activation.listeners.CafUIModel
import activation.listeners.CafSuccessOkClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.InboxSubcomponentImpl
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class CafSuccessFragment : BaseFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @JvmField val className: String? = CafSuccessFragment::class.simpleName
    lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: CafViewModel

    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.cafComponent?.apply {
            // The factory is set only when the activity and its cafComponent are non-null;
            // otherwise the lateinit stays unset and onCreateView throws.
            factory = (this as InboxSubcomponentImpl).createInjector()
        }
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()

        // Dropping this fragment's earlier observers first keeps a repeated setUp from stacking a
        // second CafViewStateObserver.
        viewModel.commonViewStateMutableLiveData.removeObservers(this)
        viewModel.commonViewStateMutableLiveData.observe(this, CafViewStateObserver(this))

        // With no response, no state is posted. For example, transactionId 123 with ftrStatus OK
        // gives "FTA TxnId: 123" and "FTR Status: OK".
        viewModel.createCafResponse?.apply {
            val status = result.ftrStatus
            val ftaId = "FTA TxnId: ${result.transactionId}"
            val ftrId = "FTR Status: $status"
            viewModel.commonViewStateMutableLiveData.value = CafUIModel.TxnDetailsState(
                ftaId,
                ftrId,
                viewModel.code
            )
        }

        val btnOk = requireView().findViewById<Button>(R.id.btnHome)
        btnOk.setOnClickListener(CafSuccessOkClickListener.INSTANCE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this, factory).get(CafViewModel::class.java)
        return inflater.inflate(R.layout.fragment_caf_success, container, false)
    }

}
