/*
 * On click, makes sure the summary fragment holds every permission in its permissionLists before
 * continuing.
 */
package activation.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

import androidx.core.app.ActivityCompat;

public final class CafSummaryPermissionClickListener implements View.OnClickListener {

    public final CafSummaryFragment summaryFragment;

    public CafSummaryPermissionClickListener(CafSummaryFragment summaryFragment) {
        this.summaryFragment = summaryFragment;
    }


    @Override
    public final void onClick(View view) {
        CafSummaryFragment this$0 = summaryFragment;
        int i2 = CafSummaryFragment.DEFAULT_INT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        // If the group check passes, onPermissionsGranted is called at once with request code
        // 1234. Otherwise the system is asked for the permissions under that same code, so both
        // paths share one request code.
        if (this$0.checkGroupPermissions(this$0.permissionLists)) {
            this$0.onPermissionsGranted(1234);
            return;
        }
        ActivityCompat.requestPermissions(
            this$0.requireActivity(),
            this$0.permissionLists,
            1234
        );
    }
}
