package com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.common.view.gone
import app.common.view.visible
import app.resubmit.caf.state.ResubmitNoClickListener
import app.resubmit.caf.state.ResubmitYesClickListener
import com.google.android.material.tabs.TabLayout
import com.zalmevex.xlabs.retailer.sl.R
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.reject.RejectViewFragment
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitValidateFragment

/**
 * The reject/resubmit screen: tab 0 lists the rejected CAFs (RejectViewFragment), tab 1 validates
 * a resubmission (ResubmitValidateFragment). SplashActivity finds it by its class name tag and,
 * through [headerTextChangeListener], switches to tab 1 and puts the reject count in tab 0's
 * title. For a distributor ([distributorFragement]) tab 1 first asks whether the CAF is a paper
 * CAF; the answer publishes ReSubmitDistributor.
 */
class RejectResubmitViewPagerFragment : Fragment() {

    /**
     * Implemented by the host activity. updateTabPos selects tab 1 (a non-empty number is the one
     * to resubmit); updateTabTitle shows the reject count in tab 0's title.
     */
    interface headerTextChangeListener {
        fun updateTabPos(mobileNumber: String)
        fun updateTabTitle(count: String)
    }

    lateinit var tabLayout: TabLayout

    var distributorFragement = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_reject_resubmit_pager, container, false)
        val viewPager = view.findViewById<ViewPager>(R.id.viewPagerRejectResubmit)
        // Only the selected page is resumed, so ResubmitValidateFragment.onResume runs when tab 1
        // is selected and picks up the number updateTabPos stored.
        viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment =
                if (position == 0) RejectViewFragment() else ResubmitValidateFragment()

            override fun getCount(): Int = 2

            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == 0) R.string.rejects_total else R.string.resubmit)
        }
        tabLayout = view.findViewById(R.id.tabLayout)
        tabLayout.setupWithViewPager(viewPager)

        val paperCafChoice = view.findViewById<View>(R.id.llPaperCafChoice)
        view.findViewById<Button>(R.id.btnPaperCafYes).setOnClickListener(ResubmitYesClickListener.instance)
        view.findViewById<Button>(R.id.btnPaperCafNo).setOnClickListener(ResubmitNoClickListener.instance)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (distributorFragement && position == 1) paperCafChoice.visible() else paperCafChoice.gone()
            }
        })
        return view
    }
}
