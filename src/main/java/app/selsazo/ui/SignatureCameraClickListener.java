/*
 * Launches the camera wrapper activity for a result when the bound view is clicked, so the result
 * comes back to the signature fragment under request code 205.
 */
package app.selsazo.ui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoSignatureFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;

public final class SignatureCameraClickListener implements android.view.View.OnClickListener {
    public final SelsaZoSignatureFragment fragment;

    public SignatureCameraClickListener(SelsaZoSignatureFragment fragment){
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View it) {
        FragmentActivity activity = fragment.getActivity();
        // This instance is discarded; the launch uses only the intent built on the next line.
        new CameraWrapperActivity();
        fragment.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 205);
    }

}
