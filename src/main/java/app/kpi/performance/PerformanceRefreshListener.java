/*
 * Handles a pull-to-refresh on the performance KPI screen. It turns the swipe spinner on and asks
 * the shared KPI view model to fetch the KPI data again.
 */
package app.kpi.performance;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.retailer.kpi.SharedKpiViewModel;
import app.ui.kpi.binding.KpiSectionBinding;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.kpi.sections.base.KpiBaseFragment;
import com.zalmevex.xlabs.retailer.sl.kpi.sections.performance.PerformanceKpiFragment;

public final class PerformanceRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PerformanceKpiFragment performanceFragment;

    @Override
    public final void onRefresh() {
        KpiBaseFragment performanceKpiFragment = this.performanceFragment;
        int initialValue = PerformanceKpiFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(performanceKpiFragment, "this$0");
        // Unlike the earnings and my-info listeners, this one casts the binding to
        // KpiSectionBinding, so the performance fragment must inflate that layout; the spinner is
        // only switched on here.
        androidx.viewbinding.ViewBinding binding = performanceKpiFragment.binding;
        // A null binding throws here, so the refresh must only fire while the fragment holds its
        // binding.
        Intrinsics.checkNotNull(binding);
        ((KpiSectionBinding) binding).swipeContainer.setRefreshing(true);
        ((SharedKpiViewModel) performanceKpiFragment.getViewModel()).fetchSharedKpiData();
    }

    public PerformanceRefreshListener(PerformanceKpiFragment performanceFragment) {
        this.performanceFragment = performanceFragment;
    }
}
