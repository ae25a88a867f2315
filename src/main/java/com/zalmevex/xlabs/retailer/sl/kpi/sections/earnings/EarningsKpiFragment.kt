/*
 * Fills the earnings tab from the KPI view model it shares with the other tabs. initialize hands
 * this fragment to the swipe-to-refresh listener and to the observer of the shared LiveData.
 * addReferenceCommentTextView puts a comment text into commentLayout and makes the layout visible.
 */
package com.zalmevex.xlabs.retailer.sl.kpi.sections.earnings

import android.view.LayoutInflater
import android.widget.TextView
import app.common.view.visible
import app.kpi.earnings.EarningsKpiCallback
import app.kpi.earnings.EarningsRefreshListener
import app.retailer.kpi.SharedKpiViewModel
import app.ui.kpi.binding.FragmentKpiBinding
import com.zalmevex.xlabs.retailer.sl.kpi.sections.base.KpiBaseFragment

/**
 * Earnings tab: the earnings groups of the KPI reply, this month against last month.
 */
class EarningsKpiFragment : KpiBaseFragment<FragmentKpiBinding, SharedKpiViewModel>(
    FragmentKpiBinding::inflate,
    SharedKpiViewModel::class.java
) {
    override fun FragmentKpiBinding.initialize(inflater: LayoutInflater) {
        swipeContainer.setOnRefreshListener(EarningsRefreshListener(this@EarningsKpiFragment))
        // viewLifecycleOwner ends the observation when the view is destroyed, even while the
        // fragment lives on in the pager.
        viewModel.liveData.observe(viewLifecycleOwner, EarningsKpiCallback(this@EarningsKpiFragment))
    }

    override fun addReferenceCommentTextView(refCommentTextView: TextView) {
        // Needs the view to exist: the binding!! throws if it is called after the view is gone.
        binding!!.commentLayout.addView(refCommentTextView)
        binding!!.commentLayout.visible()
    }

    companion object {
        const val ZERO = 0
    }
}
