/*
 * Starts CameraWrapperActivity for a result under request code 209 when its view is clicked, and
 * the intent carries no extras. The dialog path for 209 in CameraModeDialogListener does add
 * cameraModeType 2, so the two entry points launch the activity with different intents. The result
 * returns to the fragment with code 209.
 */
package app.disconnection.viewstate;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisConnectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraRequest209Listener implements android.view.View.OnClickListener {
    public final DisConnectionFragment fragment;

    @Override
    public final void onClick(android.view.View view) {
        int initialValue = DisConnectionFragment.initialValue3;
        DisConnectionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity fragmentActivity = fragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(fragmentActivity, CameraWrapperActivity.class);
        fragment.startActivityForResult(intent, 209);
    }

    public CameraRequest209Listener(DisConnectionFragment disConnectionFragment) {
        super();
        this.fragment = disConnectionFragment;
    }


}
