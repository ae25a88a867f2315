/*
 * Click handler that only starts the NIC validation fragment's camera-permission check with the
 * fixed code 302, despite its name.
 */
package app.brinelor.capture;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorNicValidationFragment;

public final class NicValidateClickListener implements View.OnClickListener {
    public final BrineLorNicValidationFragment fragment;

    public NicValidateClickListener(BrineLorNicValidationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.checkCameraPermissions(302);
    }
}
