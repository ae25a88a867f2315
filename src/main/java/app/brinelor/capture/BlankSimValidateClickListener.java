/*
 * Validate click handler that first clears any error on the fragment's input layout. It then
 * submits through brineLorApi when a location is known, or calls getLastLocation with "2" when it
 * is not.
 */
package app.brinelor.capture;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorNicBlankSimValidationFragment;
import com.google.android.material.textfield.TextInputLayout;

public final class BlankSimValidateClickListener implements View.OnClickListener {
    public final BrineLorNicBlankSimValidationFragment fragment;

    public BlankSimValidateClickListener(BrineLorNicBlankSimValidationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        BrineLorNicBlankSimValidationFragment fragment = this.fragment;
        TextInputLayout inputLayout = fragment.getErrorTextInputLayout();
        if (inputLayout != null) {
            // The error is cleared before either branch, so an earlier message never stays shown
            // beside the new attempt.
            inputLayout.setError("");
        }
        // Without a location, this click calls getLastLocation in place of brineLorApi and does
        // not submit.
        if (fragment.getLocation() != null) {
            fragment.brineLorApi();
        } else {
            fragment.getLastLocation("2");
        }
    }
}
