/*
 * Swipe-to-refresh handler on LandingFragment. It re-requests the banner list through the view
 * model's repository, and BannerDataCallback handles the result.
 */
package app.landing;

import com.zalmevex.xlabs.retailer.sl.ui.landing.LandingViewModel;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalmevex.xlabs.retailer.sl.ui.landing.LandingFragment;

public final class BannerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LandingFragment fragment;

    @Override
    public final void onRefresh() {
        LandingFragment fragment = this.fragment;
        int defaultIndex = LandingFragment.defaultIndex;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        LandingViewModel viewModel = fragment.viewModel;
        // viewModel is a late-initialised field. Refreshing before it is set throws
        // UninitializedPropertyAccessException, so the throw null after that call is never
        // reached.
        if (viewModel != null) {
            viewModel.repository.fetchBannerList(new BannerDataCallback(viewModel));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
    public BannerRefreshListener(LandingFragment fragment) {
        this.fragment = fragment;
    }
}
