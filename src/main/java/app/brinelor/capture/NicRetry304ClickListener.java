/*
 * Click handler that passes the fixed code 304 to the NIC validation fragment's camera-permission
 * check, whatever view was clicked.
 */
package app.brinelor.capture;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorNicValidationFragment;

public final class NicRetry304ClickListener implements View.OnClickListener {
    public final BrineLorNicValidationFragment fragment;

    public NicRetry304ClickListener(BrineLorNicValidationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.checkCameraPermissions(304);
    }
}
