/*
 * Gathers the resubmission form of a ResubmitCafDetailsFragment into a new ResubmitDetailsUIModel
 * and hands it to the fragment's ResubmitViewModel for validation. On click it hides the keyboard,
 * derives a category from the rgPOI and rgCountryCategory radio groups, copies image URIs and
 * flags from fragment fields, reads and normalises the text fields, then stores the model on the
 * view model and calls validateDetails on its interactor. Only a passing validation posts
 * ValidationSuccess to the view model's LiveData. The fragment's viewModel and the view model's
 * txnDetails must be initialised, and the click also rewrites the fragment's mVisaImageUri.
 */
package app.resubmit.caf.state;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.lifecycle.MutableLiveData;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.CafTxn;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class ResubmitClickListener implements View.OnClickListener {

    public final ResubmitCafDetailsFragment fragment;

    public ResubmitClickListener(ResubmitCafDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ResubmitCafDetailsFragment resubmitCafDetailsFragment = this.fragment;
        int defaultValue = ResubmitCafDetailsFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(resubmitCafDetailsFragment, "this$0");
        // Runs before any check, so the keyboard is dismissed even when a later step throws or
        // validation fails.
        AppUtils.hideKeyboardForFragment(resubmitCafDetailsFragment);
        ResubmitViewModel viewModel = resubmitCafDetailsFragment.viewModel;
        // Thrown before any field is read or fragment state changed, so an uninitialised view
        // model leaves the form untouched.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        View view = resubmitCafDetailsFragment.getView();
        View findViewById = view == null ? null : view.findViewById(R.id.rgPOI);
        Intrinsics.checkNotNullExpressionValue(findViewById, "rgPOI");
        RadioGroup radioGroup = (RadioGroup) findViewById;
        View view2 = resubmitCafDetailsFragment.getView();
        View findViewById2 = view2 == null ? null : view2.findViewById(R.id.rgPOI);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "rgPOI");
        String checkedPoi = AppUtils.getCheckedRadioText((RadioGroup) findViewById2);
        // Position of the checked rgPOI text within its group; positions 0 and 2 force the
        // SRILANKAN category, while every other value defers to the country group.
        int poiIndex = AppUtils.indexOfRadioText(radioGroup, checkedPoi);
        String category;
        // Example: poiIndex 1 with country index 1 gives "FOREIGNER"; poiIndex 1 with country
        // index 0, or poiIndex 0 or 2 with any country choice, gives "SRILANKAN".
        if (poiIndex != 0 && poiIndex != 2) {
            View view3 = resubmitCafDetailsFragment.getView();
            View findViewById3 = view3 == null ? null : view3.findViewById(R.id.rgCountryCategory);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "rgCountryCategory");
            RadioGroup radioGroup2 = (RadioGroup) findViewById3;
            View view4 = resubmitCafDetailsFragment.getView();
            View findViewById4 = view4 == null ? null : view4.findViewById(R.id.rgCountryCategory);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "rgCountryCategory");
            String checkedCategory = AppUtils.getCheckedRadioText((RadioGroup) findViewById4);
            if (AppUtils.indexOfRadioText(radioGroup2, checkedCategory) != 0) {
                category = "FOREIGNER";
            } else {
                category = "SRILANKAN";
            }
        } else {
            category = "SRILANKAN";
        }
        // The visa image is only kept when the foreigner category applies
        if (poiIndex != 0 && poiIndex != 2) {
            View view5 = resubmitCafDetailsFragment.getView();
            View findViewById5 = view5 == null ? null : view5.findViewById(R.id.rgCountryCategory);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "rgCountryCategory");
            RadioGroup radioGroup3 = (RadioGroup) findViewById5;
            View view6 = resubmitCafDetailsFragment.getView();
            View findViewById6 = view6 == null ? null : view6.findViewById(R.id.rgCountryCategory);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "rgCountryCategory");
            String checkedCategory2 = AppUtils.getCheckedRadioText((RadioGroup) findViewById6);
            // This condition mirrors the category branch above, so the visa URI is cleared in
            // exactly the cases that produced "SRILANKAN".
            if (AppUtils.indexOfRadioText(radioGroup3, checkedCategory2) == 0) {
                // Writes the fragment's own field, not just the model, so the cleared URI stays
                // cleared on the fragment after this click.
                resubmitCafDetailsFragment.mVisaImageUri = null;
            }
        } else {
            resubmitCafDetailsFragment.mVisaImageUri = null;
        }
        // A fresh model is built on every click, so nothing carries over from an earlier attempt
        // except what the fragment fields still hold.
        ResubmitDetailsUIModel resubmitDetailsUIModel = new ResubmitDetailsUIModel();
        resubmitDetailsUIModel.setCustomerImageUri(resubmitCafDetailsFragment.mCustomerImageUri);
        resubmitDetailsUIModel.setPoiFrontImageUri(resubmitCafDetailsFragment.mPoiFrontImageUri);
        resubmitDetailsUIModel.setPoiBackImageUri(resubmitCafDetailsFragment.mPoiBackImageUri);
        resubmitDetailsUIModel.setPefImageUri(resubmitCafDetailsFragment.mPefImageUri);
        resubmitDetailsUIModel.setLatLong(resubmitCafDetailsFragment.mLatLong);
        resubmitDetailsUIModel.setNnfn(resubmitCafDetailsFragment.isNnfn);
        resubmitDetailsUIModel.setPoi(resubmitCafDetailsFragment.poi);
        resubmitDetailsUIModel.setPreActivated(resubmitCafDetailsFragment.preActivated);
        resubmitDetailsUIModel.setType(resubmitCafDetailsFragment.type);
        resubmitDetailsUIModel.setBillingProofUri(resubmitCafDetailsFragment.mBillingProofUri);
        resubmitDetailsUIModel.setVisaImageUri(resubmitCafDetailsFragment.mVisaImageUri);
        View view13 = resubmitCafDetailsFragment.getView();
        // If the fragment has no view, findViewById is called on a null layout and throws
        // NullPointerException before the check on the next line runs.
        EditText editText = (EditText) ((TextInputLayout) (view13 == null ? null : view13.findViewById(R.id.visaNumberLayout))).findViewById(R.id.visaNumber);
        Intrinsics.checkNotNullExpressionValue(editText, "visaNumberLayout.visaNumber");
        String visaNumber = AppUtils.getEditText(editText);
        boolean isVisaNumberEmpty = false;
        // Only an empty string is replaced with "NA"; any non-empty text is stored exactly as
        // returned by AppUtils.getEditText.
        if (visaNumber.length() == 0) {
            isVisaNumberEmpty = true;
        }
        if (isVisaNumberEmpty) {
            visaNumber = "NA";
        }
        resubmitDetailsUIModel.setVisaNumber(visaNumber);
        View view14 = resubmitCafDetailsFragment.getView();
        View editText2 = ((TextInputLayout) (view14 == null ? null : view14.findViewById(R.id.visaExpiryDateLayout))).findViewById(R.id.visaExpiryDate);
        Intrinsics.checkNotNullExpressionValue(editText2, "visaExpiryDateLayout.visaExpiryDate");
        String expiryText = ((EditText) editText2).getText().toString();
        String str = "";
        // Turn a date written as "a/b/c" into "abc"; anything else leaves it empty
        try {
            // Example: "ab/cd/ef" yields "abcdef" and "ab/cd/ef/gh" also yields "abcdef", dropping
            // the fourth part; "ab/cd" throws at get(2), which is caught, so str stays empty.
            List parts = StringsKt.split(expiryText, new String[]{"/"}, false, 0);
            expiryText = (String) parts.get(0);
            str = expiryText + ((String) parts.get(1)) + ((String) parts.get(2));
        } catch (Exception e) {
        }
        // An empty result is stored as null rather than as an empty string, so the model never
        // carries "" for the expiry date.
        resubmitDetailsUIModel.setVisaExpiryDate(!(str.length() == 0) ? str : null);
        View view15 = resubmitCafDetailsFragment.getView();
        View editText3 = ((TextInputLayout) (view15 == null ? null : view15.findViewById(R.id.firstNameLayout))).findViewById(R.id.firstName);
        Intrinsics.checkNotNullExpressionValue(editText3, "firstNameLayout.firstName");
        // The three name fields are stored as the raw EditText text, unlike house number, road,
        // town and address, which pass through AppUtils.getEditText.
        String firstName = ((EditText) editText3).getText().toString();
        resubmitDetailsUIModel.setFirstName(firstName);
        View view16 = resubmitCafDetailsFragment.getView();
        View editText4 = ((TextInputLayout) (view16 == null ? null : view16.findViewById(R.id.middleNameLayout))).findViewById(R.id.middleName);
        Intrinsics.checkNotNullExpressionValue(editText4, "middleNameLayout.middleName");
        String middleName = ((EditText) editText4).getText().toString();
        resubmitDetailsUIModel.setMiddleName(middleName);
        View view17 = resubmitCafDetailsFragment.getView();
        View editText5 = ((TextInputLayout) (view17 == null ? null : view17.findViewById(R.id.lastNameLayout))).findViewById(R.id.lastName);
        Intrinsics.checkNotNullExpressionValue(editText5, "lastNameLayout.lastName");
        String lastName = ((EditText) editText5).getText().toString();
        resubmitDetailsUIModel.setLastName(lastName);
        View view18 = resubmitCafDetailsFragment.getView();
        View findViewById14 = view18 == null ? null : view18.findViewById(R.id.houseNumber);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "houseNumber");
        resubmitDetailsUIModel.setHouseNumber(AppUtils.getEditText((EditText) findViewById14));
        View view19 = resubmitCafDetailsFragment.getView();
        View findViewById15 = view19 == null ? null : view19.findViewById(R.id.roadNumber);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "roadNumber");
        resubmitDetailsUIModel.setRoadNumber(AppUtils.getEditText((EditText) findViewById15));
        View view20 = resubmitCafDetailsFragment.getView();
        View findViewById16 = view20 == null ? null : view20.findViewById(R.id.town);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "town");
        resubmitDetailsUIModel.setTown(AppUtils.getEditText((EditText) findViewById16));
        // Both possible values are already upper case, so this changes nothing for them; it uses
        // the default locale.
        String upperCase = category.toUpperCase();
        Intrinsics.checkNotNullExpressionValue(upperCase, "(this as java.lang.String).toUpperCase()");
        resubmitDetailsUIModel.setCategory(upperCase);
        View view21 = resubmitCafDetailsFragment.getView();
        View findViewById17 = view21 == null ? null : view21.findViewById(R.id.rgCountryCategory);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "rgCountryCategory");
        RadioGroup radioGroup7 = (RadioGroup) findViewById17;
        View view22 = resubmitCafDetailsFragment.getView();
        View findViewById18 = view22 == null ? null : view22.findViewById(R.id.rgCountryCategory);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "rgCountryCategory");
        String checkedCategory3 = AppUtils.getCheckedRadioText((RadioGroup) findViewById18);
        // The raw country index is stored even when the POI choice forced "SRILANKAN", so the
        // model carries both the selection and the derived category.
        resubmitDetailsUIModel.setCountryCategoryIndex(AppUtils.indexOfRadioText(radioGroup7, checkedCategory3));
        View view23 = resubmitCafDetailsFragment.getView();
        View findViewById19 = view23 == null ? null : view23.findViewById(R.id.etAddress);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "etAddress");
        resubmitDetailsUIModel.setAddress(AppUtils.getEditText((EditText) findViewById19));
        resubmitDetailsUIModel.setVisaImageMandatory(resubmitCafDetailsFragment.mIsVisaImageMandatory);
        resubmitDetailsUIModel.setPaperCaf(resubmitCafDetailsFragment.isPaperCaf);
        Intrinsics.checkNotNullParameter(resubmitDetailsUIModel, "resubmitDetailsUIModel");
        Intrinsics.checkNotNullParameter(resubmitDetailsUIModel, "<set-?>");
        // The model is stored before validation, so the view model holds this attempt's values
        // even when validation fails or txnDetails is missing below.
        viewModel.resubmitDetailsUIModel = resubmitDetailsUIModel;
        OtpRepository otpRepository = viewModel.interactor;
        CafTxn cafTxn = viewModel.txnDetails;
        if (cafTxn == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txnDetails");
            throw null;
        }
        // validateDetails receives the transaction, the model and a FieldTypeSelectedHandler built
        // around the view model; only a true result leads to any LiveData update here.
        if (otpRepository.validateDetails(cafTxn, resubmitDetailsUIModel, new FieldTypeSelectedHandler(viewModel))) {
            MutableLiveData<ResubmitUIModel> liveData = viewModel.commonViewStateMutableLiveData;
            CafTxn cafTxn2 = viewModel.txnDetails;
            if (cafTxn2 != null) {
                // The success state carries the transaction's getUserSignatureRejected value; when
                // validation returns false this method posts nothing.
                liveData.setValue(new ResubmitUIModel.ValidationSuccess(cafTxn2.getUserSignatureRejected()));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("txnDetails");
                throw null;
            }
        }
    }
}
