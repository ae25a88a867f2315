/*
 * On click, starts CameraWrapperActivity from the fragment with request code 204. The result
 * therefore comes back to the fragment's onActivityResult under 204. The customer camera listener
 * uses 205, so the two launches can be told apart by request code.
 */
package app.brinelor.capture;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.brinelor.CaptureSignatureFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RetailerCameraClickListener implements View.OnClickListener {
    public final CaptureSignatureFragment fragment;

    @Override
    public final void onClick(View view) {
        CaptureSignatureFragment fragment = this.fragment;
        int defaultCode = CaptureSignatureFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The host activity supplies the Intent's context.
        FragmentActivity activity = fragment.getActivity();
        new CameraWrapperActivity();
        // startActivityForResult is called on the fragment rather than the activity, so the
        // fragment itself receives the result.
        fragment.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 204);
    }

    public RetailerCameraClickListener(CaptureSignatureFragment fragment) {
        this.fragment = fragment;
    }
}
