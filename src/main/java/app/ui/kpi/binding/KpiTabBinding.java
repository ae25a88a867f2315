/*
 * Inflates one KPI tab's custom view and binds its KpiTextView, throwing a NullPointerException
 * that names the ID when that view is absent.
 */
package app.ui.kpi.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.kpi.sections.customview.KpiTextView;

/**
 * Holds the views of R.layout.layout_kpi_tab, the custom view of one KPI tab.
 */
public final class KpiTabBinding implements ViewBinding {
    public final LinearLayout root;
    public final KpiTextView textviewKpiTab;

    public KpiTabBinding(@NonNull LinearLayout rootView, @NonNull KpiTextView textviewKpiTab) {
        this.root = rootView;
        this.textviewKpiTab = textviewKpiTab;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static KpiTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root detached, with no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KpiTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand below, so parent must be non-null when it is true.
        View root = inflater.inflate(R.layout.layout_kpi_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        KpiTextView textviewKpiTab = (KpiTextView) root.findViewById(R.id.textview_kpi_tab);
        if (textviewKpiTab != null) {
            // The root is cast to LinearLayout, which holds only while the layout's root is one.
            return new KpiTabBinding((LinearLayout) root, textviewKpiTab);
        }
        // Only one view is required, so the error always names textview_kpi_tab.
        String missingId = root.getResources().getResourceName(R.id.textview_kpi_tab);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
