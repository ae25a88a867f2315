/*
 * Click handler that asks its fragment to check camera permissions with request code 301 each time
 * the bound view is clicked. It acts on the fragment reference it was built with.
 */
package app.brinelor.capture;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorNicBlankSimValidationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BlankSimNicRetryClickListener implements View.OnClickListener {
    public final BrineLorNicBlankSimValidationFragment fragment;

    @Override
    public final void onClick(View view) {
        BrineLorNicBlankSimValidationFragment fragment = this.fragment;
        int defaultFlag = BrineLorNicBlankSimValidationFragment.defaultFlag;
        // Throws if the stored fragment is null, before the permission check is reached.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.checkCameraPermissions(301);
    }

    public BlankSimNicRetryClickListener(BrineLorNicBlankSimValidationFragment fragment) {
        this.fragment = fragment;
    }
}
