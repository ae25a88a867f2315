/*
 * Submit handler for the FSE form that hides the keyboard and clears earlier errors. It then sends
 * getData() to the view model's interactor as an update or as a new registration, chosen by the
 * fragment's isEditable flag. Both calls get a FieldTypeSelectionHandler and a result listener
 * bound to the same view model.
 */
package app.profile.agent.ui;

import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.RegisterUIModel;
import com.zalmevex.xlabs.retailer.sl.ui.profile.RegisterFseFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.common.view.AppUtils;

public final class RegisterFseClickListener2 implements View.OnClickListener {
    public final RegisterFseFragment fragment;

    public RegisterFseClickListener2(RegisterFseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RegisterFseFragment registerFseFragment = this.fragment;
        int i = RegisterFseFragment.defaultIndex;
        AppUtils.hideKeyboardForFragment(registerFseFragment);
        // Errors are cleared before any request, so messages from an earlier attempt don't stay on
        // screen while the new one runs.
        AppUtils.clearError((EditText) registerFseFragment.getView().findViewById(R.id.etAgentName));
        AppUtils.clearError((EditText) registerFseFragment.getView().findViewById(R.id.etAgentNumber));
        AppUtils.clearError((EditText) registerFseFragment.getView().findViewById(R.id.etTransLimit));
        // The shared error layout may be null, in which case it is left untouched.
        TextInputLayout textInputLayout = registerFseFragment.errorTextInputLayout;
        if (textInputLayout != null) {
            textInputLayout.setError("");
        }
        // In edit mode, UpdateFseCallback reports progress, failure and success through the view
        // model's shared view-state LiveData; the return keeps an update from also triggering a
        // registration.
        if (registerFseFragment.isEditable) {
            ProfileViewModel profileViewModel = registerFseFragment.viewModel;
            RegisterUIModel data = registerFseFragment.getData();
            profileViewModel.interactor.executeUpdateFse(data, new FieldTypeSelectionHandler(profileViewModel), new UpdateFseCallback(profileViewModel));
            return;
        }
        ProfileViewModel profileViewModel2 = registerFseFragment.viewModel;
        RegisterUIModel data2 = registerFseFragment.getData();
        profileViewModel2.interactor.executeRegisterFse(data2, new FieldTypeSelectionHandler(profileViewModel2), new RegisterFseListener(profileViewModel2));
    }
}
