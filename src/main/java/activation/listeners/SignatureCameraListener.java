/*
 * Opens CameraWrapperActivity for a result when the signature camera control is clicked.
 */
package activation.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSignatureFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignatureCameraListener implements View.OnClickListener {
    public final CafSignatureFragment fragment;

    public SignatureCameraListener(CafSignatureFragment cafSignatureFragment) {
        this.fragment = cafSignatureFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int i = CafSignatureFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        new CameraWrapperActivity();
        // Started through the fragment, so the result comes back to this fragment's
        // onActivityResult with request code 204, which that handler must match.
        fragment.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 204);
    }
}
