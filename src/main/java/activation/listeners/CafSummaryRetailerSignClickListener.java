/*
 * Opens a preview of the retailer signature on the summary screen. The URI comes from the
 * signature details inside the fragment's CAF details model.
 */
package activation.listeners;

import android.content.Context;
import android.view.View;

import app.camera.ImagePreviewDialog;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

public final class CafSummaryRetailerSignClickListener implements View.OnClickListener {

    public final CafSummaryFragment summaryFragment;

    public CafSummaryRetailerSignClickListener(CafSummaryFragment summaryFragment) {
        this.summaryFragment = summaryFragment;
    }


    @Override
    public final void onClick(View view) {
        CafSummaryFragment this$0 = summaryFragment;
        int i2 = CafSummaryFragment.DEFAULT_INT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.getContext();
        View view2 = this$0.getView();
        View findViewById = view2 == null ? null : view2.findViewById(R.id.ivRetailerSignImage);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "ivRetailerSignImage");
        CafDetailsUIModel cafDetailsUIModel = this$0.cafDetailsUIModel;
        // The details model is a late-initialised property. If it has not been set yet, reading it
        // throws the uninitialized-property exception named after it. The trailing throw null only
        // satisfies Java's flow rules, since that call never returns.
        if (cafDetailsUIModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cafDetailsUIModel");
            throw null;
        }
        new ImagePreviewDialog(context, findViewById, cafDetailsUIModel.signatureDetails.retailerSigUri, null);
    }
}
