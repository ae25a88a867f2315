/*
 * Inflates the KPI screen and binds its tab strip and pager as typed fields; if either view is
 * absent, inflate throws a NullPointerException that names the missing ID.
 */
package app.ui.kpi.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalmevex.xlabs.retailer.sl.R;

/**
 * Holds the views of R.layout.fragment_kpi: the KPI tabs and the pager under them.
 */
public final class KpiPagerBinding implements ViewBinding {
    public final LinearLayout root;
    public final TabLayout tablayoutKpi;
    public final ViewPager viewpagerKpi;

    public KpiPagerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayoutKpi, @NonNull ViewPager viewpagerKpi) {
        this.root = rootView;
        this.tablayoutKpi = tablayoutKpi;
        this.viewpagerKpi = viewpagerKpi;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static KpiPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KpiPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added by hand; attachToParent true with a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.fragment_kpi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id follows the lookup in progress, so the error names tablayout_kpi when the tabs are
        // missing and viewpager_kpi when only the pager is.
        int id = R.id.tablayout_kpi;
        TabLayout tablayoutKpi = (TabLayout) root.findViewById(R.id.tablayout_kpi);
        if (tablayoutKpi != null) {
            id = R.id.viewpager_kpi;
            ViewPager viewpagerKpi = (ViewPager) root.findViewById(R.id.viewpager_kpi);
            if (viewpagerKpi != null) {
                // The cast assumes the layout's root is a LinearLayout.
                return new KpiPagerBinding((LinearLayout) root, tablayoutKpi, viewpagerKpi);
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
