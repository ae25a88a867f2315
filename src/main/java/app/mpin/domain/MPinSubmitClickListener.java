/*
 * Handles the MPin submit click in a set order. It hides the keyboard and clears any field error
 * left from the last attempt. It then reads the checked feature label and the four text fields
 * from the fragment's view and packs them into an MPinDetailsUIModel. The model goes to the view
 * model's interactor through executeMPin, together with a FieldErrorMapper and an
 * MPinExecuteListener that are both built on that same view model. The fragment's viewModel must
 * be set before the click, or the handler throws an uninitialized property exception.
 */
package app.mpin.domain;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import app.common.view.AppUtils;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.mpin.MPinFragment;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MPinSubmitClickListener implements View.OnClickListener {
    public final MPinFragment fragment;

    public MPinSubmitClickListener(MPinFragment mPinFragment) {
        this.fragment = mPinFragment;
    }

    @Override
    public final void onClick(View view) {
        MPinFragment fragment = this.fragment;
        AppUtils.hideKeyboardForFragment(fragment);
        TextInputLayout errorLayout = fragment.errorTextInputLayout;
        View lapuView = null;
        // Clear a previously shown error, if the layout has been set
        if (errorLayout != null) {
            errorLayout.setError("");
            TextInputLayout errorLayout2 = fragment.errorTextInputLayout;
            if (errorLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorTextInputLayout");
                throw null;
            }
            // Clearing the text alone leaves error mode on, so error mode is switched off as well.
            errorLayout2.setErrorEnabled(false);
        }
        MPinViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Every view is looked up through getView(). If the fragment has no view, or the layout
        // lacks the id, checkNotNullExpressionValue throws a NullPointerException that names the
        // missing view.
        View rootView = fragment.getView();
        View featureView = rootView == null ? null : rootView.findViewById(R.id.rgFeature);
        Intrinsics.checkNotNullExpressionValue(featureView, "rgFeature");
        String type = AppUtils.getCheckedRadioText((RadioGroup) featureView);
        // RESET is only a default. It is replaced by CHANGE below when the checked label starts
        // with "Change".
        MPinFeatureType filterType = MPinFeatureType.RESET;
        View rootView2 = fragment.getView();
        View currentPinView = rootView2 == null ? null : rootView2.findViewById(R.id.etCurrentMPin);
        Intrinsics.checkNotNullExpressionValue(currentPinView, "etCurrentMPin");
        String currentPin = AppUtils.getEditText((EditText) currentPinView);
        View rootView3 = fragment.getView();
        View newPinView = rootView3 == null ? null : rootView3.findViewById(R.id.etNewMPin);
        Intrinsics.checkNotNullExpressionValue(newPinView, "etNewMPin");
        String newPin = AppUtils.getEditText((EditText) newPinView);
        View rootView4 = fragment.getView();
        View confirmPinView = rootView4 == null ? null : rootView4.findViewById(R.id.etConfirmNewMPin);
        Intrinsics.checkNotNullExpressionValue(confirmPinView, "etConfirmNewMPin");
        String confirmNewPin = AppUtils.getEditText((EditText) confirmPinView);
        View rootView5 = fragment.getView();
        if (rootView5 != null) {
            lapuView = rootView5.findViewById(R.id.etLapuNumber);
        }
        Intrinsics.checkNotNullExpressionValue(lapuView, "etLapuNumber");
        String lapuNumber = AppUtils.getEditText((EditText) lapuView);
        // The field texts are passed exactly as read, and this method checks none of them.
        MPinDetailsUIModel uiModel = new MPinDetailsUIModel(type, filterType, currentPin, newPin, confirmNewPin, lapuNumber);
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        // The match is case-sensitive, so a label such as "change MPin" keeps RESET.
        if (StringsKt.startsWith(uiModel.type, "Change", false)) {
            MPinFeatureType changeType = MPinFeatureType.CHANGE;
            Intrinsics.checkNotNullParameter(changeType, "<set-?>");
            uiModel.filterType = changeType;
        }
        // The request is sent on every click, even when fields are empty.
        viewModel.interactor.executeMPin(uiModel, new FieldErrorMapper(viewModel), new MPinExecuteListener(viewModel));
    }
}
