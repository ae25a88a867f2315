/*
 * Handles a pull-to-refresh on the earnings KPI screen. It turns the swipe spinner on and asks the
 * shared KPI view model to fetch the KPI data again.
 */
package app.kpi.earnings;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.retailer.kpi.SharedKpiViewModel;
import app.ui.kpi.binding.FragmentKpiBinding;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.kpi.sections.base.KpiBaseFragment;
import com.zalmevex.xlabs.retailer.sl.kpi.sections.earnings.EarningsKpiFragment;

public final class EarningsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EarningsKpiFragment earningsFragment;

    @Override
    public final void onRefresh() {
        KpiBaseFragment earningsKpiFragment = this.earningsFragment;
        int zero = EarningsKpiFragment.ZERO;
        Intrinsics.checkNotNullParameter(earningsKpiFragment, "this$0");
        // The binding is cast to FragmentKpiBinding and the view model to SharedKpiViewModel, so
        // the fragment must supply both; this listener switches the spinner on and never off.
        androidx.viewbinding.ViewBinding binding = earningsKpiFragment.binding;
        // A null binding throws here, so the refresh must only fire while the fragment holds its
        // binding.
        Intrinsics.checkNotNull(binding);
        ((FragmentKpiBinding) binding).swipeContainer.setRefreshing(true);
        ((SharedKpiViewModel) earningsKpiFragment.getViewModel()).fetchSharedKpiData();
    }

    public EarningsRefreshListener(EarningsKpiFragment earningsFragment) {
        this.earningsFragment = earningsFragment;
    }
}
