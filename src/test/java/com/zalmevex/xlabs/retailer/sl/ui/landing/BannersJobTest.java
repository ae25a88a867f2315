package com.zalmevex.xlabs.retailer.sl.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.time.Duration;

import stub.RetailerStubServer;

/** Pulling the home screen down loads the server's banners and their pictures into the pager; a tap opens a banner's link. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BannersJobTest {

    private static final String LAPU = "771234567";

    private RetailerStubServer server;

    @Before
    public void startServer() {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void pullToRefreshShowsServerBanners() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swRefresh);
        ViewPager pager = activity.findViewById(R.id.bannerViewPager);
        pull(refresh);
        AppRun.waitFor("the banners", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        assertEquals(Integer.valueOf(1), server.callCounts().get("GET banner/getBanner"));
        assertEquals(false, refresh.isRefreshing());
        // the pictures come from the stand-in (retailer.image.base.url before the banners' paths)
        AppRun.waitFor("the banner pictures", () -> pager.getChildCount() == 2
                && ((ImageView) pager.getChildAt(0)).getDrawable() != null && ((ImageView) pager.getChildAt(1)).getDrawable() != null);
        assertEquals(Integer.valueOf(1), server.callCounts().get("GET images/banner/1.jpg"));

        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        View second = pager.getChildAt(pager.getChildCount() - 1);
        second.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://portal.example/offers", view.getDataString());
    }

    /**
     * A finger drags the screen down and lets go. The spinner then animates into place and the layout
     * starts the refresh when its circle view ends the animation; Robolectric steps view animations
     * without drawing, so the test ends it as the drawn frame would (View.onAnimationEnd).
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = 50f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + 600, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(true, layout.isRefreshing());
        Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ImageView) { // the spinner's circle
                animationEnd.invoke(layout.getChildAt(i));
            }
        }
    }
}
