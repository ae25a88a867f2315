/*
 * Summary-screen click handler that previews the POI back image, anchored on its image view and
 * using the fragment's stored back image URI.
 */
package activation.listeners;

import android.content.Context;
import android.view.View;

import app.camera.ImagePreviewDialog;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

public final class CafSummaryPoiBackClickListener implements View.OnClickListener {

    public final CafSummaryFragment summaryFragment;

    public CafSummaryPoiBackClickListener(CafSummaryFragment summaryFragment) {
        this.summaryFragment = summaryFragment;
    }


    @Override
    public final void onClick(View view) {
        CafSummaryFragment this$0 = summaryFragment;
        int i2 = CafSummaryFragment.DEFAULT_INT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // With no back image URI the click is ignored. The front-image handler has no such guard
        // and opens the dialog on every click.
        if (this$0.mPoiBackImageUri != null) {
            Context context = this$0.getContext();
            View view2 = this$0.getView();
            View findViewById = view2 == null ? null : view2.findViewById(R.id.ivPOIBackImage);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "ivPOIBackImage");
            new ImagePreviewDialog(context, findViewById, this$0.mPoiBackImageUri, null);
        }
    }
}
