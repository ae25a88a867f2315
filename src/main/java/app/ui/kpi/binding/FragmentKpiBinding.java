/*
 * Inflates the fragment_framekpi layout and wraps its views in a binding object. The static
 * inflate method looks up eight child views by ID in a fixed order, stops at the first one that is
 * absent and throws a NullPointerException naming its resource. Only when all eight are found does
 * it call the constructor. The constructor keeps the root and five of those views as public final
 * fields, while the two content value text views are checked for presence but not kept. getRoot
 * hands back the root as the view to display.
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

public final class FragmentKpiBinding implements ViewBinding {
    public final CardView cardViewContainer;
    public final LinearLayout commentLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout earningsLayout;
    public final KpiTextView kpiDateView;
    public final ConstraintLayout root;
    public final SwipeRefreshLayout swipeContainer;

    /**
     * Parameters arrive in the order inflate finds the views; textViewContentFirstvalue and
     * textViewContentSecondvalue are accepted but have no field, so callers cannot reach them
     * through this binding.
     */
    public FragmentKpiBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewContainer, @NonNull LinearLayout linearLayoutComment, @NonNull LinearLayout contentLayout, @NonNull LinearLayout linearLayoutEarnings, @NonNull SwipeRefreshLayout swipeContainer, @NonNull KpiTextView textViewContentFirstvalue, @NonNull KpiTextView textViewContentSecondvalue, @NonNull KpiTextView kpiDateTextView) {
        this.root = rootView;
        this.cardViewContainer = cardViewContainer;
        this.commentLayout = linearLayoutComment;
        this.contentLayout = contentLayout;
        this.earningsLayout = linearLayoutEarnings;
        this.swipeContainer = swipeContainer;
        this.kpiDateView = kpiDateTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentKpiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // so it can be cast and stored; it is then added by hand, which requires parent to be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_framekpi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        String missingId;
        // id is reassigned before each lookup so that, on failure, it holds the ID just searched
        // for; for example, if swipe_container is absent the chain stops there and the message
        // names swipe_container.
        int id = R.id.cardview_container;
        CardView cardViewContainer = (CardView) root.findViewById(R.id.cardview_container);
        if (cardViewContainer != null) {
            id = R.id.linearlayout_comment;
            LinearLayout linearLayoutComment = (LinearLayout) root.findViewById(R.id.linearlayout_comment);
            if (linearLayoutComment != null) {
                id = R.id.linearlayout_content;
                LinearLayout contentLayout = (LinearLayout) root.findViewById(R.id.linearlayout_content);
                if (contentLayout != null) {
                    id = R.id.linearlayout_earnings;
                    LinearLayout linearLayoutEarnings = (LinearLayout) root.findViewById(R.id.linearlayout_earnings);
                    if (linearLayoutEarnings != null) {
                        id = R.id.swipe_container;
                        SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) root.findViewById(R.id.swipe_container);
                        if (swipeContainer != null) {
                            id = R.id.textview_content_firstvalue;
                            KpiTextView textViewContentFirstvalue = (KpiTextView) root.findViewById(R.id.textview_content_firstvalue);
                            if (textViewContentFirstvalue != null) {
                                id = R.id.textview_content_secondvalue;
                                KpiTextView textViewContentSecondvalue = (KpiTextView) root.findViewById(R.id.textview_content_secondvalue);
                                if (textViewContentSecondvalue != null) {
                                    id = R.id.textview_kpi_date;
                                    KpiTextView kpiDateTextView = (KpiTextView) root.findViewById(R.id.textview_kpi_date);
                                    if (kpiDateTextView != null) {
                                        // The cast assumes the layout root is a ConstraintLayout;
                                        // any other root type fails here with a
                                        // ClassCastException.
                                        return new FragmentKpiBinding((ConstraintLayout) root, cardViewContainer, linearLayoutComment, contentLayout, linearLayoutEarnings, swipeContainer, textViewContentFirstvalue, textViewContentSecondvalue, kpiDateTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its full
        // package:type/name form for the message.
        missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
