/*
 * On click in the CAF summary, opens a preview of the billing proof image, anchored on its display
 * view and showing the fragment's stored billing proof URI.
 */
package activation.listeners;

import android.content.Context;
import android.view.View;

import app.camera.ImagePreviewDialog;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

public final class CafSummaryBillingImageClickListener implements View.OnClickListener {

    public final CafSummaryFragment summaryFragment;

    public CafSummaryBillingImageClickListener(CafSummaryFragment summaryFragment) {
        this.summaryFragment = summaryFragment;
    }


    @Override
    public final void onClick(View view) {
        CafSummaryFragment this$0 = summaryFragment;
        int i = CafSummaryFragment.DEFAULT_INT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Clicks do nothing while no billing proof URI is stored, so the preview can only open
        // once an image exists. Past this guard, the fragment's view is still required, because a
        // null lookup fails the not-null check.
        if (this$0.mBillingProofUri != null) {
            Context context = this$0.getContext();
            View view2 = this$0.getView();
            View findViewById = view2 == null ? null : view2.findViewById(R.id.billingDisplayImage);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "billingDisplayImage");
            new ImagePreviewDialog(context, findViewById, this$0.mBillingProofUri, null);
        }
    }
}
