/*
 * Starts disconnection validation from the validate screen. It clears the view model's stored
 * details model and any shown error, then calls executeDisconnectionValidate with the entered NIC
 * number and, for the single type, the customer number. The boolean passed last mirrors
 * fragment.isTypeSingle, so the view model can tell which form was used.
 */
package app.disconnection.viewstate;

import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisconnectionValidateFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.common.view.AppUtils;
import app.ui.customerservice.CustomerServiceViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateSubmitListener implements android.view.View.OnClickListener {
    public final DisconnectionValidateFragment fragment;

    @Override
    public final void onClick(android.view.View view) {
        int initialValue = DisconnectionValidateFragment.initialValue4;
        DisconnectionValidateFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppUtils.hideKeyboardForFragment(fragment);
        CustomerServiceViewModel viewModel = fragment.viewModel;
        // nicRoot starts null and is assigned only when the fragment has a view, so a missing view
        // makes the etNicNumber check throw.
        android.view.View nicRoot = null;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Setting cafDetailsUIModel to null keeps a details model stored earlier on this view
        // model from carrying into this validation.
        viewModel.cafDetailsUIModel = null;
        TextInputLayout errorTextInputLayout = fragment.errorTextInputLayout;
        // An earlier error message is cleared and error display turned off, so it does not stay
        // visible during the new request.
        if (errorTextInputLayout != null) {
            errorTextInputLayout.setError("");
            TextInputLayout errorTextInputLayout2 = fragment.errorTextInputLayout;
            if (errorTextInputLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorTextInputLayout");
                throw null;
            }
            errorTextInputLayout2.setErrorEnabled(false);
        }
        // The single type reads both etCustomerNumber and etNicNumber and passes true. Otherwise
        // the customer number is sent as an empty string with false. For example, with
        // isTypeSingle false and NIC text "X", the call is executeDisconnectionValidate("", "X",
        // false).
        if (fragment.isTypeSingle) {
            CustomerServiceViewModel viewModel2 = fragment.viewModel;
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            android.view.View customerNumberView = fragment.getView();
            // With no fragment view the lookup stays null, and the etCustomerNumber check below
            // throws before the view model is called.
            if (customerNumberView == null) {
                customerNumberView = null;
            } else {
                customerNumberView = customerNumberView.findViewById(R.id.etCustomerNumber);
            }
            Intrinsics.checkNotNullExpressionValue(customerNumberView, "etCustomerNumber");
            String editText = AppUtils.getEditText((EditText) customerNumberView);
            android.view.View rootView = fragment.getView();
            if (rootView != null) {
                nicRoot = rootView.findViewById(R.id.etNicNumber);
            }
            Intrinsics.checkNotNullExpressionValue(nicRoot, "etNicNumber");
            viewModel2.executeDisconnectionValidate(editText, AppUtils.getEditText((EditText) nicRoot), true);
        } else {
            CustomerServiceViewModel viewModel3 = fragment.viewModel;
            if (viewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            android.view.View rootView2 = fragment.getView();
            if (rootView2 != null) {
                nicRoot = rootView2.findViewById(R.id.etNicNumber);
            }
            Intrinsics.checkNotNullExpressionValue(nicRoot, "etNicNumber");
            viewModel3.executeDisconnectionValidate("", AppUtils.getEditText((EditText) nicRoot), false);
        }
    }

    public ValidateSubmitListener(DisconnectionValidateFragment disconnectionValidateFragment) {
        super();
        this.fragment = disconnectionValidateFragment;
    }


}
