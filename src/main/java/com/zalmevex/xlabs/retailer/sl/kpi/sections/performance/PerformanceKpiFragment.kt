package com.zalmevex.xlabs.retailer.sl.kpi.sections.performance

import android.view.LayoutInflater
import android.widget.TextView
import app.common.view.isRounded
import app.common.view.visible
import app.kpi.performance.PerformanceKpiObserver
import app.kpi.performance.PerformanceRefreshListener
import app.kpi.performance.PerformanceRefreshRunnable
import app.retailer.kpi.PerformanceValue
import app.retailer.kpi.SharedKpiViewModel
import app.ui.kpi.binding.KpiPerformanceBinding
import app.ui.kpi.binding.KpiSectionBinding
import com.zalmevex.xlabs.retailer.sl.kpi.sections.base.KpiBaseFragment
import com.zalmevex.xlabs.retailer.sl.kpi.sections.customview.KpiPerformanceDoughnutView

/**
 * Performance tab: month-to-date goals as doughnuts (three a row) and today's goals as tables.
 * Its first fetch also fills the other tabs, which share the view model.
 */
class PerformanceKpiFragment : KpiBaseFragment<KpiSectionBinding, SharedKpiViewModel>(
    KpiSectionBinding::inflate,
    SharedKpiViewModel::class.java
) {
    /** The doughnut rows drawn for the last reply, reused by the next one. */
    val monthBindings = ArrayList<KpiPerformanceBinding>()

    /** The reference marks a comment item gives the KPIs it names, by KPI key. */
    val labelSuffixes: Map<String, String>
        get() = referredKpiMap

    /** The comments still to be written under the cards. */
    val pendingErrors: Set<String>
        get() = refCommentSet

    override fun KpiSectionBinding.initialize(inflater: LayoutInflater) {
        swipeContainer.setOnRefreshListener(PerformanceRefreshListener(this@PerformanceKpiFragment))
        viewModel.liveData.observe(viewLifecycleOwner, PerformanceKpiObserver(this@PerformanceKpiFragment, inflater))
        swipeContainer.post(PerformanceRefreshRunnable(this@PerformanceKpiFragment))
    }

    fun resetGoals() = clearReferredKpiMapBeforeRefresh()

    fun addCommentRow(comments: List<String>, commentText: String) =
        processKpisForReferenceComment(comments, commentText)

    fun reportPendingErrors(tag: String) = addReferenceCommentText(tag)

    fun bindDoughnut(view: KpiPerformanceDoughnutView, value: PerformanceValue) {
        val target = value.target
        view.setValues(
            (value.name ?: "") + (labelSuffixes[value.key] ?: ""),
            value.value?.isRounded() ?: "",
            if (value.value != null && target != null && target > 0f) value.value / target else 0f
        )
    }

    override fun addReferenceCommentTextView(refCommentTextView: TextView) {
        binding!!.bottomLayout.addView(refCommentTextView)
        binding!!.bottomLayout.visible()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
