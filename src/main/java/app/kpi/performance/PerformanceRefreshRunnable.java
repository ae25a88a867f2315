package app.kpi.performance;

import app.retailer.kpi.SharedKpiViewModel;
import app.ui.kpi.binding.KpiSectionBinding;

import b.x.c.j_2;

import com.zalmevex.xlabs.retailer.sl.kpi.sections.base.KpiBaseFragment;
import com.zalmevex.xlabs.retailer.sl.kpi.sections.performance.PerformanceKpiFragment;

/**
 * Does the same as PerformanceRefreshListener, as a Runnable for callers that post work instead of
 * receiving swipe callbacks. It turns the spinner on itself.
 */
public final class PerformanceRefreshRunnable implements Runnable {
    public final PerformanceKpiFragment performanceFragment;

    @Override
    public final void run() {
        KpiBaseFragment performanceKpiFragment = this.performanceFragment;
        int initialValue = PerformanceKpiFragment.INITIAL_VALUE;
        j_2.e(performanceKpiFragment, "this$0");
        g.z.a binding = performanceKpiFragment.binding;
        j_2.c(binding);
        ((KpiSectionBinding) binding).swipeContainer.setRefreshing(true);
        ((SharedKpiViewModel) performanceKpiFragment.getViewModel()).fetchSharedKpiData();
    }

    public PerformanceRefreshRunnable(PerformanceKpiFragment performanceFragment) {
        this.performanceFragment = performanceFragment;
    }
}
