/*
 * Handles the submit button of the OTP validation screen in two phases, switched by the fragment's
 * validateDone flag. Before that flag is set, a click sends the entered customer number to the
 * interactor for checking. After it is set, a click checks the OTP field and, if it passes, asks
 * the view model to validate the number and OTP together. Every click first hides the keyboard,
 * clears the view model's cafDetailsUIModel and clears any error on the fragment's
 * errorTextInputLayout.
 */
package app.ownership.listeners;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipValidateFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.common.view.AppUtils;
import app.ui.customerservice.CustomerServiceViewModel;
import app.ui.customerservice.DomainFieldRelay;
import app.ui.customerservice.OstMsisdnListener;

public final class OtpSubmitClickListener implements View.OnClickListener {
    public final OwnershipValidateFragment fragment;

    public OtpSubmitClickListener(OwnershipValidateFragment ownershipValidateFragment) {
        this.fragment = ownershipValidateFragment;
    }

    @Override
    public final void onClick(View view) {
        OwnershipValidateFragment fragment = this.fragment;
        AppUtils.hideKeyboardForFragment(fragment);
        CustomerServiceViewModel viewModel = fragment.viewModel;
        // Resetting cafDetailsUIModel to null on each submit means details from an earlier attempt
        // are not carried into this one.
        viewModel.cafDetailsUIModel = null;
        // Clear any error shown for the previous attempt
        if (fragment.errorTextInputLayout != null) {
            fragment.errorTextInputLayout.setError("");
            fragment.errorTextInputLayout.setErrorEnabled(false);
        }
        // The flag picks the phase: false means only the number is checked, true means the OTP is
        // being checked.
        if (fragment.validateDone) {
            View root = fragment.getView();
            View etOtp = root == null ? null : root.findViewById(R.id.etOtp);
            TextInputLayout tilOtp;
            Resources resources;
            int messageRes;
            // An empty OTP gets the otp_error_msg error and no request is sent.
            if (AppUtils.getEditText((EditText) etOtp).length() == 0) {
                View otpRoot = fragment.getView();
                tilOtp = (TextInputLayout) (otpRoot != null ? otpRoot.findViewById(R.id.tilOtp) : null);
                resources = tilOtp.getResources();
                messageRes = R.string.otp_error_msg;
            } else {
                View otpRoot = fragment.getView();
                View otpInput = otpRoot == null ? null : otpRoot.findViewById(R.id.etOtp);
                // The check is a length of six or more. For example, "12345" (5 characters) falls
                // through to otp_error_valid_msg, while "123456" or anything longer goes on to
                // validateOtp.
                if (AppUtils.getEditText((EditText) otpInput).length() >= 6) {
                    CustomerServiceViewModel otpViewModel = fragment.viewModel;
                    View numberRoot = fragment.getView();
                    View etCustomerNumber = numberRoot == null ? null : numberRoot.findViewById(R.id.etCustomerNumber);
                    String mobileNumber = AppUtils.getEditText((EditText) etCustomerNumber);
                    View codeRoot = fragment.getView();
                    View otpCode = codeRoot == null ? null : codeRoot.findViewById(R.id.etOtp);
                    otpViewModel.validateOtp(mobileNumber, AppUtils.getEditText((EditText) otpCode));
                    // Returning here skips the shared setError below, so a successful submit
                    // leaves tilOtp without an error.
                    return;
                }
                View layoutRoot = fragment.getView();
                tilOtp = (TextInputLayout) (layoutRoot != null ? layoutRoot.findViewById(R.id.tilOtp) : null);
                resources = tilOtp.getResources();
                messageRes = R.string.otp_error_valid_msg;
            }
            // Both failure branches end here, after choosing only the message resource to show on
            // tilOtp.
            tilOtp.setError(resources.getString(messageRes));
        } else {
            // No OTP sent yet: request one for the entered number
            CustomerServiceViewModel otpViewModel = fragment.viewModel;
            View root = fragment.getView();
            View etCustomerNumber = root == null ? null : root.findViewById(R.id.etCustomerNumber);
            String mobileNumber = AppUtils.getEditText((EditText) etCustomerNumber);
            // The view model is passed to both DomainFieldRelay and OstMsisdnListener, and the
            // listener also keeps the number it was checked with.
            otpViewModel.interactor.validateOstMsisdn(mobileNumber, new DomainFieldRelay(otpViewModel), new OstMsisdnListener(otpViewModel, mobileNumber));
        }
    }
}
