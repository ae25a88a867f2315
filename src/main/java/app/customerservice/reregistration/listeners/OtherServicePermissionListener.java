/*
 * Checks that OtherServiceSummaryFragment holds the permissions in its permissionLists. When
 * checkGroupPermissions returns true, it calls onPermissionsGranted(1234) straight away; otherwise
 * it asks for them through the host activity with the same code. KycPermissionListener follows the
 * same steps for KycFragment.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OtherServicePermissionListener implements View.OnClickListener {
    public final OtherServiceSummaryFragment fragment;

    public OtherServicePermissionListener(OtherServiceSummaryFragment otherServiceSummaryFragment) {
        this.fragment = otherServiceSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        OtherServiceSummaryFragment otherServiceSummaryFragment = this.fragment;
        int i = OtherServiceSummaryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(otherServiceSummaryFragment, "this$0");
        if (otherServiceSummaryFragment.checkGroupPermissions(otherServiceSummaryFragment.permissionLists)) {
            otherServiceSummaryFragment.onPermissionsGranted(1234);
        } else {
            // requireActivity throws if the fragment is not attached, so the request can only be
            // made from an attached fragment.
            ActivityCompat.requestPermissions(otherServiceSummaryFragment.requireActivity(), otherServiceSummaryFragment.permissionLists, 1234);
        }
    }
}
