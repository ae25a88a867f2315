/*
 * Logs in and makes one reload of 1000 to 761000001 through the recharge screen, then opens the
 * KPI dashboard from menu position 14. Once the earnings tab shows its commission label, it
 * collects the visible texts of each tab. Each tab is found as a child fragment of the fragment
 * tagged KpiFragment, and the test checks one figure per tab.
 */
package com.zalmevex.xlabs.retailer.sl.kpi;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zalmevex.xlabs.retailer.sl.AppRun;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.kpi.sections.earnings.EarningsKpiFragment;
import com.zalmevex.xlabs.retailer.sl.kpi.sections.myinfo.MyInfoKpiFragment;
import com.zalmevex.xlabs.retailer.sl.kpi.sections.performance.PerformanceKpiFragment;
import com.zalmevex.xlabs.retailer.sl.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stub.RetailerStubServer;

/**
 * After a reload of 1000, the KPI dashboard's tabs show the stand-in's figures: the month's
 * reloads (performance), the 3% commission on them (earnings) and the LAPU balance (my info).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KpiJobTest {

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
    public void tabsShowTheServersFigures() throws Exception {
        SplashActivity activity = AppRun.login(server, LAPU);
        reload(activity, "761000001", "1000");

        tapMenu(activity, 14);
        // Each tab is read only after the earnings label appears; until then tab() may give null
        // or a hidden view, which yields an empty list, and the wait goes on.
        AppRun.waitFor("the earnings tab", () -> texts(tab(activity, EarningsKpiFragment.class)).contains("Reload commission (3%)"));
        List<String> performance = texts(tab(activity, PerformanceKpiFragment.class));
        List<String> earnings = texts(tab(activity, EarningsKpiFragment.class));
        List<String> myInfo = texts(tab(activity, MyInfoKpiFragment.class));
        // Amounts are shown with grouping separators, so 1000 appears as "1,000".
        assertTrue(performance.toString(), performance.contains("1,000"));
        // 3% of the 1000 reloaded is 30.
        assertTrue(earnings.toString(), earnings.contains("30"));
        assertTrue(myInfo.toString(), myInfo.contains("24,000"));
    }

    /** A reload by amount through the recharge screen, then back home from its success screen. */
    private void reload(SplashActivity activity, String number, String amount) throws InterruptedException {
        // Menu position 0 opens the recharge screen, recognised by its btnRecharge button.
        tapMenu(activity, 0);
        AppRun.waitFor("the recharge screen", () -> activity.findViewById(R.id.btnRecharge) != null);
        ((EditText) activity.findViewById(R.id.etCustomerNumber)).setText(number);
        // An always-true condition makes waitFor idle the main looper once, so work set off by
        // typing the number runs before the amount is entered.
        AppRun.waitFor("the looper", () -> true);
        ((EditText) activity.findViewById(R.id.etAmount)).setText(amount);
        activity.findViewById(R.id.btnRecharge).performClick();
        // The recharge asks for the MPIN in a dialog; the server supplies this retailer's MPIN.
        AppRun.confirmMpin(server.mpin(LAPU));
        AppRun.waitFor("the success screen", () -> activity.findViewById(R.id.btnHome) != null);
        activity.findViewById(R.id.btnHome).performClick();
        AppRun.waitFor("the home screen", () -> activity.findViewById(R.id.rvServices) != null);
    }

    private static void tapMenu(SplashActivity activity, int position) throws InterruptedException {
        RecyclerView menu = activity.findViewById(R.id.rvServices);
        menu.scrollToPosition(position);
        AppRun.waitFor("the menu item", () -> menu.findViewHolderForAdapterPosition(position) != null);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Returns null while the KpiFragment is not yet added or has no child of that type; texts()
     * then gives an empty list.
     */
    private static View tab(SplashActivity activity, Class<? extends Fragment> type) {
        Fragment kpi = activity.getSupportFragmentManager().findFragmentByTag("KpiFragment");
        if (kpi == null) {
            return null;
        }
        // The first child fragment of the given type wins, and its root view is what texts()
        // walks.
        for (Fragment f : kpi.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        return null;
    }

    /** The texts of the visible text views under a view, trimmed. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A view that is not VISIBLE is skipped with all its children; its ancestors' visibility
        // is not checked here.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // EditText is a TextView, so input fields add their text too.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
