/*
 * Shows outlet general information from two fragment arguments. An optional NIC string fills the
 * POI line, or hides that line when it is absent. A Result parcelable's connections map is
 * flattened into GeneralInfoUIData rows, which are given to GeneralInfoAdapter on the
 * RecyclerView. As in the bill enquiry screen, the factory is injected from the velraRen component
 * before onCreateView gets OutletServicesViewModel, and onViewCreated requires a SplashActivity
 * host.
 */
package com.zalmevex.xlabs.retailer.sl.ui.velraren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.VelraRenComponentImpl
import velraren.ui.model.OutletServicesViewModel
import app.common.view.gone
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.GeneralInfoUIData
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.Result
import com.zalmevex.xlabs.retailer.sl.ui.velraren.adapter.GeneralInfoAdapter
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class VelraRenGeneralInformationFragment: BaseFragment() {


    lateinit var factory: ViewModelProvider.Factory

    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.velraRenComponent?.apply {
            // With a null activity or component, factory stays unset and onCreateView throws.
            factory = (this as VelraRenComponentImpl).viewModelFactory()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        ViewModelProvider(this,factory).get(OutletServicesViewModel::class.java)
        val root = inflater.inflate(R.layout.frag_outlet_services_general_info, container, false)
        return root
    }


    override fun setUp(view: View) {
        // Only a missing or null value hides the POI line; an empty string is still formatted and
        // shown.
        val mNICAvailablity = arguments?.getString("Airtel_Outlet_Nic")
        mNICAvailablity?.let {

            // NIC is Available display the value
            requireView().findViewById<RetailerTypefaceView>(R.id.tv_POI).text = getString(R.string.POI,mNICAvailablity)
        }?:run {
            // Else hide that view
            requireView().findViewById<RetailerTypefaceView>(R.id.tv_POI).gone()
        }

        // The list is rebuilt on each setUp, so rows are never appended twice.
        val mGeneralInfoUIList = ArrayList<GeneralInfoUIData>()

        arguments?.getParcelable<Result>("Airtel_Outlet_General_Info")?.let {
            it.connections?.let {
                // Each map entry becomes one row: the key, the connection type and the status, in
                // the map's iteration order. If Result or connections is null, the list stays
                // empty and the adapter shows zero rows.
                it.forEach {hashVal->
                    mGeneralInfoUIList.add(GeneralInfoUIData(hashVal.key,hashVal.value.connectionType,
                        hashVal.value.status))
                }
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerview).apply {
            adapter = GeneralInfoAdapter(mGeneralInfoUIList)
            // This tells RecyclerView that changes in the adapter's content don't change its own
            // size, so it can skip relayout on updates.
            setHasFixedSize(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host cast below throws unless the activity is a SplashActivity.
        super.onViewCreated(view, savedInstanceState)
        (activity as SplashActivity).viewBalanceCheck()
    }
}
