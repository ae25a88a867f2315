/*
 * Click handler that passes the fixed code 304 to the blank-SIM fragment's camera-permission check
 * and ignores the clicked view.
 */
package app.brinelor.capture;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorNicBlankSimValidationFragment;

public final class BlankSimRetryClickListener implements View.OnClickListener {
    public final BrineLorNicBlankSimValidationFragment fragment;

    public BlankSimRetryClickListener(BrineLorNicBlankSimValidationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.checkCameraPermissions(304);
    }
}
