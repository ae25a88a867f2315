/*
 * Starts CameraWrapperActivity for a result under request code 202 when its view is clicked, with
 * the intent's cameraModeType extra set to 2. Unlike the dialog path in CameraModeDialogListener,
 * this click does not call setRequest202Flag. The fragment receives the result through its own
 * onActivityResult, keyed on 202.
 */
package app.disconnection.viewstate;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.camera.CameraWrapperActivity;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisConnectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraRequest202Listener implements android.view.View.OnClickListener {
    public final DisConnectionFragment fragment;

    @Override
    public final void onClick(android.view.View view) {
        int initialValue = DisConnectionFragment.initialValue3;
        DisConnectionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity fragmentActivity = fragment.getActivity();
        new CameraWrapperActivity();
        Intent intent = new Intent(fragmentActivity, CameraWrapperActivity.class);
        intent.putExtra("cameraModeType", 2);
        fragment.startActivityForResult(intent, 202);
    }

    public CameraRequest202Listener(DisConnectionFragment disConnectionFragment) {
        super();
        this.fragment = disConnectionFragment;
    }


}
