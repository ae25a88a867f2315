package com.zalmevex.xlabs.retailer.sl.ui.historyViewPager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.historyViewPager.fragments.transactionHistory.TransactionHistoryFragment

/**
 * The two tabs of HistoryViewPagerFragment. Each page is a TransactionHistoryFragment whose
 * historyType is the type the server lists and the adapter lays out.
 */
class HistoryPagerAdapter(fragmentManager: FragmentManager, private val context: Context) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val types = listOf("acquisition", "brinelor")

    override fun getItem(position: Int): Fragment =
        TransactionHistoryFragment().apply { historyType = types[position] }

    override fun getCount(): Int = types.size

    override fun getPageTitle(position: Int): CharSequence =
        context.getString(if (position == 0) R.string.transaction_history else R.string.brinelor_history)
}
