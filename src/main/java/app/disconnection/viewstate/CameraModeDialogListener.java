/*
 * Handles a dialog button by launching CameraWrapperActivity for a result. The stored request code
 * decides what goes into the launch intent and which request flag on the fragment is raised. The
 * result comes back to the fragment under the same code passed to startActivityForResult, so the
 * flag set here is already in place when it arrives.
 */
package app.disconnection.viewstate;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisConnectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraModeDialogListener implements android.content.DialogInterface.OnClickListener {
    public final DisConnectionFragment fragment;
    /**
     * Request code chosen when the dialog was built; also the code the camera result returns with.
     */
    public final int requestCode;

    @Override
    public final void onClick(android.content.DialogInterface dialogInterface, int i) {
        DisConnectionFragment fragment = this.fragment;
        int requestCode = this.requestCode;
        int initialValue = DisConnectionFragment.initialValue3;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity fragmentActivity = fragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(fragmentActivity, CameraWrapperActivity.class);
        // 202 adds cameraModeType 2 and sets the 202 flag. 203 sets the 203 flag and adds no
        // extra. 209 adds cameraModeType 2 only. Any other code launches with neither. For
        // example, 209 yields an intent carrying cameraModeType=2 and leaves both flags as they
        // were.
        if (requestCode != 202) {
            if (requestCode == 203) {
                fragment.setRequest203Flag(true);
            } else {
                if (requestCode == 209) {
                    intent.putExtra("cameraModeType", 2);
                }
            }
        } else {
            intent.putExtra("cameraModeType", 2);
            fragment.setRequest202Flag(true);
        }
        fragment.startActivityForResult(intent, requestCode);
    }

    public CameraModeDialogListener(DisConnectionFragment disConnectionFragment, int i) {
        super();
        this.fragment = disConnectionFragment;
        this.requestCode = i;
    }


}
