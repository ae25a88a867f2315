/*
 * Opens a preview dialog for the billing-proof image when clicked, taking both the target view and
 * the image Uri from the owning CafFragment at click time, so an image captured after the listener
 * was made is still the one shown.
 */
package activation.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

import app.camera.ImagePreviewDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BillingImageClickListener implements View.OnClickListener {
    public final CafFragment fragment;

    public BillingImageClickListener(CafFragment cafFragment) {
        this.fragment = cafFragment;
    }

    @Override
    public final void onClick(View view) {
        CafFragment cafFragment = this.fragment;
        int i = CafFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(cafFragment, "this$0");
        Context context = cafFragment.getContext();
        View rootView = cafFragment.getView();
        // The view is looked up on every click and not cached; if the fragment has no view yet,
        // the null result makes the check below throw instead of opening a dialog.
        View billingDisplayImage = rootView == null ? null : rootView.findViewById(R.id.billingDisplayImage);
        Intrinsics.checkNotNullExpressionValue(billingDisplayImage, "billingDisplayImage");
        Uri billingProofUri = cafFragment.billingProofUri;
        new ImagePreviewDialog(context, billingDisplayImage, billingProofUri, null);
    }
}
