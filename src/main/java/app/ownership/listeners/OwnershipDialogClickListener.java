/*
 * Dialog button handler that sets the fragment's POI front flag for request code 202 or its back
 * flag for 203, then dismisses the dialog. Unlike CameraRequestClickListener it starts no camera,
 * and any other code only dismisses.
 */
package app.ownership.listeners;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OwnershipDialogClickListener implements DialogInterface.OnClickListener {
    public final int requestCode;
    public final OwnershipFragment fragment;

    public OwnershipDialogClickListener(int requestCode2, OwnershipFragment ownershipFragment) {
        this.requestCode = requestCode2;
        this.fragment = ownershipFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int requestCode = this.requestCode;
        OwnershipFragment ownershipFragment = this.fragment;
        int stable = OwnershipFragment.$stable;
        Intrinsics.checkNotNullParameter(ownershipFragment, "this$0");
        if (requestCode == 202) {
            ownershipFragment.setPoiFrontImage(true);
        } else if (requestCode == 203) {
            ownershipFragment.setPoiBackImage(true);
        }
        // Dismissal runs for every code, so the dialog closes even when no flag was set.
        dialogInterface.dismiss();
    }
}
