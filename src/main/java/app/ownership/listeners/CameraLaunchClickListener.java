/*
 * Launches CameraWrapperActivity for a result on click, with cameraModeType set to 2 and request
 * code 202. Because startActivityForResult is called on the fragment and not on its activity, the
 * result goes to the fragment's own result handling.
 */
package app.ownership.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraLaunchClickListener implements View.OnClickListener {
    public final OwnershipFragment fragment;

    public CameraLaunchClickListener(OwnershipFragment ownershipFragment) {
        this.fragment = ownershipFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int stable = OwnershipFragment.$stable;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(activity, CameraWrapperActivity.class);
        intent.putExtra("cameraModeType", 2);
        // Code 202 is also the code for which CameraRequestClickListener and
        // OwnershipDialogClickListener set the POI front flag, so a change here means a change
        // there too.
        fragment.startActivityForResult(intent, 202);
    }
}
