/*
 * On click, asks the fragment's checkGroupPermissions whether its permissions array is granted. If
 * so, it calls onPermissionsGranted(1234) at once. Otherwise it asks the system via
 * ActivityCompat.requestPermissions with the same code 1234, so both paths carry one request code.
 */
package app.disconnection.viewstate;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisConnectionFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestListener implements android.view.View.OnClickListener {
    public final DisConnectionFragment fragment;

    @Override
    public final void onClick(android.view.View view) {
        int initialValue = DisConnectionFragment.initialValue3;
        DisConnectionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.checkGroupPermissions(fragment.permissions)) {
            fragment.onPermissionsGranted(1234);
        } else {
            // requireActivity throws if the fragment is detached. Because the request is made on
            // the activity, the system delivers the answer to the activity's
            // onRequestPermissionsResult.
            FragmentActivity fragmentActivity = fragment.requireActivity();
            ActivityCompat.requestPermissions(fragmentActivity, fragment.permissions, 1234);
        }
    }

    public PermissionRequestListener(DisConnectionFragment disConnectionFragment) {
        super();
        this.fragment = disConnectionFragment;
    }


}
