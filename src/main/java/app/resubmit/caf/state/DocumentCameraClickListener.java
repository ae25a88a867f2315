/*
 * Opens the camera wrapper activity from the fragment for a document photo. The result returns
 * under request code 203, the code the dialog listeners map to the document image.
 */
package app.resubmit.caf.state;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

public final class DocumentCameraClickListener implements View.OnClickListener {
    public final ResubmitCafDetailsFragment fragment;

    public DocumentCameraClickListener(final ResubmitCafDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        FragmentActivity activity = fragment.getActivity();
        // No cameraModeType extra is set here, unlike the CAF capture listener, which passes mode
        // 2.
        fragment.startActivityForResult(new Intent(activity, new CameraWrapperActivity().getClass()), 203);
    }
}
