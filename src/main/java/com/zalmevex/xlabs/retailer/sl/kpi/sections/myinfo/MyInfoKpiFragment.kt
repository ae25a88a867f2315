/*
 * Fills the my-info tab from the view model shared with the other KPI tabs. initialize attaches
 * the my-info refresh listener and the observer of the shared KPI LiveData, each given this
 * fragment. addReferenceCommentTextView places comment texts in commentLayout and shows it.
 */
package com.zalmevex.xlabs.retailer.sl.kpi.sections.myinfo

import android.view.LayoutInflater
import android.widget.TextView
import app.common.view.visible
import app.kpi.myinfo.MyInfoKpiCallback
import app.kpi.myinfo.MyInfoRefreshListener
import app.retailer.kpi.SharedKpiViewModel
import app.ui.kpi.binding.FragmentKpiBinding
import com.zalmevex.xlabs.retailer.sl.kpi.sections.base.KpiBaseFragment

/**
 * My-info tab: the my-info groups of the KPI reply, this month and the amount.
 */
class MyInfoKpiFragment : KpiBaseFragment<FragmentKpiBinding, SharedKpiViewModel>(
    FragmentKpiBinding::inflate,
    SharedKpiViewModel::class.java
) {
    override fun FragmentKpiBinding.initialize(inflater: LayoutInflater) {
        swipeContainer.setOnRefreshListener(MyInfoRefreshListener(this@MyInfoKpiFragment))
        // Tied to the view's lifecycle, so callbacks stop once the view is destroyed, even though
        // the pager keeps the fragment.
        viewModel.liveData.observe(viewLifecycleOwner, MyInfoKpiCallback(this@MyInfoKpiFragment))
    }

    override fun addReferenceCommentTextView(refCommentTextView: TextView) {
        // Valid only while the view exists; otherwise binding!! throws.
        binding!!.commentLayout.addView(refCommentTextView)
        binding!!.commentLayout.visible()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
