/*
 * Opens a preview dialog for the visa image held by the summary fragment when the attached view is
 * clicked. Nothing happens until the fragment has a visaImageUri; once it does, the fragment's
 * context, its visaDisplayImage view and that URI are handed to a new ImagePreviewDialog.
 */
package app.customerservice.reregistration.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

import app.camera.ImagePreviewDialog;

import kotlin.jvm.internal.Intrinsics;

public final class VisaClickListener implements View.OnClickListener {

    public final OtherServiceSummaryFragment fragment;

    public VisaClickListener(OtherServiceSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OtherServiceSummaryFragment this$0 = this.fragment;
        int i = OtherServiceSummaryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // With no captured visa image URI the click is ignored and no dialog is built.
        if (this$0.visaImageUri != null) {
            Context context = this$0.getContext();
            View root = this$0.getView();
            // If the fragment has no root view this yields null, and the check below then throws
            // instead of passing null to the dialog.
            View visaImage = root == null ? null : root.findViewById(R.id.visaDisplayImage);
            Intrinsics.checkNotNullExpressionValue(visaImage, "visaDisplayImage");
            Uri visaImageUri = this$0.visaImageUri;
            // The dialog object is created but not kept, and the last argument is passed as null.
            new ImagePreviewDialog(context, visaImage, visaImageUri, null);
        }
    }
}
