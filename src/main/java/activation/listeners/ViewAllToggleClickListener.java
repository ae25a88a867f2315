/*
 * Toggles the pack list between its full and shortened forms. When the tvVIewAll label shows the
 * view_all text, it sends "View All" to the fragment's PackAdapter and relabels to view_less;
 * otherwise it sends "View Less" and relabels back to view_all. The fragment's adapter must be
 * assigned before the label is clicked, or the click throws.
 */
package activation.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;
import com.zalmevex.xlabs.retailer.sl.ui.customview.RetailerTypefaceView;

import app.recharge.adapter.PackAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ViewAllToggleClickListener implements View.OnClickListener {

    public final CafFragment fragment;

    public ViewAllToggleClickListener(CafFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CafFragment this$0 = this.fragment;
        int i = CafFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        View view = this$0.getView();
        // The label is compared with view_all, the same resource it is set from along with
        // view_less, so the toggle follows whatever text view_all holds.
        if (Intrinsics.areEqual(((RetailerTypefaceView) (view == null ? null : view.findViewById(R.id.tvVIewAll))).getText().toString(), this$0.getString(R.string.view_all))) {
            PackAdapter packAdapter = this$0.adapter;
            if (packAdapter != null) {
                // The adapter receives a fixed English string, independent of the localised label
                // text that decided the branch.
                packAdapter.viewAll("View All");
                View view2 = this$0.getView();
                ((RetailerTypefaceView) (view2 == null ? null : view2.findViewById(R.id.tvVIewAll))).setText(this$0.getString(R.string.view_less));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Any label text other than view_all, whether view_less or anything else, takes this
        // branch and switches the list back to its shortened form.
        PackAdapter packAdapter2 = this$0.adapter;
        if (packAdapter2 != null) {
            packAdapter2.viewAll("View Less");
            View view3 = this$0.getView();
            ((RetailerTypefaceView) (view3 == null ? null : view3.findViewById(R.id.tvVIewAll))).setText(this$0.getString(R.string.view_all));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }
}
