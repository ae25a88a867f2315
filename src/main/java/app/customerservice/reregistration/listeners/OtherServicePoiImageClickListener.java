/*
 * Builds an ImagePreviewDialog for the POI front image on OtherServiceSummaryFragment, using the
 * fragment's poiFrontImageUri as the source.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.camera.ImagePreviewDialog;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

public final class OtherServicePoiImageClickListener implements View.OnClickListener {
    public final OtherServiceSummaryFragment fragment;

    public OtherServicePoiImageClickListener(OtherServiceSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final OtherServiceSummaryFragment this$0 = fragment;
        int DEFAULT_VALUE = OtherServiceSummaryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Both the anchor view and URI are looked up at click time; a missing fragment view gives
        // a null anchor, and the URI is passed without the null check the billing listener makes.
        new ImagePreviewDialog(this$0.getContext(), this$0.getView() == null ? null : this$0.getView().findViewById(R.id.ivPOIFrontImage),
                this$0.poiFrontImageUri, null);
    }
}
