/*
 * Handles the submit button of the ownership form. It clears any earlier field error, then
 * validates the identity document whose input layout is visible. Each document kind (NIC,
 * passport, driving licence) is checked on its own, so every layout that is visible triggers its
 * own validateIdDocument call, in that order.
 */
package app.ownership.listeners;

import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.common.view.AppUtils;
import app.ui.customerservice.CustomerServiceViewModel;

public final class OwnershipSubmitClickListener implements View.OnClickListener {
    public final OwnershipFragment fragment;

    public OwnershipSubmitClickListener(OwnershipFragment ownershipFragment) {
        this.fragment = ownershipFragment;
    }

    @Override
    public final void onClick(View view) {
        OwnershipFragment fragment = this.fragment;
        // Clear any error shown for the previous attempt
        if (fragment.errorTextInputLayout != null) {
            fragment.errorTextInputLayout.setError("");
            fragment.errorTextInputLayout.setErrorEnabled(false);
        }
        // Validate whichever identity document input is currently shown
        View nicRoot = fragment.getView();
        // The visibility of tilNic decides whether the NIC text is sent. The cast and call require
        // that layout to exist in the fragment's view.
        if (((TextInputLayout) (nicRoot == null ? null : nicRoot.findViewById(R.id.tilNic))).getVisibility() == View.VISIBLE) {
            CustomerServiceViewModel viewModel = fragment.viewModel;
            View root = fragment.getView();
            View etNic = root == null ? null : root.findViewById(R.id.etNic);
            // The raw field text is sent with the label "NIC" and type code 1. The later checks
            // use "PASSPORT" with 2 and "DL" with 3.
            viewModel.validateIdDocument(AppUtils.getEditText((EditText) etNic), "NIC", 1);
        }
        View passportRoot = fragment.getView();
        // This is an independent if, not an else-if, so a visible passport layout is validated
        // even when NIC was just validated.
        if (((TextInputLayout) (passportRoot == null ? null : passportRoot.findViewById(R.id.tilPassport))).getVisibility() == View.VISIBLE) {
            CustomerServiceViewModel viewModel = fragment.viewModel;
            View root = fragment.getView();
            View etPassport = root == null ? null : root.findViewById(R.id.etPassport);
            viewModel.validateIdDocument(AppUtils.getEditText((EditText) etPassport), "PASSPORT", 2);
        }
        View dlRoot = fragment.getView();
        // The same independent check applies to the driving-licence layout.
        if (((TextInputLayout) (dlRoot == null ? null : dlRoot.findViewById(R.id.tilDl))).getVisibility() == View.VISIBLE) {
            CustomerServiceViewModel viewModel = fragment.viewModel;
            View root = fragment.getView();
            View etDl = root == null ? null : root.findViewById(R.id.etDl);
            viewModel.validateIdDocument(AppUtils.getEditText((EditText) etDl), "DL", 3);
        }
    }
}
