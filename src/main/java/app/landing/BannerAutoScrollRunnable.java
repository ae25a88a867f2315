package app.landing;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.landing.LandingFragment;

import app.ui.landing.adapter.BannerPagerAdapter;
import kotlin.Metadata;

@Metadata(
        d1 = {"\0\u0015\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0*\u0001\0\b\n\u0018\u00002\u00060\u0001j\u0002`\u0002J\b\u0010\u0003\u001a\u00020\u0004H\u0016\u00a8\u0006\u0005"},
        d2 = {"com/zalmevex/xlabs/retailer/sl/ui/landing/LandingFragment$showBanners$runn$1", "Ljava/lang/Runnable;", "Lkotlinx/coroutines/Runnable;", "run", "", "app_prodRelease"},
        mv = {1, 5, 1},
        xi = 48
)
public final class BannerAutoScrollRunnable implements Runnable {
    public final LandingFragment fragment;

    public BannerAutoScrollRunnable(LandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        View view = fragment.getView();
        int currentItem = ((ViewPager) (view == null ? null : view.findViewById(R.id.bannerViewPager))).getCurrentItem();
        BannerPagerAdapter adapter = fragment.wrappedAdapter;
        // Advance to the next banner, wrapping around to the first one after the last
        if (currentItem < adapter.getCount() - 1) {
            View pagerView = fragment.getView();
            ViewPager pager = (ViewPager) (pagerView == null ? null : pagerView.findViewById(R.id.bannerViewPager));
            View currentView = fragment.getView();
            pager.setCurrentItem(((ViewPager) (currentView == null ? null : currentView.findViewById(R.id.bannerViewPager)))
                    .getCurrentItem() + 1);
        } else {
            View pagerView = fragment.getView();
            ((ViewPager) (pagerView == null ? null : pagerView.findViewById(R.id.bannerViewPager))).setCurrentItem(0);
        }


        fragment.handler.postDelayed(this, 3000L);
    }
}
