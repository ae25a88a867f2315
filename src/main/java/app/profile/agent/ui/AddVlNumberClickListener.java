/*
 * Handles the submit tap on the add-VL screen: hides the keyboard, clears focus from the number,
 * name and OTP fields and blanks any shown error, then either validates the entered details with
 * the typed OTP or asks for an OTP, depending on the fragment's isFirstVl flag. Both paths call
 * the view model's interactor and get results back through callback objects built around that same
 * view model.
 */
package app.profile.agent.ui;

import android.view.View;
import android.widget.EditText;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.profile.AddVLNumberFragment;
import com.google.android.material.textfield.TextInputLayout;

public final class AddVlNumberClickListener implements View.OnClickListener {
    public final AddVLNumberFragment fragment;

    public AddVlNumberClickListener(AddVLNumberFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View it) {
        AddVLNumberFragment addVLNumberFragment = this.fragment;
        Intrinsics.checkNotNullParameter(addVLNumberFragment, "this$0");
        AppUtils.hideKeyboardForFragment(addVLNumberFragment);
        View rootView = addVLNumberFragment.getView();
        View vlNumberView = rootView == null ? null : rootView.findViewById(R.id.etVlNumber);
        // If the fragment has no view or the field is absent, this check throws before the cast,
        // so the click needs the inflated layout.
        Intrinsics.checkNotNullExpressionValue(vlNumberView, "etVlNumber");
        AppUtils.clearEditFocus((EditText) vlNumberView);
        View rootView2 = addVLNumberFragment.getView();
        View vlNameView = rootView2 == null ? null : rootView2.findViewById(R.id.etVlName);
        Intrinsics.checkNotNullExpressionValue(vlNameView, "etVlName");
        AppUtils.clearEditFocus((EditText) vlNameView);
        View rootView3 = addVLNumberFragment.getView();
        View vlOtpView = rootView3 == null ? null : rootView3.findViewById(R.id.etVlOtp);
        Intrinsics.checkNotNullExpressionValue(vlOtpView, "etVlOtp");
        AppUtils.clearEditFocus((EditText) vlOtpView);
        TextInputLayout access$getErrorTextInputLayout$p = addVLNumberFragment.errorTextInputLayout;
        // Null when no error layout has been flagged; setting an empty string clears the message.
        if (access$getErrorTextInputLayout$p != null) {
            access$getErrorTextInputLayout$p.setError("");
        }
        if (addVLNumberFragment.isFirstVl) {
            ProfileViewModel profileViewModel = addVLNumberFragment.viewModel;
            // viewModel is set after construction; an unset one throws an uninitialized-property
            // exception instead of a bare NullPointerException.
            if (profileViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            View rootView4 = addVLNumberFragment.getView();
            View otpView = rootView4 == null ? null : rootView4.findViewById(R.id.etVlOtp);
            Intrinsics.checkNotNullExpressionValue(otpView, "etVlOtp");
            AddVlUIModel vlUIModel = addVLNumberFragment.getData(AppUtils.getEditText((EditText) otpView));
            boolean recheckFirstVL = addVLNumberFragment.recheckFirstVL;
            Intrinsics.checkNotNullParameter(vlUIModel, "vlUIModel");
            // recheckFirstVL goes both to the interactor and to the validate callback, and the
            // view model's stored otpToken goes along with the request.
            profileViewModel.interactor.executeAddVlValidate(vlUIModel, profileViewModel.otpToken, recheckFirstVL, new VlFieldTypeCallback(profileViewModel), new VlValidateCallback(profileViewModel, recheckFirstVL));
        } else {
            ProfileViewModel profileViewModel = addVLNumberFragment.viewModel;
            if (profileViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // No OTP exists on this path, so the model is built with an empty OTP.
            AddVlUIModel vlUIModel = addVLNumberFragment.getData("");
            Intrinsics.checkNotNullParameter(vlUIModel, "vlUIModel");
            profileViewModel.interactor.executeSendOtp(vlUIModel, new VlFieldTypeCallback(profileViewModel), new SendOtpListener(profileViewModel));
        }
    }
}
