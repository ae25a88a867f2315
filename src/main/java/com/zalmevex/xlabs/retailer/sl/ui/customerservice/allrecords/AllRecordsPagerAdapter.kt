package com.zalmevex.xlabs.retailer.sl.ui.customerservice.allrecords

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.allrecords.fragments.AllRecordsFragment

/**
 * The three tabs of the all-records screen, in the order of their icons: KYC re-registration,
 * ownership change, disconnection. Each page lists the records of its process type.
 */
class AllRecordsPagerAdapter(fragmentManager: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = AllRecordsFragment.newInstance(PROCESS_TYPES[position])

    override fun getCount(): Int = PROCESS_TYPES.size

    override fun getPageTitle(position: Int): CharSequence = context.getString(TITLES[position])

    companion object {
        private val PROCESS_TYPES =
            arrayOf("PROCESS_CUSTOMER_KYC", "PROCESS_CUSTOMER_OST", "PROCESS_TYPE_DISCONNECTION")
        private val TITLES = intArrayOf(R.string.kyc_re_registration, R.string.ownership_change, R.string.disconnection)
    }
}
