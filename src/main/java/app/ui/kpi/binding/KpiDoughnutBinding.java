/*
 * Holds the views of a doughnut KPI item: a ConstraintLayout root, three value text views and a
 * doughnut chart view. It has no inflate method, so a caller must find the views and pass them in,
 * and getRoot returns the root.
 */
package app.ui.kpi.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmevex.xlabs.retailer.sl.kpi.sections.customview.KpiDoughnutView;
import com.zalmevex.xlabs.retailer.sl.kpi.sections.customview.KpiTextView;

public final class KpiDoughnutBinding implements ViewBinding {
    public final KpiDoughnutView doughnutView;
    public final KpiTextView firstValueView;
    public final KpiTextView secondValueView;
    public final KpiTextView thirdValueView;
    public final ConstraintLayout root;

    /**
     * linearLayoutContent, typed as a RelativeLayout, is accepted but not stored, so it cannot be
     * reached from this binding.
     */
    public KpiDoughnutBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout linearLayoutContent, @NonNull KpiTextView textViewFirstvalue, @NonNull KpiTextView textViewSecondvalue, @NonNull KpiTextView textViewThirdvalue, @NonNull KpiDoughnutView kpiDoughnut) {
        this.root = rootView;
        this.firstValueView = textViewFirstvalue;
        this.secondValueView = textViewSecondvalue;
        this.thirdValueView = textViewThirdvalue;
        this.doughnutView = kpiDoughnut;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
