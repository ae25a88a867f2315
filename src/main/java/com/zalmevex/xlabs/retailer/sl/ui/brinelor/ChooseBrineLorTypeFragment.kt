package com.zalmevex.xlabs.retailer.sl.ui.brinelor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.brinelor.capture.BlankSimValidationClickListener
import app.brinelor.capture.BrineLorValidationClickListener
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.base.BaseFragment
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

/**
 * The first BrineLor (SIM swap) screen: a swap to a SUK SIM or to a blank SIM. Each choice opens
 * its NIC validation screen.
 */
class ChooseBrineLorTypeFragment : BaseFragment() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.choose_brinelor_type, container, false)
    }

    override fun setUp(view: View) {
        (activity as SplashActivity).viewBalanceCheck()
        view.findViewById<Button>(R.id.btnSukSimSwap).setOnClickListener(BrineLorValidationClickListener.INSTANCE)
        view.findViewById<Button>(R.id.btnBlankSimSwap).setOnClickListener(BlankSimValidationClickListener.INSTANCE)
    }
}
