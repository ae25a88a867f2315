/*
 * Opens a preview of the billing proof image when the billing image view on
 * OtherServiceSummaryFragment is clicked, reading the URI from the fragment at click time.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.camera.ImagePreviewDialog;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

public final class BillingImageClickListener implements View.OnClickListener {
    public final OtherServiceSummaryFragment fragment;

    public BillingImageClickListener(OtherServiceSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final OtherServiceSummaryFragment this$0 = fragment;
        int DEFAULT_VALUE = OtherServiceSummaryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Nothing happens until a billing proof URI has been stored on the fragment, so clicks
        // made before that are ignored.
        if (this$0.billingProofImageUri != null) {
            new ImagePreviewDialog(this$0.getContext(), this$0.getView() == null ? null : this$0.getView().findViewById(R.id.billingDisplayImage),
                    this$0.billingProofImageUri, null);
        }
    }
}
