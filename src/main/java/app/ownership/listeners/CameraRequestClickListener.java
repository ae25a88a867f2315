/*
 * Dialog button handler that starts CameraWrapperActivity for the request code it was built with.
 * It sets the fragment flags tied to that code before launch, so they are in place when the result
 * comes back under the same code.
 */
package app.ownership.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CameraRequestClickListener implements DialogInterface.OnClickListener {
    public final OwnershipFragment fragment;
    public final int requestCode;

    public CameraRequestClickListener(OwnershipFragment ownershipFragment, int requestCode) {
        this.fragment = ownershipFragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        OwnershipFragment ownershipFragment = this.fragment;
        int requestCode = this.requestCode;
        int stable = OwnershipFragment.$stable;
        Intrinsics.checkNotNullParameter(ownershipFragment, "this$0");
        FragmentActivity activity = ownershipFragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(activity, CameraWrapperActivity.class);
        // Code 202 adds cameraModeType 2 and sets the POI front flag. Code 203 sets only the POI
        // back flag and adds no extra. Code 209 adds the extra only, and any other code launches
        // with neither.
        if (requestCode == 202) {
            intent.putExtra("cameraModeType", 2);
            ownershipFragment.setPoiFrontImage(true);
        } else if (requestCode == 203) {
            ownershipFragment.setPoiBackImage(true);
        } else if (requestCode == 209) {
            intent.putExtra("cameraModeType", 2);
        }
        // The request code passes through unchanged, so a listener built with 203 gets its result
        // back as 203.
        ownershipFragment.startActivityForResult(intent, requestCode);
    }
}
