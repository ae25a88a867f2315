/*
 * Click handler that opens the camera wrapper screen from the fragment it holds and asks for a
 * result, so the reply comes back to that fragment under request code 208.
 */
package app.selsazo.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoDetailsFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CameraLaunchListener implements View.OnClickListener {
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
        // Throws if the held fragment is null, before its activity is read.
        Intrinsics.checkNotNullParameter(selsaZoDetailsFragment, "this$0");
        FragmentActivity activity = selsaZoDetailsFragment.getActivity();
        new CameraWrapperActivity();
        // Request code 208 tells this reply apart from the 206 used by the camera-mode listener.
        selsaZoDetailsFragment.startActivityForResult(new Intent(activity, CameraWrapperActivity.class), 208);
    }

    public CameraLaunchListener(SelsaZoDetailsFragment selsaZoDetailsFragment) {
        this.fragment = selsaZoDetailsFragment;
    }
}
