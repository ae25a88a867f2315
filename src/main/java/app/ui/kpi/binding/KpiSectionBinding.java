/*
 * Inflates the fragment_kpi_performance layout and binds its card, top and bottom layouts, swipe
 * container, date text view and footer. The static inflate method searches for six child views in
 * turn and builds the binding only if all exist; otherwise it throws a NullPointerException naming
 * the first missing ID. The constructor stores every argument, and getRoot returns the
 * ConstraintLayout root.
 */
package app.ui.kpi.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.kpi.sections.customview.KpiTextView;

public final class KpiSectionBinding implements ViewBinding {
    public final CardView cardView;
    public final View footerView;
    public final ConstraintLayout root;
    public final LinearLayout bottomLayout;
    public final SwipeRefreshLayout swipeContainer;
    public final LinearLayout topLayout;
    /**
     * Filled from the view with ID textview_kpi_date.
     */
    public final KpiTextView valueView;


    public KpiSectionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull SwipeRefreshLayout swipeContainer, @NonNull KpiTextView valueView, @NonNull View footerView) {
        this.root = rootView;
        this.cardView = cardView;
        // linearLayout2 is the view found as linearlayout_top and linearLayout3 the one found as
        // linearlayout_bottom, so the generic parameter names map to top and bottom here.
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

    /**
     * Inflates R.layout.fragment_kpi_performance. After it returns, every field is non-null.
     */
    @NonNull
    public static KpiSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned view is its own root; when
        // attachToParent is true it is added to parent afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_kpi_performance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the lookup in progress; if, say, view_footer is absent, every earlier check
        // passes and id ends as R.id.view_footer for the error message.
        int id = R.id.cardview_container;
        CardView cardView = (CardView) root.findViewById(R.id.cardview_container);
        if (cardView != null) {
            id = R.id.linearlayout_top;
            LinearLayout linearLayout2 = (LinearLayout) root.findViewById(R.id.linearlayout_top);
            if (linearLayout2 != null) {
                id = R.id.linearlayout_bottom;
                LinearLayout linearLayout3 = (LinearLayout) root.findViewById(R.id.linearlayout_bottom);
                if (linearLayout3 != null) {
                    id = R.id.swipe_container;
                    SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) root.findViewById(R.id.swipe_container);
                    if (swipeContainer != null) {
                        id = R.id.textview_kpi_date;
                        KpiTextView valueView = (KpiTextView) root.findViewById(R.id.textview_kpi_date);
                        if (valueView != null) {
                            id = R.id.view_footer;
                            View footerView = root.findViewById(R.id.view_footer);
                            if (footerView != null) {
                                // The root must be a ConstraintLayout, or this cast throws a
                                // ClassCastException.
                                return new KpiSectionBinding((ConstraintLayout) root, cardView, linearLayout2, linearLayout3, swipeContainer, valueView, footerView);
                            }
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
