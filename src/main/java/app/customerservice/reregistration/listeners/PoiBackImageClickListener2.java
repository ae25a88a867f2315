/*
 * Opens a preview of the back-side POI image on the KYC form. On a tap it finds ivPOIBackImage in
 * KycFragment's view and builds an ImagePreviewDialog with it and the fragment's poiBackImageUri.
 */
package app.customerservice.reregistration.listeners;

import android.content.Context;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

import app.camera.ImagePreviewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PoiBackImageClickListener2 implements View.OnClickListener {
    public final KycFragment fragment;

    public PoiBackImageClickListener2(KycFragment kycFragment) {
        this.fragment = kycFragment;
    }

    @Override
    public final void onClick(View view) {
        KycFragment kycFragment = this.fragment;
        int i = KycFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(kycFragment, "this$0");
        Context context = kycFragment.getContext();
        View view2 = kycFragment.getView();
        // A missing view or id leaves this null, and the following check throws before any dialog
        // is built.
        View poiBackImage = view2 == null ? null : view2.findViewById(R.id.ivPOIBackImage);
        Intrinsics.checkNotNullExpressionValue(poiBackImage, "ivPOIBackImage");
        // The URI is read at click time, so the preview uses whatever poiBackImageUri holds now;
        // the dialog object is not kept.
        new ImagePreviewDialog(context, poiBackImage, kycFragment.poiBackImageUri, null);
    }
}
