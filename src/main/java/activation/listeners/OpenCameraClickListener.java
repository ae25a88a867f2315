/*
 * Starts CameraWrapperActivity for a result from the fragment, with the extra cameraModeType set
 * to 2 and request code 202.
 */
package activation.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenCameraClickListener implements View.OnClickListener {
    public final CafFragment fragment;

    public OpenCameraClickListener(CafFragment cafFragment) {
        this.fragment = cafFragment;
    }

    @Override
    public final void onClick(View view) {
        CafFragment cafFragment = this.fragment;
        int i = CafFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(cafFragment, "this$0");
        FragmentActivity activity = cafFragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(activity, CameraWrapperActivity.class);
        intent.putExtra("cameraModeType", 2);
        // Starting it through the fragment sends the result to the fragment's onActivityResult
        // under code 202, the same code CafDialogClickListener maps to setPoiFrontImage.
        cafFragment.startActivityForResult(intent, 202);
    }
}
