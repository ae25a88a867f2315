/*
 * Click handler on a SelsaZoValidateFragment that clears any shown error, reads the customer
 * number and SIM number fields, and asks the view model's interactor to validate them, handing it
 * one handler for field problems and one for the response.
 */
package app.selsazo.ui;

import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.selsazo.SelsaZoValidateFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.common.view.AppUtils;

public final class SendOtpClickListener implements View.OnClickListener {
    public final SelsaZoValidateFragment fragment;

    public SendOtpClickListener(SelsaZoValidateFragment selsaZoValidateFragment) {
        this.fragment = selsaZoValidateFragment;
    }

    @Override
    public final void onClick(View view) {
        SelsaZoValidateFragment fragment = this.fragment;
        AppUtils.hideKeyboardForFragment(fragment);
        TextInputLayout errorLayout = fragment.errorTextInputLayout;
        // Clearing the text and then disabling the error hides a message left from an earlier
        // attempt; with no error layout there is nothing to reset.
        if (errorLayout != null) {
            errorLayout.setError("");
            fragment.errorTextInputLayout.setErrorEnabled(false);
        }
        SelsaZoStateViewModel viewModel = fragment.viewModel;
        View root = fragment.getView();
        View customerNumberView;
        // Either lookup is skipped when the fragment has no view, and the null is passed to
        // AppUtils.getEditText.
        if (root == null) {
            customerNumberView = null;
        } else {
            customerNumberView = root.findViewById(R.id.etCustomerNumber);
        }
        String mobileNumber = AppUtils.getEditText((EditText) customerNumberView);
        View root2 = fragment.getView();
        View simNumberView = null;
        if (root2 != null) {
            simNumberView = root2.findViewById(R.id.etSimNumber);
        }
        String simNumber = AppUtils.getEditText((EditText) simNumberView);
        // The number is stored on the view model before the request starts, so it is already there
        // when the listeners built from this view model run.
        viewModel.mobileNumber = mobileNumber;
        viewModel.interactor.validatePreActivate(mobileNumber, simNumber, new PreActivateFieldHandler(viewModel), new PreActivateResponseListener(viewModel));
    }
}
