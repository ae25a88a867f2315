/*
 * Input-submit click handler for the NIC validation fragment. It clears any shown input error,
 * then calls submitDetails when a location is known, or getLastLocation with "2" when it is not.
 */
package app.brinelor.capture;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.brinelor.BrineLorNicValidationFragment;
import com.google.android.material.textfield.TextInputLayout;

public final class NicValidateInputClickListener implements View.OnClickListener {
    public final BrineLorNicValidationFragment fragment;

    public NicValidateInputClickListener(BrineLorNicValidationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        BrineLorNicValidationFragment fragment = this.fragment;
        TextInputLayout inputLayout = fragment.getErrorTextInputLayout();
        if (inputLayout != null) {
            // The old error is cleared first, so it is gone whichever branch runs next.
            inputLayout.setError("");
        }
        // A null location blocks submitting on this click, and getLastLocation is called in place
        // of submitDetails.
        if (fragment.getLocation() != null) {
            fragment.submitDetails();
        } else {
            fragment.getLastLocation("2");
        }
    }
}
