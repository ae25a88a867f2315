/*
 * Builds an ImagePreviewDialog for the retailer signature view on OtherServiceSummaryFragment,
 * taking the image URI from the fragment's KYC details model.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.camera.ImagePreviewDialog;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

public final class RetailerSignImageClickListener implements View.OnClickListener {
    public final OtherServiceSummaryFragment fragment;

    public RetailerSignImageClickListener(OtherServiceSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final OtherServiceSummaryFragment this$0 = fragment;
        int DEFAULT_VALUE = OtherServiceSummaryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The URI is read through kycDetailsUIModel.kycDetails at click time, so the model must be
        // set by then; a missing fragment view gives a null anchor.
        new ImagePreviewDialog(this$0.getContext(), this$0.getView() ==
                null ? null : this$0.getView().findViewById(R.id.ivRetailerSignImage),
                this$0.kycDetailsUIModel.kycDetails.retailerSigUri, null);
    }
}
