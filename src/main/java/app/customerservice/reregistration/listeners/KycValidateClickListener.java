/*
 * Handles the validate button of the KYC validation screen in two stages, chosen by the fragment's
 * validateDone flag. In the first stage it reads etCustomerNumber and etNicPpNumber and asks the
 * view model's interactor to validate the NIC. DomainFieldHandler and NicValidateListener, both
 * bound to the view model, take the response. In the second stage it checks the OTP field and
 * either sets an error on tilOtp or calls validateOtp with the mobile number and OTP. Every click
 * first hides the keyboard, clears the view model's cafDetailsUIModel and resets any error left on
 * the fragment's error layout.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;
import android.widget.EditText;

import app.common.view.AppUtils;
import app.ui.customerservice.CustomerServiceViewModel;
import app.ui.customerservice.DomainFieldHandler;
import app.ui.customerservice.NicValidateListener;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycValidateFragment;
import com.google.android.material.textfield.TextInputLayout;

public final class KycValidateClickListener implements View.OnClickListener {
    public final KycValidateFragment fragment;

    public KycValidateClickListener(final KycValidateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        KycValidateFragment fragment = this.fragment;
        AppUtils.hideKeyboardForFragment(fragment);
        CustomerServiceViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // Set to null on every click, before either stage runs, so no earlier cafDetailsUIModel
        // survives into this attempt.
        viewModel.cafDetailsUIModel = null;
        // When the fragment holds an error layout, its text is emptied and error mode is turned
        // off. A Material TextInputLayout then no longer reserves space for the message.
        if (fragment.errorTextInputLayout != null) {
            TextInputLayout errorLayout = fragment.errorTextInputLayout;
            if (errorLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorTextInputLayout");
            }

            errorLayout.setError((CharSequence)"");
            errorLayout = fragment.errorTextInputLayout;
            if (errorLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorTextInputLayout");
            }

            errorLayout.setErrorEnabled(false);
        }

        TextInputLayout tilOtp;
        // validateDone is set outside this listener. While it is false the button validates the
        // NIC; once it is true the same button validates the OTP.
        if (fragment.validateDone) {
            View root = fragment.getView();
            EditText etOtp = (EditText) (root == null ? null : root.findViewById(R.id.etOtp));
            Intrinsics.checkNotNullExpressionValue(etOtp, "etOtp");
            boolean otpEmpty;
            // The OTP text is read through AppUtils.getEditText. An empty value selects
            // otp_error_msg, while non-empty text shorter than six characters selects
            // otp_error_valid_msg.
            if (AppUtils.getEditText(etOtp).length() == 0) {
                otpEmpty = true;
            } else {
                otpEmpty = false;
            }

            if (otpEmpty) {
                root = fragment.getView();
                tilOtp = (TextInputLayout) (root == null ? null : root.findViewById(R.id.tilOtp));
                // tilOtp is found afresh from the fragment's view and cast without a Kotlin null
                // check. A missing view therefore fails here with a NullPointerException.
                tilOtp.setError((CharSequence) tilOtp.getResources().getString(R.string.otp_error_msg));
            } else {
                root = fragment.getView();
                EditText otpField = (EditText) (root == null ? null : root.findViewById(R.id.etOtp));
                Intrinsics.checkNotNullExpressionValue(otpField, "etOtp");
                // An OTP needs at least six characters before it is sent for validation
                if (AppUtils.getEditText(otpField).length() >= 6) {
                    viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    }

                    root = fragment.getView();
                    EditText etCustomerNumber = (EditText) (root == null ? null : root.findViewById(R.id.etCustomerNumber));
                    Intrinsics.checkNotNullExpressionValue(etCustomerNumber, "etCustomerNumber");
                    String mobileNumber = AppUtils.getEditText(etCustomerNumber);
                    root = fragment.getView();
                    otpField = (EditText) (root == null ? null : root.findViewById(R.id.etOtp));
                    Intrinsics.checkNotNullExpressionValue(otpField, "etOtp");
                    // For example, OTP "12345" sets otp_error_valid_msg. "123456" is sent together
                    // with the current text of etCustomerNumber.
                    viewModel.validateOtp(mobileNumber, AppUtils.getEditText(otpField));
                } else {
                    root = fragment.getView();
                    tilOtp = (TextInputLayout) (root == null ? null : root.findViewById(R.id.tilOtp));
                    tilOtp.setError((CharSequence) tilOtp.getResources().getString(R.string.otp_error_valid_msg));
                }
            }
        } else {
            viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            }

            View root = fragment.getView();
            EditText etCustomerNumber = (EditText) (root == null ? null : root.findViewById(R.id.etCustomerNumber));
            Intrinsics.checkNotNullExpressionValue(etCustomerNumber, "etCustomerNumber");
            String mobileNumber = AppUtils.getEditText(etCustomerNumber);
            root = fragment.getView();
            EditText etNicPpNumber = (EditText) (root == null ? null : root.findViewById(R.id.etNicPpNumber));
            Intrinsics.checkNotNullExpressionValue(etNicPpNumber, "etNicPpNumber");
            String nic = AppUtils.getEditText(etNicPpNumber);
            // These checks throw if either field's text came back null, before any request reaches
            // the interactor.
            Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
            Intrinsics.checkNotNullParameter(nic, "nic");
            Intrinsics.checkNotNullParameter(mobileNumber, "<set-?>");
            // Nothing is returned here. Handling of the NIC response is left to the two callbacks,
            // each holding the same view model.
            viewModel.interactor.validateNic(mobileNumber, nic, new DomainFieldHandler(viewModel), new NicValidateListener(viewModel));
        }

    }
}
