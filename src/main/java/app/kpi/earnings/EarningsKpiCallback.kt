/*
 * Rebuilds the earnings KPI screen each time the observed SharedKpiData changes, writing into the
 * FragmentKpiBinding of one EarningsKpiFragment. A non-empty update clears earningsLayout, re-adds
 * the date row and the column-header row, then appends one KpiFrameViewLayout card per KPI. KPIs
 * with reference data go to the fragment instead of becoming cards, and the fragment's
 * referredKpiMap and refCommentSet then shape item titles and the trailing comment text.
 */
package app.kpi.earnings

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.common.view.getAsAtText
import app.common.view.gone
import app.retailer.kpi.KpiItem
import app.retailer.kpi.SharedKpiData
import com.zalmevex.xlabs.retailer.sl.R
import app.ui.kpi.binding.FragmentKpiBinding
import app.kpi.frame.KpiFrameViewLayout
import com.zalmevex.xlabs.retailer.sl.kpi.sections.customview.KpiTextView
import com.zalmevex.xlabs.retailer.sl.kpi.sections.earnings.EarningsKpiFragment

class EarningsKpiCallback(private val fragment: EarningsKpiFragment) : Observer<SharedKpiData> {

    override fun onChanged(data: SharedKpiData?) {
        with(fragment.binding as FragmentKpiBinding) {
            // The refresh indicator is stopped first, so it ends even when nothing gets drawn.
            swipeContainer.isRefreshing = false
            // A null update, or a null or empty earningsKpis list, skips the rebuild and leaves
            // the earlier cards on screen.
            if (data?.earningsKpis.isNullOrEmpty().not()) {
                data?.earningsKpis?.let { kpis ->
                    earningsLayout.removeAllViews()
                    commentLayout.gone()
                    commentLayout.removeAllViews()
                    // addView throws if the view already has a parent, so the date row is detached
                    // from its earlier spot before being added as the first child.
                    if (kpiDateView.parent != null) {
                        (kpiDateView.parent as ViewGroup).removeView(kpiDateView)
                    }
                    earningsLayout.addView(kpiDateView)
                    kpiDateView.text = getAsAtText()
                    kpiDateView.visibility = View.VISIBLE
                    if (contentLayout.parent != null) {
                        (contentLayout.parent as ViewGroup).removeView(contentLayout)
                    }
                    contentLayout.visibility = View.VISIBLE
                    contentLayout.findViewById<KpiTextView>(R.id.textview_content_firstvalue).text =
                        fragment.getString(R.string.current_month_title)
                    contentLayout.findViewById<KpiTextView>(R.id.textview_content_secondvalue).text =
                        fragment.getString(R.string.last_month_title)
                    earningsLayout.addView(contentLayout)
                    cardViewContainer.visibility = View.VISIBLE
                    // The map is cleared before the loop and read inside it, so any entries added
                    // during this pass reach only KPIs later in the list.
                    fragment.clearReferredKpiMapBeforeRefresh()
                    kpis.forEach { kpi ->
                        if (!kpi.referenceKpis.isNullOrEmpty() && !kpi.referenceComment.isNullOrEmpty()) {
                            fragment.processKpisForReferenceComment(
                                kpi.referenceKpis,
                                kpi.referenceComment,
                            )
                            return@forEach
                        }
                        val frameView = KpiFrameViewLayout(fragment.requireContext())
                        frameView.setHeaderText(kpi.title)
                        kpi.items.forEach { item: KpiItem ->
                            var title = item.title
                            if (fragment.referredKpiMap.containsKey(item.kpiId)) {
                                // For example, the title "Sales" with the map value "*" becomes
                                // "Sales*".
                                title += fragment.referredKpiMap[item.kpiId]
                            }
                            frameView.addContentView(
                                title,
                                item.firstValue,
                                if (item.lastMonthValue != null) item.lastMonthValue else null,
                            )
                        }
                        earningsLayout.addView(frameView)
                    }

                    // Comment text is added only after every card is in place, and only if
                    // reference comments were collected.
                    if (fragment.refCommentSet.isNotEmpty()) {
                        fragment.addReferenceCommentText("kpiImpl/EarningsKpiFragment")
                    }
                }
            }
        }
    }
}
