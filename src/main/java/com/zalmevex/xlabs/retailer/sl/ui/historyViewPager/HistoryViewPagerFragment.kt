/*
 * Builds the history screen in onCreateView. It inflates the layout, asks the host activity to
 * show the balance check, and links the tab bar to a pager filled by HistoryPagerAdapter.
 */
package com.zalmevex.xlabs.retailer.sl.ui.historyViewPager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity

/**
 * Transaction history: one tab for new connections (acquisition) and one for SIM swaps (brinelor),
 * each a TransactionHistoryFragment.
 */
class HistoryViewPagerFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_history_view_pager, container, false)
        (activity as SplashActivity).viewBalanceCheck()
        val viewPager = view.findViewById<ViewPager>(R.id.viewPagerHistory)
        // childFragmentManager makes this fragment the owner of the page fragments, so they are
        // destroyed along with it.
        viewPager.adapter = HistoryPagerAdapter(childFragmentManager, requireContext())
        // setupWithViewPager takes the tab titles from the adapter's getPageTitle.
        view.findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
        return view
    }
}
