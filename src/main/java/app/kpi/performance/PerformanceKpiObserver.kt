/*
 * Rebuilds the performance KPI screen whenever new shared KPI data arrives, working directly on
 * the fragment's binding and its cached state. A null value only stops the refresh spinner and
 * shows a toast; a non-empty item list clears the top and bottom layouts, then adds the as-at
 * header and rebuilds the rest from the items in list order. Each item becomes a comment row, a
 * set of monthly doughnut sections with a footer, or a daily table. Doughnut section bindings are
 * kept in fragment.monthBindings so that later values can find the section they belong to. Pending
 * errors from the fragment are reported only after a full rebuild.
 */
package app.kpi.performance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.Toast
import app.common.view.getAsAtText
import app.common.view.gone
import app.common.view.isRounded
import app.ui.kpi.binding.KpiPerformanceBinding
import app.retailer.kpi.SharedKpiData
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.kpi.sections.customview.KpiPerformanceDoughnutView
import com.zalmevex.xlabs.retailer.sl.kpi.sections.customview.KpiTextView
import com.zalmevex.xlabs.retailer.sl.kpi.sections.performance.PerformanceKpiFragment
import androidx.lifecycle.Observer

/**
 * Used as the Timber tag and also passed to reportPendingErrors.
 */
private const val TAG = "kpiImpl/PerformanceKpiFragment"

/**
 * Needs fragment.binding to be non-null whenever a value is delivered, because every access goes
 * through !!.
 */
