/*
 * Supplies the pages and tab titles of the KPI pager. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
 * only the page on screen reaches the resumed state.
 */
package com.zalmevex.xlabs.retailer.sl.kpi

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.kpi.KpiTabs.tabTitles
import com.zalmevex.xlabs.retailer.sl.kpi.sections.earnings.EarningsKpiFragment
import com.zalmevex.xlabs.retailer.sl.kpi.sections.explained.KpiExplainedFragment
import com.zalmevex.xlabs.retailer.sl.kpi.sections.myinfo.MyInfoKpiFragment
import com.zalmevex.xlabs.retailer.sl.kpi.sections.performance.PerformanceKpiFragment

/**
 * The four KPI tabs, in the order of tabTitles: performance, earnings, my info, KPIs explained.
 */
class KpiPagerAdapter(val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The page count follows tabTitles. With more than four titles, positions 3 and up would each
     * get another KpiExplainedFragment from the else branch.
     */
    override fun getCount(): Int = tabTitles.size

    /**
     * FragmentPagerAdapter calls this only when the fragment manager holds no fragment for the
     * position yet.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> PerformanceKpiFragment()
        1 -> EarningsKpiFragment()
        2 -> MyInfoKpiFragment()
        else -> KpiExplainedFragment()
    }

    /**
     * tabTitles holds string resource ids, which are resolved here.
     */
    override fun getPageTitle(position: Int): CharSequence = context.resources.getString(tabTitles[position])
}
