/*
 * Drives a two-step resubmit validation with one button. Each click hides the keyboard, clears any
 * previous error, and asks the fragment whether validation is done. If it is not done, the click
 * sends the typed customer number to the view model's interactor through validateResubmit, along
 * with the fragment's isPaperCaf flag and two handlers built on the view model. If it is done, the
 * click checks the typed OTP and, when the OTP passes, calls verifyOtp with the stored otpToken; a
 * failing OTP instead puts an error message on tilOtp. In both steps the number is first saved to
 * viewModel.mobileNumber.
 */
package app.resubmit.caf.state;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitValidateFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateSubmitClickListener implements View.OnClickListener {
    public final ResubmitValidateFragment fragment;

    @Override
    public final void onClick(View view) {
        ResubmitValidateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppUtils.hideKeyboardForFragment(fragment);
        TextInputLayout errorLayout = fragment.errorTextInputLayout;
        // Clearing is skipped when no error layout has been recorded; otherwise the message is
        // blanked and the error display is switched off.
        if (errorLayout != null) {
            errorLayout.setError("");
            TextInputLayout currentErrorLayout = fragment.errorTextInputLayout;
            if (currentErrorLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorTextInputLayout");
                throw null;
            }
            currentErrorLayout.setErrorEnabled(false);
        }
        if (fragment.getValidateDone()) {
            View root = fragment.getView();
            View otpView;
            if (root == null) {
                otpView = null;
            } else {
                otpView = root.findViewById(R.id.etOtp);
            }
            Intrinsics.checkNotNullExpressionValue(otpView, "etOtp");
            TextInputLayout layout;
            Resources resources;
            int messageId;
            // The empty-OTP and short-OTP paths each choose a layout, resources and message id;
            // the single setError call after the branches shows whichever was chosen.
            if (AppUtils.getEditText((EditText) otpView).length() == 0) {
                View otpRoot = fragment.getView();
                // With no fragment view the cast yields null, and getResources throws
                // NullPointerException.
                layout = (TextInputLayout) (otpRoot != null ? otpRoot.findViewById(R.id.tilOtp) : null);
                resources = layout.getResources();
                messageId = R.string.otp_error_msg;
            } else {
                View otpRoot = fragment.getView();
                View otpInput;
                if (otpRoot == null) {
                    otpInput = null;
                } else {
                    otpInput = otpRoot.findViewById(R.id.etOtp);
                }
                Intrinsics.checkNotNullExpressionValue(otpInput, "etOtp");
                // an OTP needs at least 6 characters
                if (AppUtils.getEditText((EditText) otpInput).length() >= 6) {
                    // Six or more characters, for example 123456, get here; 12345 has length 5 and
                    // falls through to otp_error_valid_msg below.
                    ResubmitViewModel viewModel = fragment.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    View numberRoot = fragment.getView();
                    View numberView;
                    if (numberRoot == null) {
                        numberView = null;
                    } else {
                        numberView = numberRoot.findViewById(R.id.etCustomerNumber);
                    }
                    Intrinsics.checkNotNullExpressionValue(numberView, "etCustomerNumber");
                    // The customer number is read from the field again at OTP time, so any edits
                    // made after the first step are what gets verified and stored.
                    String mobileNumber = AppUtils.getEditText((EditText) numberView);
                    View otpValueRoot = fragment.getView();
                    View otpValueView;
                    if (otpValueRoot == null) {
                        otpValueView = null;
                    } else {
                        otpValueView = otpValueRoot.findViewById(R.id.etOtp);
                    }
                    Intrinsics.checkNotNullExpressionValue(otpValueView, "etOtp");
                    String otp = AppUtils.getEditText((EditText) otpValueView);
                    Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
                    Intrinsics.checkNotNullParameter(otp, "otp");
                    Intrinsics.checkNotNullParameter(mobileNumber, "<set-?>");
                    viewModel.mobileNumber = mobileNumber;
                    // otpToken must already hold a value; if it was never set,
                    // UninitializedPropertyAccessException is thrown before any request is made.
                    OtpRepository repository = viewModel.interactor;
                    String otpToken = viewModel.otpToken;
                    if (otpToken == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("otpToken");
                        throw null;
                    }
                    // The false argument and a ValidateOtpListener on the view model go with the
                    // request, and the return skips the shared setError below, so no error is set
                    // when the OTP is sent.
                    repository.verifyOtp(mobileNumber, otp, otpToken, false, new ValidateOtpListener(viewModel));
                    return;
                }
                View errorRoot = fragment.getView();
                layout = (TextInputLayout) (errorRoot != null ? errorRoot.findViewById(R.id.tilOtp) : null);
                resources = layout.getResources();
                messageId = R.string.otp_error_valid_msg;
            }
            // Reached only on the empty-OTP or short-OTP paths, both of which assign layout,
            // resources and messageId.
            layout.setError(resources.getString(messageId));
        } else {
            ResubmitViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            View root = fragment.getView();
            View numberView = null;
            if (root != null) {
                numberView = root.findViewById(R.id.etCustomerNumber);
            }
            Intrinsics.checkNotNullExpressionValue(numberView, "etCustomerNumber");
            String mobileNumber = AppUtils.getEditText((EditText) numberView);
            // The same isPaperCaf value goes to the request and to its listener.
            boolean isPaperCaf = fragment.isPaperCaf();
            Intrinsics.checkNotNullParameter(mobileNumber, "mobileNumber");
            Intrinsics.checkNotNullParameter(mobileNumber, "<set-?>");
            // mobileNumber is stored on the view model before the call, as in the OTP step.
            viewModel.mobileNumber = mobileNumber;
            // FieldTypeChangedHandler and ValidateResubmitListener both wrap the same view model,
            // and the listener also receives the same isPaperCaf value.
            viewModel.interactor.validateResubmit(mobileNumber, isPaperCaf, new FieldTypeChangedHandler(viewModel), new ValidateResubmitListener(viewModel, isPaperCaf));
        }
    }

    public ValidateSubmitClickListener(ResubmitValidateFragment fragment) {
        this.fragment = fragment;
    }
}
