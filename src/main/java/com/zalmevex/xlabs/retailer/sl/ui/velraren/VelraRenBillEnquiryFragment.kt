/*
 * Shows a bill enquiry result handed in through the fragment arguments. The factory comes from the
 * host's velraRen component and is used in onCreateView to get OutletServicesViewModel for this
 * fragment. setUp reads the ResultData parcelable stored under "Airtel_Outlet_Bill_Enquiry" and
 * copies its fields into the layout's text views. onViewCreated asks the host to run
 * viewBalanceCheck, so the host must be a SplashActivity.
 */
package com.zalmevex.xlabs.retailer.sl.ui.velraren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zalmevex.xlabs.retailer.sl.R
import app.di.component.VelraRenComponentImpl
import velraren.ui.model.OutletServicesViewModel
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren.ResultData
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseActivity
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

class VelraRenBillEnquiryFragment: BaseFragment() {

    lateinit var factory : ViewModelProvider.Factory


    override fun injectDependencies(baseActivity: BaseActivity?) {
        baseActivity?.velraRenComponent?.apply {
            // If the activity or component is null, factory stays uninitialised and onCreateView
            // throws.
            factory = (this as VelraRenComponentImpl).viewModelFactory()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ViewModelProvider(this,factory).get(OutletServicesViewModel::class.java)
        val root = inflater.inflate(R.layout.frag_outlet_services_bill_enquiry, container, false)
        return root
    }

    override fun setUp(view: View) {
        // A missing argument leaves every text view with its layout default.
        val mBillEnquiryData = arguments?.getParcelable<ResultData>("Airtel_Outlet_Bill_Enquiry")
        mBillEnquiryData?.let {
            requireView().findViewById<RetailerTypefaceView>(R.id.tv_account_number).text =
                mBillEnquiryData.accountNumber
            requireView().findViewById<RetailerTypefaceView>(R.id.tv_mobile_number).text =
                mBillEnquiryData.msisdn
            // The title and the name are joined with one space.
            requireView().findViewById<RetailerTypefaceView>(R.id.tv_customerName).text =
                mBillEnquiryData.title + " " + mBillEnquiryData.customerName
            // Only null falls back to "-", so an empty amount string shows as blank. The same rule
            // holds for the fields below.
            requireView().findViewById<RetailerTypefaceView>(R.id.tv_outstanding_amnt).text =
                mBillEnquiryData.totalOutStandingAmount ?: "-"
            requireView().findViewById<RetailerTypefaceView>(R.id.tv_total_unbilled_amnt).text =
                mBillEnquiryData.totalUnbilledAmount ?: "-"
            requireView().findViewById<RetailerTypefaceView>(R.id.tv_last_paid_amnt).text =
                mBillEnquiryData.lastPaidAmount ?: "-"
            requireView().findViewById<RetailerTypefaceView>(R.id.tv_billing_address).text =
                mBillEnquiryData.billingAddress ?: "-"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as SplashActivity).viewBalanceCheck()
    }

}
