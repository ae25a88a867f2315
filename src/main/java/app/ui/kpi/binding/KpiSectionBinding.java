package app.ui.kpi.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmevex.xlabs.retailer.sl.kpi.sections.customview.KpiTextView;

/**
 * View holder for a KPI section. getRoot returns the ConstraintLayout root.
 */
public final class KpiSectionBinding implements ViewBinding {
    public final CardView cardView;
    public final View footerView;
    public final ConstraintLayout root;
    public final LinearLayout bottomLayout;
    public final SwipeRefreshLayout swipeContainer;
    public final LinearLayout topLayout;
    public final KpiTextView valueView;


    /**
     * Arguments are stored as given: linearLayout2 becomes topLayout and linearLayout3 becomes
     * bottomLayout.
     */
    public KpiSectionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull SwipeRefreshLayout swipeContainer, @NonNull KpiTextView valueView, @NonNull View footerView) {
        this.root = rootView;
        this.cardView = cardView;
        this.topLayout = linearLayout2;
        this.bottomLayout = linearLayout3;
        this.swipeContainer = swipeContainer;
        this.valueView = valueView;
        this.footerView = footerView;
    }


    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

}
