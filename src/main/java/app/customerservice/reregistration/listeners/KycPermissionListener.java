/*
 * Makes sure the KYC fragment holds the permissions in its permissionLists before it goes on. If
 * checkGroupPermissions reports them granted, it calls onPermissionsGranted at once; otherwise it
 * asks the system for them.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

import kotlin.jvm.internal.Intrinsics;

public final class KycPermissionListener implements View.OnClickListener {
    public final KycFragment fragment;

    public KycPermissionListener(KycFragment kycFragment) {
        this.fragment = kycFragment;
    }

    @Override
    public final void onClick(View view) {
        KycFragment kycFragment = this.fragment;
        int i = KycFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(kycFragment, "this$0");
        if (kycFragment.checkGroupPermissions(kycFragment.permissionLists)) {
            kycFragment.onPermissionsGranted(1234);
        } else {
            // The request goes through the host activity with code 1234, the same code passed to
            // onPermissionsGranted in the granted branch.
            ActivityCompat.requestPermissions(kycFragment.requireActivity(), kycFragment.permissionLists, 1234);
        }
    }
}
