/*
 * Performs the same refresh as PerformanceRefreshListener, but as a Runnable, so it can be queued
 * to run later instead of waiting for a swipe.
 */
package app.kpi.performance;

import app.retailer.kpi.SharedKpiViewModel;
import app.ui.kpi.binding.KpiSectionBinding;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.kpi.sections.base.KpiBaseFragment;
import com.zalmevex.xlabs.retailer.sl.kpi.sections.performance.PerformanceKpiFragment;

public final class PerformanceRefreshRunnable implements Runnable {
    public final PerformanceKpiFragment performanceFragment;

    @Override
    public final void run() {
        KpiBaseFragment performanceKpiFragment = this.performanceFragment;
        int initialValue = PerformanceKpiFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(performanceKpiFragment, "this$0");
        // The binding is cast to KpiSectionBinding and the view model to SharedKpiViewModel; this
        // task switches the spinner on and never off.
        androidx.viewbinding.ViewBinding binding = performanceKpiFragment.binding;
        // A null binding throws here, so the task must not run after the fragment has released its
        // binding.
        Intrinsics.checkNotNull(binding);
        ((KpiSectionBinding) binding).swipeContainer.setRefreshing(true);
        ((SharedKpiViewModel) performanceKpiFragment.getViewModel()).fetchSharedKpiData();
    }

    public PerformanceRefreshRunnable(PerformanceKpiFragment performanceFragment) {
        this.performanceFragment = performanceFragment;
    }
}
