/*
 * Starts CameraWrapperActivity for a result under request code 203 when its view is clicked, and
 * the intent carries no cameraModeType extra. The fragment's 203 flag is not changed here, unlike
 * the dialog path. The result returns to the fragment's onActivityResult with code 203.
 */
package app.disconnection.viewstate;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisConnectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraRequest203Listener implements android.view.View.OnClickListener {
    public final DisConnectionFragment fragment;

    @Override
    public final void onClick(android.view.View view) {
        int initialValue = DisConnectionFragment.initialValue3;
        DisConnectionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity fragmentActivity = fragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(fragmentActivity, CameraWrapperActivity.class);
        fragment.startActivityForResult(intent, 203);
    }

    public CameraRequest203Listener(DisConnectionFragment disConnectionFragment) {
        super();
        this.fragment = disConnectionFragment;
    }


}
