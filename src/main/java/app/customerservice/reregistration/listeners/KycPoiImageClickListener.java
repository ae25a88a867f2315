/*
 * Builds an ImagePreviewDialog for KycFragment's POI front image view with the fragment's
 * poiFrontImageUri, read at each click so the newest stored value is used.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.camera.ImagePreviewDialog;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

public final class KycPoiImageClickListener implements View.OnClickListener {
    public final KycFragment kycFragment;

    public KycPoiImageClickListener(KycFragment kycFragment) {
        this.kycFragment = kycFragment;
    }

    @Override
    public final void onClick(View view) {
        final KycFragment this$0 = kycFragment;
        int DEFAULT_VALUE = KycFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // If the fragment's view is gone, null is passed in place of ivPOIFrontImage; the URI is
        // passed with no null check.
        new ImagePreviewDialog(this$0.getContext(), this$0.getView() == null ? null : this$0.getView().findViewById(R.id.ivPOIFrontImage),
                this$0.poiFrontImageUri, null);
    }
}
