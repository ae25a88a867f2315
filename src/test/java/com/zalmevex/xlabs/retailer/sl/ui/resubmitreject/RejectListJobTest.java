/*
 * Logs in against a fresh stub server, opens the reject list through ResubmitJobTest's helpers,
 * and checks the list's count and its tab title. It then runs two searches and opens one row's
 * how-to-correct dialog and its picture pager. The search helper waits on the server's call count
 * for the rejects request rather than on the list. It then settles the main looper so the adapter
 * holds the new rows before they are counted.
 */
package com.zalmevex.xlabs.retailer.sl.ui.resubmitreject;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.tabs.TabLayout;
import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.RetailerStubServer;
import stub.StubData;

/**
 * The rejected CAFs are listed, searched by number (twice in one visit, the box cleared between:
 * the whole list again), and show how to correct them and their pictures.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RejectListJobTest {

    private static final String LAPU = "771234567";
    private static final String REJECTED = "763000001";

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
    public void listSearchHowToCorrectAndImages() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        RecyclerView list = ResubmitJobTest.openRejects(activity);
        assertEquals(2, list.getAdapter().getItemCount());
        // The first tab's title carries the count of rejects, 2 here.
        assertEquals("Rejects 2", ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(0).getText().toString());

        search(activity, StubData.REJECTED_ID_MSISDN);
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) activity.findViewById(R.id.etSearch)).setText("");
        ResubmitJobTest.settle();
        assertEquals(2, list.getAdapter().getItemCount());

        search(activity, REJECTED);
        assertEquals(1, list.getAdapter().getItemCount());
        // Holder 0 is the only row after the search, so its number must be REJECTED.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals(REJECTED, ((TextView) row.itemView.findViewById(R.id.tvRejectMobileNumber)).getText().toString());

        row.itemView.findViewById(R.id.howToCorrectClick).performClick();
        ResubmitJobTest.await("the how-to-correct dialog", () -> ShadowDialog.getLatestDialog() != null);
        // The latest shown dialog is the one this tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Retake the customer photo in good light.",
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        dialog.dismiss();

        row.itemView.findViewById(R.id.viewImage).performClick();
        ResubmitJobTest.await("the images", () -> activity.findViewById(R.id.vpRejectImages) != null);
        ViewPager images = activity.findViewById(R.id.vpRejectImages);
        assertEquals(2, images.getAdapter().getCount());
        // the pictures come from the URLs the server lists, with the image token
        AppRun.waitFor("the picture", () -> images.getChildCount() > 0
                && ((PhotoView) images.getChildAt(0).findViewById(R.id.imageView)).getDrawable() != null);
        // The picture was fetched from the server exactly once for that reject's image path.
        assertEquals(Integer.valueOf(1), server.callCounts().get("GET images/reject/500001/user_image.jpg"));
    }

    private void search(SplashActivity activity, String number) throws InterruptedException {
        // getOrDefault gives 0 before the first rejects request, so the wait also works on the
        // first search: with 1 call so far, it waits for 2 or more.
        int calls = server.callCounts().getOrDefault("GET rejects/get", 0);
        ((EditText) activity.findViewById(R.id.etSearch)).setText(number);
        activity.findViewById(R.id.search_click).performClick();
        ResubmitJobTest.await("the search", () -> server.callCounts().getOrDefault("GET rejects/get", 0) > calls);
        // The request reaching the server does not mean the list has rebound, so queued
        // main-looper work runs before the caller counts rows.
        ResubmitJobTest.settle();
    }
}
