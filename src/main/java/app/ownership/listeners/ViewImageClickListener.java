/*
 * Opens an image preview for the captured visa image on the ownership form. It passes the
 * fragment's context, the visa display view and the stored visaImageUri to ImagePreviewDialog.
 */
package app.ownership.listeners;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;

import app.camera.ImagePreviewDialog;

public final class ViewImageClickListener implements View.OnClickListener {
    public final OwnershipFragment fragment;

    public ViewImageClickListener(OwnershipFragment ownershipFragment) {
        this.fragment = ownershipFragment;
    }

    @Override
    public final void onClick(View view) {
        OwnershipFragment fragment = this.fragment;
        Context context = fragment.getContext();
        View root = fragment.getView();
        View visaDisplayImage;
        // If the fragment has no view yet, or no longer has one, a null display view is passed on
        // rather than stopping the click.
        if (root == null) {
            visaDisplayImage = null;
        } else {
            visaDisplayImage = root.findViewById(R.id.visaDisplayImage);
        }
        // visaImageUri is read at click time, so the preview uses whatever image the fragment last
        // stored.
        Uri visaImageUri = fragment.visaImageUri;
        // The listener keeps no reference to the new dialog, and its fourth argument is passed as
        // null.
        new ImagePreviewDialog(context, visaDisplayImage, visaImageUri, null);
    }
}
