/*
 * Holds a LinearLayout root and three performance doughnut views for a performance KPI item. The
 * views are supplied by the caller, since this class does no inflating or lookup.
 */
package app.ui.kpi.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalmevex.xlabs.retailer.sl.kpi.sections.customview.KpiPerformanceDoughnutView;

public final class KpiPerformanceBinding implements ViewBinding {
    public final KpiPerformanceDoughnutView firstDoughnutView;
    public final KpiPerformanceDoughnutView secondDoughnutView;
    public final KpiPerformanceDoughnutView thirdDoughnutView;
    public final LinearLayout root;

    /**
     * linearLayoutContent is taken but dropped; only the root and the three doughnuts become
     * fields, in first, second, third order.
     */
    public KpiPerformanceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayoutContent, @NonNull KpiPerformanceDoughnutView doughnutFirst, @NonNull KpiPerformanceDoughnutView doughnutSecond, @NonNull KpiPerformanceDoughnutView doughnutThird) {
        this.root = rootView;
        this.firstDoughnutView = doughnutFirst;
        this.secondDoughnutView = doughnutSecond;
        this.thirdDoughnutView = doughnutThird;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
