/*
 * Opens an ImagePreviewDialog for the POI front image when clicked, using the fragment's context,
 * its ivPOIFrontImage view and the poiFrontImageUri field.
 */
package app.ownership.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;

import app.camera.ImagePreviewDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PoiFrontImageClickListener implements View.OnClickListener {
    public final OwnershipFragment fragment;

    public PoiFrontImageClickListener(OwnershipFragment ownershipFragment) {
        this.fragment = ownershipFragment;
    }

    @Override
    public final void onClick(View view) {
        OwnershipFragment ownershipFragment = this.fragment;
        int stable = OwnershipFragment.$stable;
        Intrinsics.checkNotNullParameter(ownershipFragment, "this$0");
        // The view argument is null when the fragment has no view. The URI is read at click time,
        // so an image captured after setup is the one passed.
        new ImagePreviewDialog(ownershipFragment.getContext(), ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.ivPOIFrontImage), ownershipFragment.poiFrontImageUri, null);
    }
}
