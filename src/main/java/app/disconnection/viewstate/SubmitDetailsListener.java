/*
 * Gathers the disconnection KYC form from the fragment's views and stored image URIs into a
 * KycDetails, wraps it in a KycDetailsUIModel, stores that on the view model and runs the
 * interactor's validateKyc. Only a true result posts ValidationSuccess to
 * commonViewStateMutableLiveData, where observers of that LiveData pick it up. The fragment's
 * viewModel and nicPp must already be set, and its view must exist, or the click throws before
 * validation.
 */
package app.disconnection.viewstate;

import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.DisConnectionFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.common.view.AppUtils;
import app.ui.customerservice.CusServiceUIModel;
import app.ui.customerservice.CustomerServiceViewModel;
import app.ui.customerservice.FieldTypeSelectHandler;
import app.ui.customerservice.KycDetails;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitDetailsListener implements android.view.View.OnClickListener {
    public final DisConnectionFragment fragment;

    @Override
    public final void onClick(android.view.View view) {
        int initialValue = DisConnectionFragment.initialValue3;
        DisConnectionFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppUtils.hideKeyboardForFragment(fragment);
        // The previous error text is cleared and the error state turned off first, so a message
        // from an earlier attempt does not stay on screen while the new input is checked.
        TextInputLayout textInputLayout = fragment.errorTextInputLayout;
        if (textInputLayout != null) {
            textInputLayout.setError("");
            TextInputLayout textInputLayout2 = fragment.errorTextInputLayout;
            if (textInputLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorTextInputLayout");
                throw null;
            }
            textInputLayout2.setErrorEnabled(false);
        }
        // viewModel here, and nicPp just below, are checked before any view is read. An unset one
        // throws Kotlin's uninitialized-property exception naming that property.
        CustomerServiceViewModel customerServiceViewModel2 = fragment.viewModel;
        if (customerServiceViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Uri customerImageUri = fragment.customerImageUri;
        Uri poiFrontImageUri3 = fragment.poiFrontImageUri;
        Uri poiBackImageUri4 = fragment.poiBackImageUri;
        String nicPp8 = fragment.nicPp;
        if (nicPp8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nicPp");
            throw null;
        }
        // Every field lookup below follows the same pattern. A missing fragment view or id gives
        // null, and the not-null check then throws, so nothing reaches the view model.
        android.view.View view2 = fragment.getView();
        android.view.View mobileNumberView;
        if (view2 == null) {
            mobileNumberView = null;
        } else {
            mobileNumberView = view2.findViewById(R.id.etMobileNumber);
        }
        Intrinsics.checkNotNullExpressionValue(mobileNumberView, "etMobileNumber");
        String editText = AppUtils.getEditText((EditText) mobileNumberView);
        android.view.View view3 = fragment.getView();
        android.view.View titlesView;
        if (view3 == null) {
            titlesView = null;
        } else {
            titlesView = view3.findViewById(R.id.spinnerTitles);
        }
        Intrinsics.checkNotNullExpressionValue(titlesView, "spinnerTitles");
        String selectedTitle = AppUtils.getSelectedSpinnerText((Spinner) titlesView);
        android.view.View view4 = fragment.getView();
        android.view.View genderView;
        if (view4 == null) {
            genderView = null;
        } else {
            genderView = view4.findViewById(R.id.rgGender);
        }
        Intrinsics.checkNotNullExpressionValue(genderView, "rgGender");
        // rgGender is fetched twice, once as the group and once to read the checked button's text.
        // KycDetails receives the int that AppUtils.indexOfRadioText returns for that text, not
        // the text itself.
        RadioGroup radioGroup = (RadioGroup) genderView;
        android.view.View view5 = fragment.getView();
        android.view.View genderView2;
        if (view5 == null) {
            genderView2 = null;
        } else {
            genderView2 = view5.findViewById(R.id.rgGender);
        }
        Intrinsics.checkNotNullExpressionValue(genderView2, "rgGender");
        String checkedRadioText = AppUtils.getCheckedRadioText((RadioGroup) genderView2);
        int genderIndex = AppUtils.indexOfRadioText(radioGroup, checkedRadioText);
        android.view.View view6 = fragment.getView();
        android.view.View addressView;
        if (view6 == null) {
            addressView = null;
        } else {
            addressView = view6.findViewById(R.id.etAddress);
        }
        Intrinsics.checkNotNullExpressionValue(addressView, "etAddress");
        String editText2 = AppUtils.getEditText((EditText) addressView);
        android.view.View view7 = fragment.getView();
        android.view.View emailView;
        if (view7 == null) {
            emailView = null;
        } else {
            emailView = view7.findViewById(R.id.etEmail);
        }
        Intrinsics.checkNotNullExpressionValue(emailView, "etEmail");
        String editText3 = AppUtils.getEditText((EditText) emailView);
        android.view.View view8 = fragment.getView();
        android.view.View alternateNumberView;
        if (view8 == null) {
            alternateNumberView = null;
        } else {
            alternateNumberView = view8.findViewById(R.id.etAlternateNumber);
        }
        Intrinsics.checkNotNullExpressionValue(alternateNumberView, "etAlternateNumber");
        String editText4 = AppUtils.getEditText((EditText) alternateNumberView);
        Uri billingImageUri17 = fragment.billingProofUri;
        // The fragment's latLong goes into KycDetails through the local named referenceNumber, and
        // isTypeSingle is negated before it is passed.
        String referenceNumber = fragment.latLong;
        boolean notTypeSingle = !fragment.isTypeSingle;
        android.view.View view9 = fragment.getView();
        android.view.View mobileNumberView2;
        if (view9 == null) {
            mobileNumberView2 = null;
        } else {
            mobileNumberView2 = view9.findViewById(R.id.etMobileNumber);
        }
        Intrinsics.checkNotNullExpressionValue(mobileNumberView2, "etMobileNumber");
        // etMobileNumber is read a second time, and its text fills a later KycDetails argument as
        // well as the earlier one.
        String editText5 = AppUtils.getEditText((EditText) mobileNumberView2);
        // Arguments are positional, so inserting or reordering one moves every later value into a
        // different field. Nulls and zeros fill the fields this form does not set.
        KycDetails kycDetails2 = new KycDetails(customerImageUri, poiFrontImageUri3, poiBackImageUri4, nicPp8, editText, selectedTitle, genderIndex, editText2, editText3, editText4, null, null, null, referenceNumber, notTypeSingle, true, false, editText5, 0, null, 0, null, null, billingImageUri17, null, null, null, null, null, null, null, null, -8578048);
        KycDetailsUIModel kycDetailsUiModel2 = new KycDetailsUIModel(kycDetails2);
        Intrinsics.checkNotNullParameter(kycDetailsUiModel2, "cafDetailsUIModel");
        // The model is stored before validation, so the view model keeps this submission even when
        // validateKyc returns false.
        customerServiceViewModel2.cafDetailsUIModel = kycDetailsUiModel2;
        // A FieldTypeSelectHandler built on the same view model is handed to validateKyc alongside
        // the model being checked.
        FieldTypeSelectHandler fieldTypeSelectHandler = new FieldTypeSelectHandler(customerServiceViewModel2);
        // LiveData.setValue must run on the main thread, which holds because click callbacks run
        // there. A false result posts nothing from this method.
        if (customerServiceViewModel2.interactor.validateKyc(kycDetailsUiModel2, fieldTypeSelectHandler)) {
            customerServiceViewModel2.commonViewStateMutableLiveData.setValue(CusServiceUIModel.ValidationSuccess.INSTANCE);
        }
    }

    public SubmitDetailsListener(DisConnectionFragment disConnectionFragment) {
        super();
        this.fragment = disConnectionFragment;
    }


}
