/*
 * Builds an ImagePreviewDialog for KycFragment's billing display image, using the fragment's
 * customerImageUri as the image source.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.camera.ImagePreviewDialog;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

public final class KycBillingImageClickListener implements View.OnClickListener {
    public final KycFragment kycFragment;

    public KycBillingImageClickListener(KycFragment kycFragment) {
        this.kycFragment = kycFragment;
    }

    @Override
    public final void onClick(View view) {
        final KycFragment this$0 = kycFragment;
        int DEFAULT_VALUE = KycFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The URI is read at click time and passed without a null check; when the fragment has no
        // view, null is passed in place of the billing image view.
        new ImagePreviewDialog(this$0.getContext(), this$0.getView() == null ? null :
                this$0.getView().findViewById(R.id.billingDisplayImage), this$0.customerImageUri,
                null);
    }
}
