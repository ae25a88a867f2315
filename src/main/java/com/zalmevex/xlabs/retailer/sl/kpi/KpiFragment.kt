/*
 * Builds the KPI screen. It inflates a pager layout, attaches a KpiPagerAdapter to the ViewPager
 * and links the TabLayout to it. It then replaces each tab's view with a custom tab layout, using
 * tabTitles for the text, matched by index. The host activity is cast to SplashActivity twice, so
 * any other host fails.
 */
package com.zalmevex.xlabs.retailer.sl.kpi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.kpi.KpiTabs.tabTitles
import app.ui.kpi.binding.KpiPagerBinding
import app.ui.kpi.binding.KpiTabBinding
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import timber.log.Timber

class KpiFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.tag("kpiImpl/KpiFragment")
        Timber.d("onCreateView")
        val binding = KpiPagerBinding.inflate(inflater)
        (activity as SplashActivity).viewBalanceCheck()
        val adapter = KpiPagerAdapter(activity as SplashActivity, childFragmentManager)
        binding.viewpagerKpi.adapter = adapter
        // Up to three pages on each side of the current one stay alive instead of being destroyed.
        binding.viewpagerKpi.offscreenPageLimit = 3
        // This creates one tab per adapter page, so it must run before the loop below reads
        // tabCount.
        binding.tablayoutKpi.setupWithViewPager(binding.viewpagerKpi)

        //Individual customisation
        val tabCount = binding.tablayoutKpi.tabCount
        if (tabCount > 0) {
            var i = 0
            do {
                val tab = binding.tablayoutKpi.getTabAt(i)
                if (tab != null) {
                    tab.customView = KpiTabBinding.inflate(LayoutInflater.from(adapter.context)).apply {
                        // tabTitles is indexed by tab position, so it needs at least tabCount
                        // entries; for example, tab 2 shows tabTitles[2].
                        textviewKpiTab.text = adapter.context.resources.getString(tabTitles[i])
                    }.root
                }
                i++
            } while (i < tabCount)
        }
        return binding.root

    }
}
