/*
 * Click handler that launches CameraWrapperActivity from a SelsaZoDetailsFragment and waits for a
 * result.
 */
package app.selsazo.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoDetailsFragment;
import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;

public final class CameraLaunchClickListener implements View.OnClickListener {
    public final SelsaZoDetailsFragment fragment;

    public CameraLaunchClickListener(SelsaZoDetailsFragment selsaZoDetailsFragment) {
        this.fragment = selsaZoDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // The fragment must be attached for getActivity to supply the context that the Intent
        // needs.
        FragmentActivity activity = fragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(activity, CameraWrapperActivity.class);
        intent.putExtra("cameraModeType", 2);
        // Starting through the fragment rather than the activity routes the result to this
        // fragment's onActivityResult, where request code 209 must be matched.
        fragment.startActivityForResult(intent, 209);
    }
}
