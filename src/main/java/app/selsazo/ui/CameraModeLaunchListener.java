/*
 * Click handler that opens the camera wrapper screen from the held fragment with camera mode 2 and
 * asks for a result under request code 206.
 */
package app.selsazo.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoDetailsFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraModeLaunchListener implements View.OnClickListener {
    /**
     * The fragment that starts the camera and receives its result; it is set once, in the
     * constructor.
     */
    public final SelsaZoDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        SelsaZoDetailsFragment selsaZoDetailsFragment = this.fragment;
        // Reading the static field makes sure the fragment class is initialised.
        int i = SelsaZoDetailsFragment.initTrigger;
        Intrinsics.checkNotNullParameter(selsaZoDetailsFragment, "this$0");
        FragmentActivity activity = selsaZoDetailsFragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(activity, CameraWrapperActivity.class);
        // Only this listener adds the mode extra; the plain camera listener sends none.
        intent.putExtra("cameraModeType", 2);
        // Request code 206, not the plain listener's 208, keeps results from this launch apart
        // from that listener's results.
        selsaZoDetailsFragment.startActivityForResult(intent, 206);
    }

    public CameraModeLaunchListener(SelsaZoDetailsFragment selsaZoDetailsFragment) {
        this.fragment = selsaZoDetailsFragment;
    }
}
