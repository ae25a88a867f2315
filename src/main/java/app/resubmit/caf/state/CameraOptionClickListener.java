/*
 * Handles a choice in a dialog by launching CameraWrapperActivity for the fragment. The request
 * code fixed at construction decides which intent extras are added and which capture flag is set
 * on the fragment, and the dialog is dismissed afterwards.
 */
package app.resubmit.caf.state;

import android.content.DialogInterface;
import android.content.Intent;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class CameraOptionClickListener implements DialogInterface.OnClickListener {
    public final ResubmitCafDetailsFragment fragment;
    public final int requestCode;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ResubmitCafDetailsFragment fragment = this.fragment;
        int requestCode = this.requestCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(activity, CameraWrapperActivity.class);
        // Code 202 adds cameraModeType 2 and sets the front flag, 203 sets only the back flag, and
        // 209 only adds the extra; any other code launches a plain intent.
        if (requestCode != 202) {
            if (requestCode != 203) {
                if (requestCode == 209) {
                    intent.putExtra("cameraModeType", 2);
                }
            } else {
                fragment.setBackCaptureRequested(true);
            }
        } else {
            intent.putExtra("cameraModeType", 2);
            fragment.setFrontCaptureRequested(true);
        }
        // The flags are already set when the launch happens, and the same code is reused, so the
        // result comes back tagged with it.
        fragment.startActivityForResult(intent, requestCode);
        dialogInterface.dismiss();
    }

    public CameraOptionClickListener(ResubmitCafDetailsFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }
}
