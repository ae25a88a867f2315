/*
 * Opens an image preview of the billing proof when the bound view is clicked, and does nothing
 * until the details fragment holds a billing proof URI.
 */
package app.selsazo.ui;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import app.camera.ImagePreviewDialog;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoDetailsFragment;

public final class BillingImageClickListener implements android.view.View.OnClickListener {
    public final SelsaZoDetailsFragment fragment;

    public BillingImageClickListener(SelsaZoDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View it) {
        // Clicks before a billing proof URI exists are ignored.
        if (fragment.getMBillingProofUri() != null) {
            Context context = fragment.getContext();
            View root = fragment.getView();
            View billingDisplayImage;
            // When the fragment has no view yet, the dialog gets a null anchor view instead of the
            // displayed image.
            if (root == null) {
                billingDisplayImage = null;
            } else {
                billingDisplayImage = root.findViewById(R.id.billingDisplayImage);
            }
            Uri uri = fragment.getMBillingProofUri();
            // The dialog is not kept after it is built.
            new ImagePreviewDialog(context, billingDisplayImage, uri, null);
        }
    }
}
