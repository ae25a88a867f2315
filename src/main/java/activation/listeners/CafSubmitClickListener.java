/*
 * Handles the CAF submit button. It clears any earlier field error, then stops with an address
 * error when the address checkbox is ticked but the address is blank. Otherwise it reads every
 * form control in the fragment's view into a CafDetailsUIModel, which combines customer, address,
 * connection, signature, recharge-pack and request-parameter parts. Live widget values are mixed
 * with state the fragment already holds, such as image URIs, latLong and rechargePack. The model
 * is stored on cafViewModel and passed to its interactor's validateCaf, and only a true result
 * posts NavigateNextState.
 */
package activation.listeners;

import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.request.AppReqParameter;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import app.common.view.AppUtils;
import app.recharge.flow.PackItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CafSubmitClickListener implements View.OnClickListener {

    /**
     * Fragment whose view and fields supply every value on each click; nothing is cached between
     * clicks.
     */
    public final CafFragment fragment;

    public CafSubmitClickListener(CafFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CafFragment this$0 = this.fragment;
        int i = CafFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Runs before any check, so the keyboard is dismissed whether the submit goes on, stops at
        // the address error or fails validation.
        AppUtils.hideKeyboardForFragment(this$0);
        TextInputLayout textInputLayout = this$0.errorTextInputLayout;
        // Clears the message and disables the error slot, so a field error from an earlier attempt
        // does not stay visible while this attempt is checked; skipped when no error layout has
        // been recorded yet.
        if (textInputLayout != null) {
            textInputLayout.setError("");
            TextInputLayout textInputLayout2 = this$0.errorTextInputLayout;
            if (textInputLayout2 != null) {
                textInputLayout2.setErrorEnabled(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("errorTextInputLayout");
                throw null;
            }
        }
        View view = this$0.getView();
        // Address is only required when addressCheckbox is ticked; the text is trimmed first, so
        // an entry of "   " counts as empty, shows the address error through
        // handleCommonViewState, and ends the click before any model is built.
        if (((CheckBox) (view == null ? null : view.findViewById(R.id.addressCheckbox))).isChecked()) {
            View view2 = this$0.getView();
            Editable text = ((EditText) (view2 == null ? null : view2.findViewById(R.id.etAddress))).getText();
            Intrinsics.checkNotNullExpressionValue(text, "etAddress.text");
            if (TextUtils.isEmpty(kotlin.text.StringsKt.trim(text).toString())) {
                CafUIModel.ShowFieldErrorState errorState = new CafUIModel.ShowFieldErrorState(new InputFieldType.AddressType(R.string.address_error_msg));
                this$0.handleCommonViewState(errorState);
                return;
            }
        }
        CafViewModel uiModel = this$0.cafViewModel;
        View view3 = null;
        // cafViewModel must be assigned before the button can submit; otherwise the click throws
        // here, before any form field is read.
        if (uiModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cafViewModel");
            throw null;
        }
        View view4 = this$0.getView();
        EditText editText = (EditText) (view4 == null ? null : view4.findViewById(R.id.etAddress));
        Intrinsics.checkNotNullExpressionValue(editText, "etAddress");
        // Stored on the fragment, not just locally, and read back from that field when
        // CustomerDetails is built.
        this$0.retailerAddress = AppUtils.getEditText(editText);
        View view5 = this$0.getView();
        // idType ends up holding the entered document number, and nationalityType starts empty;
        // both stay empty strings if none of the three ID layouts is visible.
        String idType = "";
        String nationalityType = idType;
        // Visibility 0 is View.VISIBLE. NIC, passport and driving-licence layouts are checked in
        // that order, so if more than one were visible the last visible one's number and
        // nationality win.
        if (((TextInputLayout) (view5 == null ? null : view5.findViewById(R.id.tilNic))).getVisibility() == 0) {
            View view6 = this$0.getView();
            EditText editText2 = (EditText) (view6 == null ? null : view6.findViewById(R.id.etNic));
            Intrinsics.checkNotNullExpressionValue(editText2, "etNic");
            idType = AppUtils.getEditText(editText2);
            nationalityType = "SRILANKAN";
        }
        View view7 = this$0.getView();
        if (((TextInputLayout) (view7 == null ? null : view7.findViewById(R.id.tilPassport))).getVisibility() == 0) {
            View view8 = this$0.getView();
            EditText editText3 = (EditText) (view8 == null ? null : view8.findViewById(R.id.etPassport));
            Intrinsics.checkNotNullExpressionValue(editText3, "etPassport");
            idType = AppUtils.getEditText(editText3);
            View view9 = this$0.getView();
            RadioGroup radioGroup = (RadioGroup) (view9 == null ? null : view9.findViewById(R.id.rgCountryCategory));
            Intrinsics.checkNotNullExpressionValue(radioGroup, "rgCountryCategory");
            View view10 = this$0.getView();
            // Nationality comes from the position of the checked country-category option: index 0
            // gives "SRILANKAN", any other index gives "FOREIGNER", e.g. the second option (index
            // 1) gives "FOREIGNER".
            nationalityType = AppUtils.indexOfRadioText(radioGroup, AppUtils.getCheckedRadioText((RadioGroup) (view10 == null ? null : view10.findViewById(R.id.rgCountryCategory)))) == 0 ? "SRILANKAN" : "FOREIGNER";
        }
        View view11 = this$0.getView();
        if (((TextInputLayout) (view11 == null ? null : view11.findViewById(R.id.tilDl))).getVisibility() == 0) {
            View view12 = this$0.getView();
            EditText editText4 = (EditText) (view12 == null ? null : view12.findViewById(R.id.etDl));
            Intrinsics.checkNotNullExpressionValue(editText4, "etDl");
            idType = AppUtils.getEditText(editText4);
            nationalityType = "SRILANKAN";
        }
        Uri customerLocalImageUri = this$0.customerImageUri;
        View view13 = this$0.getView();
        RadioGroup radioGroup2 = (RadioGroup) (view13 == null ? null : view13.findViewById(R.id.rgPOI));
        Intrinsics.checkNotNullExpressionValue(radioGroup2, "rgPOI");
        View view14 = this$0.getView();
        // The proof-of-identity choice goes into CustomerDetails as the checked option's index in
        // rgPOI, not as its text.
        int indexOfRadioText = AppUtils.indexOfRadioText(radioGroup2, AppUtils.getCheckedRadioText((RadioGroup) (view14 == null ? null : view14.findViewById(R.id.rgPOI))));
        Uri poiFrontImageUri = this$0.poiFrontImageUri;
        Uri poiBackImageUri = this$0.poiBackImageUri;
        View view15 = this$0.getView();
        Spinner spinner = (Spinner) (view15 == null ? null : view15.findViewById(R.id.spinnerTitles));
        Intrinsics.checkNotNullExpressionValue(spinner, "spinnerTitles");
        String selectedSpinnerText = AppUtils.getSelectedSpinnerText(spinner);
        View view16 = this$0.getView();
        EditText editText5 = (EditText) (view16 == null ? null : view16.findViewById(R.id.firstName));
        Intrinsics.checkNotNullExpressionValue(editText5, "firstName");
        String firstName = AppUtils.getEditText(editText5);
        View view17 = this$0.getView();
        EditText editText6 = (EditText) (view17 == null ? null : view17.findViewById(R.id.middleName));
        Intrinsics.checkNotNullExpressionValue(editText6, "middleName");
        String middleName = AppUtils.getEditText(editText6);
        View view18 = this$0.getView();
        EditText editText7 = (EditText) (view18 == null ? null : view18.findViewById(R.id.lastName));
        Intrinsics.checkNotNullExpressionValue(editText7, "lastName");
        String lastName = AppUtils.getEditText(editText7);
        View view19 = this$0.getView();
        RadioGroup radioGroup3 = (RadioGroup) (view19 == null ? null : view19.findViewById(R.id.rgGender));
        Intrinsics.checkNotNullExpressionValue(radioGroup3, "rgGender");
        View view20 = this$0.getView();
        // Gender is likewise passed as the checked option's index in rgGender.
        int indexOfRadioText2 = AppUtils.indexOfRadioText(radioGroup3, AppUtils.getCheckedRadioText((RadioGroup) (view20 == null ? null : view20.findViewById(R.id.rgGender))));
        View view21 = this$0.getView();
        EditText editText8 = (EditText) (view21 == null ? null : view21.findViewById(R.id.etEmail));
        Intrinsics.checkNotNullExpressionValue(editText8, "etEmail");
        String email = AppUtils.getEditText(editText8);
        View view22 = this$0.getView();
        EditText editText9 = (EditText) (view22 == null ? null : view22.findViewById(R.id.etAlternateNumber));
        Intrinsics.checkNotNullExpressionValue(editText9, "etAlternateNumber");
        String alternateNumber = AppUtils.getEditText(editText9);
        String retailerAddress = this$0.retailerAddress;
        View view23 = this$0.getView();
        RadioGroup radioGroup4 = (RadioGroup) (view23 == null ? null : view23.findViewById(R.id.rgCountryCategory));
        Intrinsics.checkNotNullExpressionValue(radioGroup4, "rgCountryCategory");
        View view24 = this$0.getView();
        // The country-category index is read again here for CustomerDetails, whether or not the
        // passport layout was visible.
        int indexOfRadioText3 = AppUtils.indexOfRadioText(radioGroup4, AppUtils.getCheckedRadioText((RadioGroup) (view24 == null ? null : view24.findViewById(R.id.rgCountryCategory))));
        View view25 = this$0.getView();
        EditText editText10 = (EditText) (view25 == null ? null : view25.findViewById(R.id.visaNumber));
        Intrinsics.checkNotNullExpressionValue(editText10, "visaNumber");
        String visaNumber = AppUtils.getEditText(editText10);
        // Empty visa fields are normalised differently: an empty visa number becomes "NA", while
        // an empty expiry date becomes null.
        String str = visaNumber.length() == 0 ? "NA" : visaNumber;
        View view26 = this$0.getView();
        EditText editText11 = (EditText) (view26 == null ? null : view26.findViewById(R.id.visaExpiryDate));
        Intrinsics.checkNotNullExpressionValue(editText11, "visaExpiryDate");
        String visaExpiryDate = AppUtils.getEditText(editText11);
        String str2 = visaExpiryDate.length() == 0 ? null : visaExpiryDate;
        Uri str3 = this$0.billingProofUri;
        Uri str4 = this$0.visaImageUri;
        View view27 = this$0.getView();
        EditText editText12 = (EditText) (view27 == null ? null : view27.findViewById(R.id.houseNumber));
        Intrinsics.checkNotNullExpressionValue(editText12, "houseNumber");
        String houseNumber = AppUtils.getEditText(editText12);
        View view28 = this$0.getView();
        EditText editText13 = (EditText) (view28 == null ? null : view28.findViewById(R.id.roadNumber));
        Intrinsics.checkNotNullExpressionValue(editText13, "roadNumber");
        String roadNumber = AppUtils.getEditText(editText13);
        View view29 = this$0.getView();
        EditText editText14 = (EditText) (view29 == null ? null : view29.findViewById(R.id.town));
        Intrinsics.checkNotNullExpressionValue(editText14, "town");
        // the last argument is the bitmask of parameters left at their default values
        CustomerDetails customerDetails = new CustomerDetails(customerLocalImageUri, indexOfRadioText, poiFrontImageUri, poiBackImageUri, idType, selectedSpinnerText, firstName, middleName, lastName, indexOfRadioText2, email, alternateNumber, retailerAddress, false, indexOfRadioText3, str, str2, str3, str4, nationalityType, houseNumber, roadNumber, AppUtils.getEditText(editText14), 8192);
        View view30 = this$0.getView();
        EditText editText15 = (EditText) (view30 == null ? null : view30.findViewById(R.id.etAddress));
        Intrinsics.checkNotNullExpressionValue(editText15, "etAddress");
        // Builds a one-entry address list tagged "LOC" from etAddress, read again from the widget
        // rather than from the stored retailerAddress.
        List<AddressDetails> localAddressDetails = CollectionsKt.listOf(new AddressDetails(AppUtils.getEditText(editText15), "LOC", null, null, 12));
        View view31 = this$0.getView();
        RadioGroup radioGroup5 = (RadioGroup) (view31 == null ? null : view31.findViewById(R.id.rgPOI));
        Intrinsics.checkNotNullExpressionValue(radioGroup5, "rgPOI");
        String poiType = AppUtils.getCheckedRadioText(radioGroup5);
        boolean poi;
        boolean isCyn;
        // POI text sets two flags: "CYN" makes both true, "CYN SUK" makes poi true and isCyn
        // false, and any other text, including none checked, leaves both false.
        if (Intrinsics.areEqual(poiType, "CYN")) {
            poi = true;
            isCyn = true;
        } else {
            poi = Intrinsics.areEqual(poiType, "CYN SUK");
            isCyn = false;
        }
        View view32 = this$0.getView();
        RadioGroup radioGroup6 = (RadioGroup) (view32 == null ? null : view32.findViewById(R.id.rgSimCategory));
        Intrinsics.checkNotNullExpressionValue(radioGroup6, "rgSimCategory");
        String simCategory = AppUtils.getCheckedRadioText(radioGroup6);
        View view33 = this$0.getView();
        EditText editText16 = (EditText) (view33 == null ? null : view33.findViewById(R.id.etSukMobileNUmber));
        Intrinsics.checkNotNullExpressionValue(editText16, "etSukMobileNUmber");
        String sukMobileNumber = AppUtils.getEditText(editText16);
        View view34 = this$0.getView();
        EditText editText17 = (EditText) (view34 == null ? null : view34.findViewById(R.id.etMobileNumber));
        Intrinsics.checkNotNullExpressionValue(editText17, "etMobileNumber");
        String mobileNumber = AppUtils.getEditText(editText17);
        View view35 = this$0.getView();
        // view3 stays null unless the fragment still has a view, and the check below throws in
        // that case before the SIM number is read.
        if (view35 != null) {
            view3 = view35.findViewById(R.id.etSimNumber);
        }
        Intrinsics.checkNotNullExpressionValue(view3, "etSimNumber");
        // The connection part takes SIM category text, both mobile numbers and the SIM number,
        // plus an empty string and the location held in the fragment's latLong.
        ConnectionDetailsUIModel connectionDetails = new ConnectionDetailsUIModel(simCategory, mobileNumber, sukMobileNumber, AppUtils.getEditText((EditText) view3), poi, isCyn, "", this$0.latLong);
        // Signature details are left unset at this step and are not filled from any widget on this
        // screen.
        SignatureDetails signatureDetails = new SignatureDetails(null, null, 3);
        PackItem selectedPack = this$0.rechargePack;
        // Recharge-pack details carry the pack already chosen on the fragment together with an
        // empty string.
        FTRDetailsUIModel ftrDetailsUIModel = new FTRDetailsUIModel(selectedPack, "");
        AppReqParameter additionalParam = new AppReqParameter(null, 1, null);
        CafDetailsUIModel cafDetailsUIModel = new CafDetailsUIModel(customerDetails, localAddressDetails, connectionDetails, signatureDetails, ftrDetailsUIModel, additionalParam);
        Intrinsics.checkNotNullParameter(cafDetailsUIModel, "cafDetailsUIModel");
        // The model is stored on the view model before validation, so it replaces the previous one
        // even when validation fails.
        uiModel.cafDetailsUIModel = cafDetailsUIModel;
        // validateCaf receives a FieldTypeHandler bound to this view model, which is how
        // individual field errors reach the screen; only a true result posts NavigateNextState to
        // the shared view-state LiveData.
        if (uiModel.interactor.validateCaf(cafDetailsUIModel, new FieldTypeHandler(uiModel))) {
            uiModel.commonViewStateMutableLiveData.setValue(CafUIModel.NavigateNextState.INSTANCE);
        }
    }
}
