/*
 * Opens the camera screen from the signature fragment by launching CameraWrapperActivity for a
 * result with request code 204.
 */
package app.selsazo.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoSignatureFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CameraLaunchClickListener2 implements View.OnClickListener {
    public final SelsaZoSignatureFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int defaultCode = SelsaZoSignatureFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        new CameraWrapperActivity();
        // Request code 204 is what identifies this launch when the fragment's activity-result
        // callback is later invoked.
        fragment.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 204);
    }

    public CameraLaunchClickListener2(SelsaZoSignatureFragment selsaZoSignatureFragment) {
        this.fragment = selsaZoSignatureFragment;
    }
}
