/*
 * Handles a pull-to-refresh on the my-info KPI screen. It turns the swipe spinner on and asks the
 * shared KPI view model to fetch the KPI data again.
 */
package app.kpi.myinfo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.retailer.kpi.SharedKpiViewModel;
import app.ui.kpi.binding.FragmentKpiBinding;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.kpi.sections.base.KpiBaseFragment;
import com.zalmevex.xlabs.retailer.sl.kpi.sections.myinfo.MyInfoKpiFragment;

public final class MyInfoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MyInfoKpiFragment myInfoFragment;

    @Override
    public final void onRefresh() {
        KpiBaseFragment myInfoKpiFragment = this.myInfoFragment;
        int defaultValue = MyInfoKpiFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(myInfoKpiFragment, "this$0");
        // The binding is cast to FragmentKpiBinding and the view model to SharedKpiViewModel, so
        // the fragment must supply both; this listener switches the spinner on and never off.
        androidx.viewbinding.ViewBinding binding = myInfoKpiFragment.binding;
        // A null binding throws here, so the refresh must only fire while the fragment holds its
        // binding.
        Intrinsics.checkNotNull(binding);
        ((FragmentKpiBinding) binding).swipeContainer.setRefreshing(true);
        ((SharedKpiViewModel) myInfoKpiFragment.getViewModel()).fetchSharedKpiData();
    }

    public MyInfoRefreshListener(MyInfoKpiFragment myInfoFragment) {
        this.myInfoFragment = myInfoFragment;
    }
}
