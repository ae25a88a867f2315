/*
 * Makes sure the fragment's permission list is granted before going on. If the permissions are
 * already held it continues at once; otherwise it asks the system for them.
 */
package app.ownership.listeners;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;

public final class PermissionClickListener implements View.OnClickListener {
    public final OwnershipFragment fragment;

    public PermissionClickListener(OwnershipFragment ownershipFragment) {
        this.fragment = ownershipFragment;
    }

    @Override
    public final void onClick(View view) {
        OwnershipFragment fragment = this.fragment;
        // If every permission in permissionLists is already granted, the fragment's
        // onPermissionsGranted runs directly and no system prompt appears.
        if (fragment.checkGroupPermissions(fragment.permissionLists)) {
            fragment.onPermissionsGranted(1234);
        } else {
            // This uses the same code 1234 as the direct path above, so both ways of getting the
            // permissions carry one request code.
            ActivityCompat.requestPermissions(fragment.requireActivity(), fragment.permissionLists, 1234);
        }
    }
}
