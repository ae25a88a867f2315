/*
 * Opens a preview of the POI front image on the summary screen, anchored on the front image view
 * and using the fragment's stored front image URI.
 */
package activation.listeners;

import android.content.Context;
import android.view.View;

import app.camera.ImagePreviewDialog;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

public final class CafSummaryPoiFrontClickListener implements View.OnClickListener {

    public final CafSummaryFragment summaryFragment;

    public CafSummaryPoiFrontClickListener(CafSummaryFragment summaryFragment) {
        this.summaryFragment = summaryFragment;
    }


    @Override
    public final void onClick(View view) {
        CafSummaryFragment this$0 = summaryFragment;
        int i = CafSummaryFragment.DEFAULT_INT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // There is no URI guard here. The dialog is built whenever the view lookup succeeds, and
        // the URI is passed along even when it is null. The view lookup still fails the not-null
        // check if the fragment has no view.
        Context context = this$0.getContext();
        View view2 = this$0.getView();
        View findViewById = view2 == null ? null : view2.findViewById(R.id.ivPOIFrontImage);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "ivPOIFrontImage");
        new ImagePreviewDialog(context, findViewById, this$0.mPoiFrontImageUri, null);
    }
}
