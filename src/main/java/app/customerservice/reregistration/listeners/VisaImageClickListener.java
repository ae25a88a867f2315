/*
 * Opens a preview of the visa photo on tap. It looks up visaDisplayImage in KycFragment's view and
 * builds an ImagePreviewDialog from it and the fragment's visaImageUri.
 */
package app.customerservice.reregistration.listeners;

import android.content.Context;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

import app.camera.ImagePreviewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class VisaImageClickListener implements View.OnClickListener {
    public final KycFragment fragment;

    public VisaImageClickListener(KycFragment kycFragment) {
        this.fragment = kycFragment;
    }

    @Override
    public final void onClick(View view) {
        KycFragment kycFragment = this.fragment;
        int i = KycFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(kycFragment, "this$0");
        Context context = kycFragment.getContext();
        View view2 = kycFragment.getView();
        View visaDisplayImage = view2 == null ? null : view2.findViewById(R.id.visaDisplayImage);
        // If the fragment has no view or the id is absent, this check throws and no preview opens.
        Intrinsics.checkNotNullExpressionValue(visaDisplayImage, "visaDisplayImage");
        // A new dialog is built on every tap from the context and the current visaImageUri, and it
        // is not stored.
        new ImagePreviewDialog(context, visaDisplayImage, kycFragment.visaImageUri, null);
    }
}
