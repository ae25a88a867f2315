/*
 * Confirms the service summary. On a click at least two seconds after the previous one, it copies
 * every form value and stored image Uri from OtherServiceSummaryFragment into the KycDetails held
 * by its kycDetailsUIModel. It then asks the view model's interactor to execute the disconnection
 * with that model. The identity type checked in rgPOI decides the country category and whether the
 * visa image is kept. The request id joins the customer's id or mobile number with the current
 * time. FieldTypeHandler and KycCafListener, both bound to the view model, take the response.
 */
package app.customerservice.reregistration.listeners;

import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import app.common.view.AppUtils;
import app.ui.customerservice.CustomerServiceViewModel;
import app.ui.customerservice.FieldTypeHandler;
import app.ui.customerservice.KycCafListener;
import app.ui.customerservice.KycDetails;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

public final class ServiceSummaryConfirmListener implements View.OnClickListener {
    public final OtherServiceSummaryFragment fragment;

    public ServiceSummaryConfirmListener(final OtherServiceSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        OtherServiceSummaryFragment fragment = this.fragment;

        String countryCategory;
        KycDetails kycDetails;
        // Ignore repeated taps within two seconds
        if (SystemClock.elapsedRealtime() - fragment.lastClickTime < 2000L) {
            return;
        } else {
            // The time is recorded before any form reading or request. A click that later fails
            // still blocks the next two seconds. elapsedRealtime is monotonic, so changes to the
            // wall clock do not affect the guard.
            fragment.lastClickTime = SystemClock.elapsedRealtime();
        }

        AppUtils.hideKeyboardForFragment(fragment);
        // Any error left on the fragment's error layout is emptied and error mode turned off, so
        // an earlier message does not remain after this attempt.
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

        KycDetailsUIModel uiModel = fragment.kycDetailsUIModel;
        // kycDetailsUIModel must be set before confirmation. Its KycDetails object is filled in
        // place through this reference, not copied.
        if (uiModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("kycDetailsUIModel");
        }

        kycDetails = uiModel.kycDetails;
        View root = fragment.getView();
        RadioGroup rgPoi = (RadioGroup) (root == null ? null : root.findViewById(R.id.rgPOI));
        Intrinsics.checkNotNullExpressionValue(rgPoi, "rgPOI");
        root = fragment.getView();
        RadioGroup checkedPoi = (RadioGroup) (root == null ? null : root.findViewById(R.id.rgPOI));
        Intrinsics.checkNotNullExpressionValue(checkedPoi, "rgPOI");
        // poiIndex is the position of the checked button's text in rgPOI. Indices 0 and 2 always
        // give SRILANKAN. Any other index defers to rgCountryCategory.
        int poiIndex = AppUtils.indexOfRadioText(rgPoi, AppUtils.getCheckedRadioText(checkedPoi));
        switch (poiIndex) {
            case 0:
            case 2:
                countryCategory = "SRILANKAN";
                break;
            default:
                root = fragment.getView();
                RadioGroup rgCountry = (RadioGroup) (root == null ? null : root.findViewById(R.id.rgCountryCategory));
                Intrinsics.checkNotNullExpressionValue(rgCountry, "rgCountryCategory");
                root = fragment.getView();
                RadioGroup checkedCountry = (RadioGroup) (root == null ? null : root.findViewById(R.id.rgCountryCategory));
                Intrinsics.checkNotNullExpressionValue(checkedCountry, "rgCountryCategory");
                // Only index 0 of rgCountryCategory counts as local. For example, poiIndex 1 with
                // country index 0 gives SRILANKAN, and poiIndex 1 with country index 1 gives
                // FOREIGNER.
                if (AppUtils.indexOfRadioText(rgCountry, AppUtils.getCheckedRadioText(checkedCountry)) != 0) {
                    countryCategory = "FOREIGNER";
                } else {
                    countryCategory = "SRILANKAN";
                }
        }

        // The same tests decide the visa image. Whenever the category above is SRILANKAN, the
        // fragment's visaImageUri is set to null, so only a FOREIGNER submission keeps it. Because
        // the fragment field itself is cleared, the image also stays gone for later clicks.
        switch (poiIndex) {
            case 0:
            case 2:
                fragment.visaImageUri = null;
                break;
            default:
                root = fragment.getView();
                RadioGroup rgCountry = (RadioGroup) (root == null ? null : root.findViewById(R.id.rgCountryCategory));
                Intrinsics.checkNotNullExpressionValue(rgCountry, "rgCountryCategory");
                root = fragment.getView();
                RadioGroup checkedCountry = (RadioGroup) (root == null ? null : root.findViewById(R.id.rgCountryCategory));
                Intrinsics.checkNotNullExpressionValue(checkedCountry, "rgCountryCategory");
                if (AppUtils.indexOfRadioText(rgCountry, AppUtils.getCheckedRadioText(checkedCountry)) == 0) {
                    fragment.visaImageUri = null;
                }
        }

        // The image Uris are taken from the fragment's fields as they stand. A null Uri is copied
        // through unchanged.
        kycDetails.poiFrontImageUri = fragment.poiFrontImageUri;
        kycDetails.customerImageUri = fragment.customerImageUri;
        kycDetails.poiBackImageUri = fragment.poiBackImageUri;
        root = fragment.getView();
        EditText etIdNumber = (EditText) (root == null ? null : root.findViewById(R.id.etIdNumber));
        Intrinsics.checkNotNullExpressionValue(etIdNumber, "etIdNumber");
        String value = AppUtils.getEditText(etIdNumber);
        kycDetails.idNumber = value;
        root = fragment.getView();
        Spinner spinnerTitles = (Spinner) (root == null ? null : root.findViewById(R.id.spinnerTitles));
        Intrinsics.checkNotNullExpressionValue(spinnerTitles, "spinnerTitles");
        value = AppUtils.getSelectedSpinnerText(spinnerTitles);
        kycDetails.title = value;
        root = fragment.getView();
        // Each name field is looked up inside its TextInputLayout, and the layout is cast without
        // a null check. A missing layout therefore throws a NullPointerException here.
        EditText nameField = (EditText) ((TextInputLayout) (root == null ? null : root.findViewById(R.id.firstNameLayout))).findViewById(R.id.firstName);
        Intrinsics.checkNotNullExpressionValue(nameField, "firstNameLayout.firstName");
        kycDetails.firstName = AppUtils.getEditText(nameField);
        root = fragment.getView();
        nameField = (EditText) ((TextInputLayout) (root == null ? null : root.findViewById(R.id.middleNameLayout))).findViewById(R.id.middleName);
        Intrinsics.checkNotNullExpressionValue(nameField, "middleNameLayout.middleName");
        kycDetails.middleName = AppUtils.getEditText(nameField);
        root = fragment.getView();
        nameField = (EditText) ((TextInputLayout) (root == null ? null : root.findViewById(R.id.lastNameLayout))).findViewById(R.id.lastName);
        Intrinsics.checkNotNullExpressionValue(nameField, "lastNameLayout.lastName");
        kycDetails.lastName = AppUtils.getEditText(nameField);
        root = fragment.getView();
        EditText houseNumber = (EditText) (root == null ? null : root.findViewById(R.id.houseNumber));
        Intrinsics.checkNotNullExpressionValue(houseNumber, "houseNumber");
        value = AppUtils.getEditText(houseNumber);
        kycDetails.houseNumber = value;
        root = fragment.getView();
        EditText roadNumber = (EditText) (root == null ? null : root.findViewById(R.id.roadNumber));
        Intrinsics.checkNotNullExpressionValue(roadNumber, "roadNumber");
        value = AppUtils.getEditText(roadNumber);
        kycDetails.roadNumber = value;
        root = fragment.getView();
        EditText town = (EditText) (root == null ? null : root.findViewById(R.id.town));
        Intrinsics.checkNotNullExpressionValue(town, "town");
        value = AppUtils.getEditText(town);
        kycDetails.town = value;
        root = fragment.getView();
        EditText visaNumber = (EditText)((TextInputLayout) (root == null ? null : root.findViewById(R.id.visaNumberLayout))).findViewById(R.id.visaNumber);
        Intrinsics.checkNotNullExpressionValue(visaNumber, "visaNumberLayout.visaNumber");
        String visaNumberText = AppUtils.getEditText(visaNumber);
        // An empty visa number is stored as "NA"; any other text is stored exactly as typed.
        kycDetails.visaNumber = visaNumberText.length() == 0 ? "NA" : visaNumberText;
        root = fragment.getView();
        EditText visaExpiryDate = (EditText) ((TextInputLayout) (root == null ? null : root.findViewById(R.id.visaExpiryDateLayout))).findViewById(R.id.visaExpiryDate);
        Intrinsics.checkNotNullExpressionValue(visaExpiryDate, "visaExpiryDateLayout.visaExpiryDate");
        String expiryDate = AppUtils.getEditText(visaExpiryDate);
        // Starts empty so that input which fails to split into three parts ends up as null below.
        value = "";

        // A date entered as parts separated by "/" is sent with the separators removed
        try {
            List<String> parts = StringsKt.split((CharSequence)expiryDate, new String[]{"/"}, false, 0);
            // Only the first three parts are joined, and any further parts are dropped. For
            // example, "12/05/2030" becomes "12052030". "12/05" has too few parts, so get throws,
            // the exception is swallowed and the value stays empty.
            value = parts.get(0) + parts.get(1) + parts.get(2);
        } catch (Exception ignored) {
        }

        boolean noExpiryDate;
        // An empty result, from blank input or a failed split, is stored as null, never as an
        // empty string.
        if (value.length() == 0) {
            noExpiryDate = true;
        } else {
            noExpiryDate = false;
        }

        if (noExpiryDate) {
            value = null;
        }

        kycDetails.visaExpiryDate = value;
        kycDetails.visaImageUri = fragment.visaImageUri;
        kycDetails.billingProofImageUri = fragment.billingProofImageUri;
        root = fragment.getView();
        RadioGroup rgGender = (RadioGroup) (root == null ? null : root.findViewById(R.id.rgGender));
        Intrinsics.checkNotNullExpressionValue(rgGender, "rgGender");
        root = fragment.getView();
        RadioGroup checkedGender = (RadioGroup) (root == null ? null : root.findViewById(R.id.rgGender));
        Intrinsics.checkNotNullExpressionValue(checkedGender, "rgGender");
        // Gender is stored as the index of the checked button within rgGender, not as its text.
        kycDetails.gender = AppUtils.indexOfRadioText(rgGender, AppUtils.getCheckedRadioText(checkedGender));
        root = fragment.getView();
        EditText etEmail = (EditText) (root == null ? null : root.findViewById(R.id.etEmail));
        Intrinsics.checkNotNullExpressionValue(etEmail, "etEmail");
        value = AppUtils.getEditText(etEmail);
        kycDetails.email = value;
        root = fragment.getView();
        EditText etAlternateNumber = (EditText) (root == null ? null : root.findViewById(R.id.etAlternateNumber));
        Intrinsics.checkNotNullExpressionValue(etAlternateNumber, "etAlternateNumber");
        value = AppUtils.getEditText(etAlternateNumber);
        kycDetails.alternateNumber = value;
        root = fragment.getView();
        EditText etAddress = (EditText) (root == null ? null : root.findViewById(R.id.etAddress));
        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
        value = AppUtils.getEditText(etAddress);
        kycDetails.address = value;
        // Both possible category values are already upper case, so this conversion only ensures
        // the stored country is upper case.
        value = countryCategory.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(value, "(this as java.lang.String).toUpperCase()");
        kycDetails.country = value;
        uiModel = fragment.kycDetailsUIModel;
        if (uiModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("kycDetailsUIModel");
        }

        kycDetails = uiModel.kycDetails;
        String customerId;
        // isAdvanced picks the customer id. It is either the idNumber just copied from etIdNumber
        // or the mobileNumber already held in KycDetails.
        if (kycDetails.isAdvanced) {
            uiModel = fragment.kycDetailsUIModel;
            if (uiModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("kycDetailsUIModel");
            }

            customerId = uiModel.kycDetails.idNumber;
        } else {
            uiModel = fragment.kycDetailsUIModel;
            if (uiModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("kycDetailsUIModel");
            }

            customerId = uiModel.kycDetails.mobileNumber;
        }

        // Request id: the customer's id followed by the current time in seconds
        String requestId = customerId + "" + System.currentTimeMillis() / 1000L;
        // For example, customer id "A123" at 1700000000123 ms gives "A1231700000000". The
        // milliseconds are divided down to whole seconds before being appended.
        kycDetails.requestId = requestId;
        CustomerServiceViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        uiModel = fragment.kycDetailsUIModel;
        if (uiModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("kycDetailsUIModel");
        }

        KycDetailsUIModel kycDetailsUiModel = uiModel;
        Intrinsics.checkNotNullParameter(kycDetailsUiModel, "kycDetailsUIModel");
        // The interactor receives the same model object whose KycDetails was filled above, so it
        // sees every value set in this click. KycCafListener holds both the view model and that
        // model for the response.
        viewModel.interactor.executeDisconnection(kycDetailsUiModel, new FieldTypeHandler(viewModel), new KycCafListener(viewModel, kycDetailsUiModel));
    }
}
