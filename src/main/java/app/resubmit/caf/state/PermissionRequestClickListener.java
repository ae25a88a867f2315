/*
 * On click, checks the fragment's permissions array. If hasPermissions reports them held, it calls
 * onPermissionsGranted directly; otherwise it asks the system for them.
 */
package app.resubmit.caf.state;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final ResubmitCafDetailsFragment fragment;

    @Override
    public final void onClick(View view) {
        ResubmitCafDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.hasPermissions(fragment.permissions)) {
            fragment.onPermissionsGranted(1234);
        } else {
            // The request is made on the host activity with code 1234, the same code passed to
            // onPermissionsGranted, so both paths carry one code.
            ActivityCompat.requestPermissions(fragment.requireActivity(), fragment.permissions, 1234);
        }
    }

    public PermissionRequestClickListener(ResubmitCafDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
