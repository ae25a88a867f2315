/*
 * Click handler that checks the fragment's permission group and either goes on at once or asks the
 * system for the permissions.
 */
package activation.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CafPermissionClickListener implements View.OnClickListener {
    public final CafFragment fragment;

    public CafPermissionClickListener(CafFragment cafFragment) {
        this.fragment = cafFragment;
    }

    @Override
    public final void onClick(View view) {
        CafFragment cafFragment = this.fragment;
        int i = CafFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(cafFragment, "this$0");
        // Both paths use request code 1234; when the prompt is shown, its result comes back
        // through the activity's permission callback under that same code.
        if (cafFragment.checkGroupPermissions(cafFragment.permissionLists)) {
            cafFragment.onPermissionsGranted(1234);
        } else {
            ActivityCompat.requestPermissions(cafFragment.requireActivity(), cafFragment.permissionLists, 1234);
        }
    }
}
