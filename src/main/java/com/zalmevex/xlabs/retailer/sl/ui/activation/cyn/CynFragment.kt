package com.zalmevex.xlabs.retailer.sl.ui.activation.cyn

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import app.activation.cyn.ActivationViewModel
import app.activation.cyn.CynReserveClickListener
import app.activation.cyn.CynSearchClickListener
import app.activation.cyn.CynStateObserver
import app.di.component.LedgerSubcomponentImpl
import app.viewmodel.ViewModelFactory
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment

/**
 * Choose your number: searches the free numbers for a pattern and reserves the one picked. It is
 * added over the CAF form (tag "CYN"); a reservation publishes ReserveEvent and pops back to it.
 */
class CynFragment : BaseFragment() {

    companion object {
        const val defaultValue: Int = 0
    }

    val className: String? = CynFragment::class.simpleName

    lateinit var factory: ViewModelProvider.Factory

    lateinit var viewModel: ActivationViewModel

    /**
     * The CYN component is built here; its view model provider backs the factory.
     */
    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.createCynComponent()
        (baseActivity?.getCynComponent() as? LedgerSubcomponentImpl)?.let {
            factory = ViewModelFactory(mapOf(ActivationViewModel::class.java to it.viewModelStoreProvider))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, factory).get(ActivationViewModel::class.java)
        return inflater.inflate(R.layout.fragment_cyn, container, false)
    }

    override fun setUp(view: View) {
        viewModel.commonViewStateMutableLiveData.observe(viewLifecycleOwner, CynStateObserver(this))
        view.findViewById<Button>(R.id.btnSearch).setOnClickListener(CynSearchClickListener(this))
        view.findViewById<Button>(R.id.btnReserve).setOnClickListener(CynReserveClickListener(this))
    }
}
