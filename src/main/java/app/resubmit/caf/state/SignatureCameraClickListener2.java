/*
 * Opens the camera wrapper activity from the signature fragment. The captured image comes back to
 * that fragment's onActivityResult under request code 204.
 */
package app.resubmit.caf.state;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitSignatureFragment;

public final class SignatureCameraClickListener2 implements View.OnClickListener {
    public final ResubmitSignatureFragment fragment;

    public SignatureCameraClickListener2(final ResubmitSignatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        FragmentActivity activity = fragment.getActivity();
        // Like the document capture, this adds no cameraModeType extra to the intent.
        fragment.startActivityForResult(new Intent(activity, new CameraWrapperActivity().getClass()), 204);
    }
}
