/*
 * Opens an image preview of the billing proof when the bound view is clicked. It reads the URI the
 * fragment holds and passes it, with the fragment's billing image view, to ImagePreviewDialog.
 */
package app.resubmit.caf.state;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

import app.camera.ImagePreviewDialog;

public final class BillingImageClickListener implements View.OnClickListener {
    public final ResubmitCafDetailsFragment fragment;

    public BillingImageClickListener(final ResubmitCafDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Clicks before a billing proof URI is set do nothing.
        if (fragment.mBillingProofUri != null) {
            Context context = fragment.getContext();
            View root = fragment.getView();
            View billingDisplayImage;
            // Before the fragment's view exists, getView returns null, so the dialog gets a null
            // view instead of the lookup failing.
            if (root == null) {
                billingDisplayImage = null;
            } else {
                billingDisplayImage = root.findViewById(R.id.billingDisplayImage);
            }
            Uri billingImageUri = fragment.mBillingProofUri;
            new ImagePreviewDialog(context, billingDisplayImage, billingImageUri, null);
        }
    }
}
