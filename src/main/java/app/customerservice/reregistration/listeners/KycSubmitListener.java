/*
 * Collects the KYC form when submit is tapped and hands it to the view model for validation.
 * onClick hides the keyboard and clears any earlier field error. It stops with an address error if
 * the address box is ticked but the address is empty. Otherwise it reads each field from the
 * fragment's view, plus image URIs and other values held in KycFragment fields, and works out the
 * nationality. It then packs everything into one KycDetails and passes it, wrapped in
 * KycDetailsUIModel, to CustomerServiceViewModel.validateDisconnection.
 */
package app.customerservice.reregistration.listeners;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.common.view.AppUtils;
import app.ui.customerservice.CusServiceUIModel;
import app.ui.customerservice.CustomerServiceViewModel;
import app.ui.customerservice.UIFieldType;
import app.ui.customerservice.KycDetails;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel;
import kotlin.jvm.internal.Intrinsics;

public final class KycSubmitListener implements View.OnClickListener {
    /**
     * Source of the view, the stored URIs, nicPp, latLong and the view model; every value is read
     * at click time, so the latest input is sent.
     */
    public final KycFragment fragment;

    public KycSubmitListener(KycFragment kycFragment) {
        this.fragment = kycFragment;
    }

    @Override
    public final void onClick(View view) {
        KycFragment kycFragment = this.fragment;
        int i = KycFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(kycFragment, "this$0");
        // The keyboard is hidden before any check, so it closes even when the submit stops at the
        // address check.
        AppUtils.hideKeyboardForFragment(kycFragment);
        TextInputLayout textInputLayout = kycFragment.errorTextInputLayout;
        // A previous error is cleared before the new checks run, so a field fixed since the last
        // submit no longer shows its message; when no error layout has been recorded the step is
        // skipped.
        if (textInputLayout != null) {
            textInputLayout.setError("");
            TextInputLayout textInputLayout2 = kycFragment.errorTextInputLayout;
            if (textInputLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("errorTextInputLayout");
                throw null;
            }
            textInputLayout2.setErrorEnabled(false);
        }
        View view2 = kycFragment.getView();
        // The address is required only while addressCheckbox is ticked; with the box unticked, an
        // empty address is sent as it is.
        if (((CheckBox) (view2 == null ? null : view2.findViewById(R.id.addressCheckbox))).isChecked()) {
            View view3 = kycFragment.getView();
            if (TextUtils.isEmpty(((EditText) (view3 == null ? null : view3.findViewById(R.id.etAddress))).getText().toString())) {
                // The error goes through handleUiModel, the same path the view model's states
                // take, and the return keeps the request from being sent.
                kycFragment.handleUiModel(new CusServiceUIModel.ErrorKyc(new UIFieldType.Address(R.string.address_error_msg)));
                return;
            }
        }
        // The view model is checked before any field is read, so an unset viewModel throws
        // UninitializedPropertyAccessException and nothing is submitted.
        CustomerServiceViewModel viewModel = kycFragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Each lookup fetches the fragment's view again; a missing view or id makes the following
        // not-null check throw.
        View root = kycFragment.getView();
        View addressView = root == null ? null : root.findViewById(R.id.etAddress);
        Intrinsics.checkNotNullExpressionValue(addressView, "etAddress");
        String address = AppUtils.getEditText((EditText) addressView);

        root = kycFragment.getView();
        View poiTypeView = root == null ? null : root.findViewById(R.id.rgPOI);
        Intrinsics.checkNotNullExpressionValue(poiTypeView, "rgPOI");
        RadioGroup poiTypeGroup = (RadioGroup) poiTypeView;
        root = kycFragment.getView();
        View poiTypeView2 = root == null ? null : root.findViewById(R.id.rgPOI);
        Intrinsics.checkNotNullExpressionValue(poiTypeView2, "rgPOI");
        // poiTypeIndex is the value AppUtils.indexOfRadioText returns for the checked button's
        // text in rgPOI, and it selects the nationality branch below.
        int poiTypeIndex = AppUtils.indexOfRadioText(poiTypeGroup, AppUtils.getCheckedRadioText((RadioGroup) poiTypeView2));
        // the first and third proof types always count as Sri Lankan; otherwise the country category decides
        String nationality;
        // For example, poiTypeIndex 1 with country index 1 gives FOREIGNER, and poiTypeIndex 1
        // with country index 0 gives SRILANKAN. poiTypeIndex 2 gives SRILANKAN without reading the
        // country group.
        if (poiTypeIndex != 0 && poiTypeIndex != 2) {
            root = kycFragment.getView();
            View countryView = root == null ? null : root.findViewById(R.id.rgCountryCategory);
            Intrinsics.checkNotNullExpressionValue(countryView, "rgCountryCategory");
            RadioGroup countryGroup = (RadioGroup) countryView;
            root = kycFragment.getView();
            View countryView2 = root == null ? null : root.findViewById(R.id.rgCountryCategory);
            Intrinsics.checkNotNullExpressionValue(countryView2, "rgCountryCategory");
            if (AppUtils.indexOfRadioText(countryGroup, AppUtils.getCheckedRadioText((RadioGroup) countryView2)) != 0) {
                nationality = "FOREIGNER";
            } else {
                nationality = "SRILANKAN";
            }
        } else {
            nationality = "SRILANKAN";
        }

        // The URIs come from KycFragment fields, not from the views. The local names follow the
        // KycDetails slots they fill, so billingProofImageUri carries the fragment's
        // poiFrontImageUri.
        Uri customerImageUri = kycFragment.customerImageUri;
        Uri billingProofImageUri = kycFragment.poiFrontImageUri;
        Uri poiBackImageUri = kycFragment.poiBackImageUri;

        root = kycFragment.getView();
        View poiView = root == null ? null : root.findViewById(R.id.rgPOI);
        Intrinsics.checkNotNullExpressionValue(poiView, "rgPOI");
        RadioGroup poiGroup = (RadioGroup) poiView;
        root = kycFragment.getView();
        View poiView2 = root == null ? null : root.findViewById(R.id.rgPOI);
        Intrinsics.checkNotNullExpressionValue(poiView2, "rgPOI");
        // rgPOI is read again for the poiIndex slot of KycDetails, giving the same value as
        // poiTypeIndex unless the selection changes in between.
        int poiIndex = AppUtils.indexOfRadioText(poiGroup, AppUtils.getCheckedRadioText((RadioGroup) poiView2));

        // nicPp must already be set on the fragment; if it is still null, the submit aborts here
        // with UninitializedPropertyAccessException, after the address check has passed.
        String nicPp = kycFragment.nicPp;
        if (nicPp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nicPp");
            throw null;
        }

        root = kycFragment.getView();
        View mobileNumberView = root == null ? null : root.findViewById(R.id.etMobileNumber);
        Intrinsics.checkNotNullExpressionValue(mobileNumberView, "etMobileNumber");
        String mobileNumber = AppUtils.getEditText((EditText) mobileNumberView);

        root = kycFragment.getView();
        View titlesView = root == null ? null : root.findViewById(R.id.spinnerTitles);
        Intrinsics.checkNotNullExpressionValue(titlesView, "spinnerTitles");
        String title = AppUtils.getSelectedSpinnerText((Spinner) titlesView);

        root = kycFragment.getView();
        View genderView = root == null ? null : root.findViewById(R.id.rgGender);
        Intrinsics.checkNotNullExpressionValue(genderView, "rgGender");
        RadioGroup genderGroup = (RadioGroup) genderView;
        root = kycFragment.getView();
        View genderView2 = root == null ? null : root.findViewById(R.id.rgGender);
        Intrinsics.checkNotNullExpressionValue(genderView2, "rgGender");
        // Gender is sent as the index of the checked button in rgGender, not as its text.
        int genderIndex = AppUtils.indexOfRadioText(genderGroup, AppUtils.getCheckedRadioText((RadioGroup) genderView2));

        root = kycFragment.getView();
        View emailView = root == null ? null : root.findViewById(R.id.etEmail);
        Intrinsics.checkNotNullExpressionValue(emailView, "etEmail");
        String email = AppUtils.getEditText((EditText) emailView);

        root = kycFragment.getView();
        View alternateNumberView = root == null ? null : root.findViewById(R.id.etAlternateNumber);
        Intrinsics.checkNotNullExpressionValue(alternateNumberView, "etAlternateNumber");
        String alternateNumber = AppUtils.getEditText((EditText) alternateNumberView);

        // The documentNumber slot is filled from the fragment's latLong value.
        String documentNumber = kycFragment.latLong;

        root = kycFragment.getView();
        View countryCategoryView = root == null ? null : root.findViewById(R.id.rgCountryCategory);
        Intrinsics.checkNotNullExpressionValue(countryCategoryView, "rgCountryCategory");
        RadioGroup countryCategoryGroup = (RadioGroup) countryCategoryView;
        root = kycFragment.getView();
        View countryCategoryView2 = root == null ? null : root.findViewById(R.id.rgCountryCategory);
        Intrinsics.checkNotNullExpressionValue(countryCategoryView2, "rgCountryCategory");
        // The country category is also sent as an index, separately from the nationality string
        // worked out above.
        int countryIndex = AppUtils.indexOfRadioText(countryCategoryGroup, AppUtils.getCheckedRadioText((RadioGroup) countryCategoryView2));

        // an empty visa number is sent as "NA", an empty expiry date as null
        root = kycFragment.getView();
        View visaNumberView = root == null ? null : root.findViewById(R.id.visaNumber);
        Intrinsics.checkNotNullExpressionValue(visaNumberView, "visaNumber");
        String visaNumberText = AppUtils.getEditText((EditText) visaNumberView);
        String visaNumber = visaNumberText.length() == 0 ? "NA" : visaNumberText;

        root = kycFragment.getView();
        View visaExpiryDateView = root == null ? null : root.findViewById(R.id.visaExpiryDate);
        Intrinsics.checkNotNullExpressionValue(visaExpiryDateView, "visaExpiryDate");
        String visaExpiryDateText = AppUtils.getEditText((EditText) visaExpiryDateView);
        String visaExpiryDate = visaExpiryDateText.length() == 0 ? null : visaExpiryDateText;

        // signatureImageUri carries the fragment's billingProofUri, and visaImageUri carries its
        // visaImageUri field.
        Uri signatureImageUri = kycFragment.billingProofUri;
        Uri visaImageUri = kycFragment.visaImageUri;

        root = kycFragment.getView();
        View houseNumberView = root == null ? null : root.findViewById(R.id.houseNumber);
        Intrinsics.checkNotNullExpressionValue(houseNumberView, "houseNumber");
        String houseNumber = AppUtils.getEditText((EditText) houseNumberView);

        root = kycFragment.getView();
        View roadNumberView = root == null ? null : root.findViewById(R.id.roadNumber);
        Intrinsics.checkNotNullExpressionValue(roadNumberView, "roadNumber");
        String roadNumber = AppUtils.getEditText((EditText) roadNumberView);

        root = kycFragment.getView();
        View townView = root == null ? null : root.findViewById(R.id.town);
        Intrinsics.checkNotNullExpressionValue(townView, "town");
        String town = AppUtils.getEditText((EditText) townView);

        root = kycFragment.getView();
        View firstNameView = root == null ? null : root.findViewById(R.id.firstName);
        Intrinsics.checkNotNullExpressionValue(firstNameView, "firstName");
        String firstName = AppUtils.getEditText((EditText) firstNameView);

        root = kycFragment.getView();
        View middleNameView = root == null ? null : root.findViewById(R.id.middleName);
        Intrinsics.checkNotNullExpressionValue(middleNameView, "middleName");
        String middleName = AppUtils.getEditText((EditText) middleNameView);

        root = kycFragment.getView();
        View lastNameView = root == null ? null : root.findViewById(R.id.lastName);
        Intrinsics.checkNotNullExpressionValue(lastNameView, "lastName");
        String lastName = AppUtils.getEditText((EditText) lastNameView);

        // Arguments follow the KycDetails constructor order, and the null and false values fill
        // slots this form does not supply. Where neighbouring types match, swapping two arguments
        // still compiles but puts values into the wrong slots.
        KycDetails kycDetails = new KycDetails(customerImageUri, billingProofImageUri, poiBackImageUri, nicPp, mobileNumber, title, genderIndex, address, email, alternateNumber, null, null, null, documentNumber, false, false, false, null, poiIndex, null, countryIndex, visaNumber, visaExpiryDate, signatureImageUri, visaImageUri, nationality, houseNumber, roadNumber, town, firstName, middleName, lastName, 777216);
        // validateDisconnection receives the details wrapped in KycDetailsUIModel; this listener
        // neither waits for nor reads any result.
        viewModel.validateDisconnection(new KycDetailsUIModel(kycDetails));
    }
}
