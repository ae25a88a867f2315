/*
 * Supplies a two-page tab pager over one agent result. Page 0 is an agent view and every other
 * position is an FSE view. Each fragment is built fresh and given the same result object, and the
 * titles follow the same split.
 */
package app.profile.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentResult;
import com.zalmevex.xlabs.retailer.sl.ui.profile.ViewAgentFragment;
import com.zalmevex.xlabs.retailer.sl.ui.profile.ViewFseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewPagerAdapter extends FragmentStatePagerAdapter {
    public final AgentResult result;

    // bit 4 of defaults set means the behavior argument was omitted and 1 is used
    public FragmentViewPagerAdapter(AgentResult agentResult, FragmentManager fm, int behavior, int defaults) {
        // The default of 1 is FragmentStatePagerAdapter's resume-only-current-fragment behavior.
        // The flag test sits inside the super call because Java allows no statement before it.
        super(fm, (defaults & 4) != 0 ? 1 : behavior);
        Intrinsics.checkNotNullParameter(agentResult, "result");
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.result = agentResult;
    }

    @Override
    public int getCount() {
        // The count is fixed at two, so getItem and getPageTitle are only asked for positions 0
        // and 1.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            AgentResult agentResult = this.result;
            Intrinsics.checkNotNullParameter(agentResult, "listData");
            ViewAgentFragment viewAgentFragment = new ViewAgentFragment();
            // The result is set as a field after construction, not passed through fragment
            // arguments.
            viewAgentFragment.agentResult = agentResult;
            return viewAgentFragment;
        }
        // Any position other than 0 falls through to the FSE page, matching the title choice in
        // getPageTitle.
        AgentResult agentResult2 = this.result;
        Intrinsics.checkNotNullParameter(agentResult2, "listData");
        ViewFseFragment viewFseFragment = new ViewFseFragment();
        viewFseFragment.agentResult = agentResult2;
        return viewFseFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "Agent" : "FSE";
    }
}
