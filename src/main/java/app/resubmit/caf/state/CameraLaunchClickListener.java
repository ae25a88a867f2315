/*
 * Opens the camera screen from the resubmit details fragment when the bound view is clicked, and
 * asks for a result back.
 */
package app.resubmit.caf.state;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraLaunchClickListener implements View.OnClickListener {
    public final ResubmitCafDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(activity, CameraWrapperActivity.class);
        // Mode value 2 is passed under the key cameraModeType; the request code 202 must match
        // what the fragment checks in onActivityResult to receive this result.
        intent.putExtra("cameraModeType", 2);
        fragment.startActivityForResult(intent, 202);
    }

    public CameraLaunchClickListener(ResubmitCafDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