class PerformanceKpiObserver(
    private val fragment: PerformanceKpiFragment,
    private val inflater: LayoutInflater,
) : Observer<SharedKpiData> {
    override fun onChanged(data: SharedKpiData?) {
        fragment.binding!!.also {
            // The spinner is stopped before any branch, so it also ends when the data is null or
            // has no items.
            it.swipeContainer.isRefreshing = false
        }
        if (data == null) {
            // Nothing shown yet: display error, otherwise only the refresh failed
            val message = if (fragment.monthBindings.isEmpty()) R.string.kpi_data_display_err_msg else R.string.kpi_data_refresh_err_msg
            Toast.makeText(fragment.context, fragment.getString(message), Toast.LENGTH_SHORT).show()
        } else if (!data.items.isNullOrEmpty()){
            // Clearing here means that each new delivery builds fresh section bindings instead of
            // reusing those from the previous one.
            fragment.monthBindings.clear()
            fragment.binding!!.apply {
                topLayout.removeAllViews()
                bottomLayout.removeAllViews()
                bottomLayout.gone()
                cardView.visibility = View.VISIBLE
                // A view can have only one parent, and addView throws if valueView is still
                // attached somewhere else, so it is detached first.
                if (valueView.parent != null) {
                    (valueView.parent as ViewGroup).removeView(valueView)
                }
                topLayout.addView(valueView)
                valueView.text = getAsAtText()
                valueView.visibility = View.VISIBLE
            }
            fragment.resetGoals()
            data.items!!.forEach { kpiItem ->
                if (kpiItem.comments?.isNotEmpty() == true && !kpiItem.commentText.isNullOrEmpty()) {
                    fragment.addCommentRow(kpiItem.comments!!, kpiItem.commentText!!)
                } else if (kpiItem.type == "MTD") {
                    val layoutPerformance = fragment.binding!!.topLayout
                    kpiItem.values.forEachIndexed { index, value ->
                        timber.log.Timber.tag(TAG)
                        timber.log.Timber.d("showMonthlyGoalsPerformanceKpiView $index")
                        // Each section row holds three doughnuts; a new row starts with every third value
                        when (index % 3) {
                            0 -> {
                                val sectionIndex = index / 3
                                fragment.monthBindings.let {
                                    // Because of the clear above, the reuse branch runs only when
                                    // a later MTD item in the same list reaches a section index
                                    // that an earlier MTD item already built. The reused section
                                    // is then moved to the end of topLayout.
                                    val sectionBinding = if (sectionIndex >= it.size) {
                                        // The layout is inflated without a parent, and the binding
                                        // is built by hand from its three doughnut views. A
                                        // missing view fails fast with its resource name.
                                        val view = inflater.inflate(R.layout.layout_performance_mtd, null, false)
                                        val root = view as LinearLayout
                                        val centerDoughnut = view.findViewById<KpiPerformanceDoughnutView>(R.id.view_center_doughnut)
                                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_center_doughnut))
                                        val endDoughnut = view.findViewById<KpiPerformanceDoughnutView>(R.id.view_end_doughnut)
                                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_end_doughnut))
                                        val startDoughnut = view.findViewById<KpiPerformanceDoughnutView>(R.id.view_start_doughnut)
                                            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.view_start_doughnut))
                                        KpiPerformanceBinding(root, root, centerDoughnut, endDoughnut, startDoughnut)
                                    } else {
                                        it[sectionIndex]
                                    }
                                    if (sectionBinding.root.parent != null) {
                                        (sectionBinding.root.parent as ViewGroup).removeView(sectionBinding.root)
                                    }
                                    // Each attached section gets its own generated id, so repeated
                                    // inflations of the same layout do not share one id.
                                    sectionBinding.root.id = View.generateViewId()
                                    timber.log.Timber.tag(TAG)
                                    timber.log.Timber.d("addView ${sectionBinding.root}")
                                    layoutPerformance.addView(sectionBinding.root)
                                    sectionBinding.thirdDoughnutView.apply {
                                        fragment.bindDoughnut(this, value)
                                        visibility = View.VISIBLE
                                    }
                                    // The size check is repeated here because the new binding is
                                    // added to the list only after it has been placed and bound.
                                    if (sectionIndex >= it.size) {
                                        it.add(sectionBinding)
                                    }
                                }
                            }
                            1 -> {
                                // Relies on the case 0 branch having already stored the binding
                                // for index / 3. Values are processed in order, so that branch
                                // always comes first.
                                fragment.monthBindings[index / 3].firstDoughnutView.apply {
                                    fragment.bindDoughnut(this, value)
                                }.visibility = View.VISIBLE
                            }
                            else -> {
                                fragment.monthBindings[index/3].secondDoughnutView.apply {
                                    fragment.bindDoughnut(this, value)
                                }.visibility = View.VISIBLE
                            }
                        }
                    }
                    // The footer is detached and appended after each MTD item's sections. With
                    // several MTD items, it ends up after the last one.
                    with(fragment.binding!!.footerView) {
                        if (this.parent != null) {
                            (this.parent as ViewGroup).removeView(this)
                        }
                        fragment.binding!!.topLayout.apply {
                            addView(this@with)
                        }
                        visibility = View.VISIBLE
                    }
                } else if (kpiItem.type == "FTD") {
                    val layoutPerformance = fragment.binding!!.topLayout
                    // A new table is inflated for each FTD item and is never cached, unlike the
                    // MTD sections.
                    val ftdView = inflater.inflate(R.layout.layout_performance_ftd, null, false)
                    val layoutTable = ftdView.findViewById<TableLayout>(R.id.layout_table)
                        ?: throw NullPointerException("Missing required view with ID: " + ftdView.resources.getResourceName(R.id.layout_table))
                    val textViewGoalHeader = ftdView.findViewById<KpiTextView>(R.id.text_view_goal_header)
                        ?: throw NullPointerException("Missing required view with ID: " + ftdView.resources.getResourceName(R.id.text_view_goal_header))
                    val ftdRoot = ftdView as LinearLayout
                    // The generated id keeps several FTD blocks from sharing one layout id.
                    ftdRoot.id = View.generateViewId()
                    textViewGoalHeader.text = kpiItem.header
                    layoutPerformance.addView(ftdRoot)
                    kpiItem.values.forEach {
                        timber.log.Timber.tag(TAG)
                        timber.log.Timber.d("showDailyGoalsPerformanceKpiView")
                        val rowView = inflater.inflate(R.layout.layout_tablerow, null, false)
                        val textviewTablerowTitle = rowView.findViewById<KpiTextView>(R.id.textview_tablerow_title)
                            ?: throw NullPointerException("Missing required view with ID: " + rowView.resources.getResourceName(R.id.textview_tablerow_title))
                        val textviewTablerowValue = rowView.findViewById<KpiTextView>(R.id.textview_tablerow_value)
                            ?: throw NullPointerException("Missing required view with ID: " + rowView.resources.getResourceName(R.id.textview_tablerow_value))
                        val row = rowView as TableRow
                        // When labelSuffixes has the value's key, the label becomes the name
                        // followed by that suffix. Otherwise the name is used unchanged.
                        var label = it.name
                        if (fragment.labelSuffixes.containsKey(it.key)) {
                            label += fragment.labelSuffixes[it.key]
                        }
                        textviewTablerowTitle.text = label
                        // A null value shows as an empty cell. Otherwise the cell shows the
                        // isRounded() text of the value.
                        textviewTablerowValue.text = it.value?.let { value ->
                            (
                                value
                            ).isRounded()
                        } ?: ""
                        layoutTable.addView(row)
                    }
                }
            }
            // This runs only after a non-empty rebuild, so errors queued during a null or empty
            // delivery wait for the next full one.
            if (fragment.pendingErrors.isNotEmpty()) {
                fragment.reportPendingErrors(TAG)
            }
        }
    }
}
