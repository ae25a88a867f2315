/*
 * Opens a preview of the customer's signature when clicked. It finds the ivCustomerSignImage view
 * in the fragment's view and reads the signature Uri from the KycDetails in the fragment's
 * kycDetailsUIModel. It then passes both, with the fragment's context, to ImagePreviewDialog.
 */
package app.customerservice.reregistration.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.camera.ImagePreviewDialog;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

public final class CustomerSignatureClickListener implements View.OnClickListener {
    public final OtherServiceSummaryFragment fragment;

    public CustomerSignatureClickListener(final OtherServiceSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        OtherServiceSummaryFragment fragment = this.fragment;
        Context context = fragment.getContext();
        View root = fragment.getView();
        // If the fragment has no view yet, or the id is not in its layout, the Kotlin null check
        // on the next line throws before any dialog is built.
        View ivCustomerSignImage = root == null ? null : root.findViewById(R.id.ivCustomerSignImage);
        Intrinsics.checkNotNullExpressionValue(ivCustomerSignImage, "ivCustomerSignImage");
        KycDetailsUIModel uiModel = fragment.kycDetailsUIModel;
        // kycDetailsUIModel must be set before the first click. Otherwise an
        // UninitializedPropertyAccessException is thrown.
        if (uiModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("kycDetailsUIModel");
        }

        Uri customerSignUri = uiModel.kycDetails.customerSigUri;
        new ImagePreviewDialog(context, ivCustomerSignImage, customerSignUri, null);
    }
}
