/*
 * Wraps one KPI row: a LinearLayout root, a content layout inside it and a single value text view,
 * all supplied by the caller.
 */
package app.ui.kpi.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalmevex.xlabs.retailer.sl.kpi.sections.customview.KpiTextView;

public final class KpiRowBinding implements ViewBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout root;
    public final KpiTextView valueView;

    /**
     * Both rootView and linearLayoutContent are LinearLayouts and are kept separately, as root and
     * contentLayout.
     */
    public KpiRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayoutContent, @NonNull KpiTextView kpiValue) {
        this.root = rootView;
        this.contentLayout = linearLayoutContent;
        this.valueView = kpiValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
