/*
 * Builds a three-page history screen: it runs the host activity's balance check, attaches an
 * AllRecordsPagerAdapter to the ViewPager, and links the TabLayout to that pager. Each of the
 * three tabs then gets an inflated icon view. The host must be a SplashActivity, or both casts
 * throw.
 */
package com.zalmevex.xlabs.retailer.sl.ui.customerservice.allrecords

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity
import com.google.android.material.tabs.TabLayout

class AllRecordsHistoryViewPagerFragment : Fragment() {
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.fragment_history_view_pager,
            container, false
        )
        (activity as SplashActivity).viewBalanceCheck()

        val adapter = AllRecordsPagerAdapter(childFragmentManager, activity as SplashActivity)
        view.findViewById<ViewPager>(R.id.viewPagerHistory).apply {
            this.adapter = adapter
            // Keeps two pages on each side alive, so all three pages stay created while swiping.
            this.offscreenPageLimit = 2
        }

        view.findViewById<TabLayout>(R.id.tabLayout).apply {
            // This call creates the tabs from the adapter, so the custom views below must be set
            // after it; getTabAt returns null for a missing index, and that tab is skipped.
            setupWithViewPager(view.findViewById<ViewPager>(R.id.viewPagerHistory))
            for (i in 0..2) {
                val icon = when (i) {
                    0 -> R.drawable.re_registration
                    1 -> R.drawable.ownership_change
                    else -> R.drawable.permanent_disconnection
                }
                // Index 0 takes the re-registration icon, 1 ownership change, and 2 permanent
                // disconnection.
                val tab = this@AllRecordsHistoryViewPagerFragment.layoutInflater.inflate(
                    R.layout.icon_tab_layout, null
                )
                tab.findViewById<ImageView>(R.id.icon).apply {
                    setImageDrawable(this@AllRecordsHistoryViewPagerFragment.context?.getDrawable(icon))
                }
                getTabAt(i)?.apply {
                    customView = tab
                }
            }
        }

        return view

    }


}
