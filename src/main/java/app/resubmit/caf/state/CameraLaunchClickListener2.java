/*
 * Opens the camera screen when a view is clicked, starting CameraWrapperActivity from the held
 * fragment with request code 208 and no extras.
 */
package app.resubmit.caf.state;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

public final class CameraLaunchClickListener2 implements View.OnClickListener {
    public final ResubmitCafDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        new CameraWrapperActivity();
        // The launch goes through the fragment rather than its activity, so the result returns to
        // the fragment's onActivityResult under code 208.
        fragment.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 208);
    }

    public CameraLaunchClickListener2(ResubmitCafDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
