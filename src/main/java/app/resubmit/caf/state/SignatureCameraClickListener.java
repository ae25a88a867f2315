/*
 * Launches CameraWrapperActivity for a result from a click on the resubmit signature fragment,
 * with no extras and request code 205.
 */
package app.resubmit.caf.state;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitSignatureFragment;

public final class SignatureCameraClickListener implements View.OnClickListener {
    public final ResubmitSignatureFragment fragment;

    public SignatureCameraClickListener(ResubmitSignatureFragment resubmitSignatureFragment) {
        this.fragment = resubmitSignatureFragment;
    }

    public final void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        new CameraWrapperActivity();
        // Started through the fragment, so the captured result returns to the fragment's
        // onActivityResult under request code 205.
        fragment.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 205);
    }
}
