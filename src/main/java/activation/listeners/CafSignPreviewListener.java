/*
 * Opens a preview dialog of the customer's signature when the summary screen's signature image is
 * clicked. The dialog is anchored to ivCustomerSignImage and shows the signature URI stored in the
 * fragment's cafDetailsUIModel.
 */
package activation.listeners;

import android.content.Context;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

import app.camera.ImagePreviewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CafSignPreviewListener implements View.OnClickListener {
    public final CafSummaryFragment fragment;

    public CafSignPreviewListener(CafSummaryFragment cafSummaryFragment) {
        this.fragment = cafSummaryFragment;
    }

    @Override
    public final void onClick(View it) {
        CafSummaryFragment fragment = this.fragment;
        int i = CafSummaryFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.getContext();
        View view = fragment.getView();
        View findViewById = view == null ? null : view.findViewById(R.id.ivCustomerSignImage);
        // Throws if the fragment has no view or the image view is missing, so the click must
        // arrive while the layout is attached.
        Intrinsics.checkNotNullExpressionValue(findViewById, "ivCustomerSignImage");
        CafDetailsUIModel cafDetailsUIModel = fragment.cafDetailsUIModel;
        // An unset cafDetailsUIModel ends in an uninitialized-property exception instead of an
        // empty preview.
        if (cafDetailsUIModel != null) {
            new ImagePreviewDialog(context, findViewById, cafDetailsUIModel.signatureDetails.customerSignUri, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cafDetailsUIModel");
            throw null;
        }
    }
}
