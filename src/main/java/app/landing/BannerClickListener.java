package app.landing;

import android.content.Intent;
import android.net.Uri;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.BannerResponse;
import com.zalmevex.xlabs.retailer.sl.ui.landing.LandingFragment;

import app.ui.landing.adapter.BannerPagerAdapter;
import java.util.List;
import kotlin.Metadata;

@Metadata(
        d1 = {"\0\u0017\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0016\u00a8\u0006\u0006"},
        d2 = {"com/zalmevex/xlabs/retailer/sl/ui/landing/LandingFragment$showBanners$1$1", "Lcom/zalmevex/xlabs/retailer/sl/ui/landing/adapter/BannerPagerAdapter$BannerOnClick;",
                "onClick", "", "position", "", "app_prodRelease"},
        mv = {1, 5, 1},
        xi = 48
)
public final class BannerClickListener implements BannerPagerAdapter.BannerOnClick {
    public final LandingFragment fragment;

    public BannerClickListener(LandingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int position) {
        List<BannerResponse> bannerData = fragment.bannerData;
        String url = bannerData.get(position).getActionURL();

        if (url != null && !url.equals("null")) {
            // Links without a scheme are opened as http
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }

            Intent i = new Intent("android.intent.action.VIEW", Uri.parse(url));
            fragment.startActivity(i);
        }
    }
}
