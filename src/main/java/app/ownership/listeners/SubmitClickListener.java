/*
 * Gathers the ownership form into a KycDetails on submit and passes it, wrapped in
 * KycDetailsUIModel, to validateDisconnection on the fragment's view model. The steps run in a
 * fixed order: hide the keyboard, clear any earlier error, stop on a ticked address box with an
 * empty address, check that viewModel is set, derive the nationality label, then read each view,
 * image URI and fragment field. Each view is looked up again through the fragment's view. The
 * fragment fields viewModel and oldNicPp must be set, or an uninitialized-property exception ends
 * the click.
 */
package app.ownership.listeners;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.common.view.AppUtils;
import app.ui.customerservice.CusServiceUIModel;
import app.ui.customerservice.CustomerServiceViewModel;
import app.ui.customerservice.UIFieldType;
import app.ui.customerservice.KycDetails;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.KycDetailsUIModel;
import kotlin.jvm.internal.Intrinsics;

public final class SubmitClickListener implements View.OnClickListener {
    public final OwnershipFragment fragment;

    public SubmitClickListener(OwnershipFragment ownershipFragment) {
        this.fragment = ownershipFragment;
    }

    @Override
    public final void onClick(View view) {
        String notApplicable;
        OwnershipFragment ownershipFragment = this.fragment;
        int stable = OwnershipFragment.$stable;
        Intrinsics.checkNotNullParameter(ownershipFragment, "this$0");
        AppUtils.hideKeyboardForFragment(ownershipFragment);
        // The field is null until an error has been recorded, and then this step is skipped.
        // Otherwise its message is blanked and its error state turned off, so an error from an
        // earlier attempt does not linger.
        TextInputLayout textInputLayout = ownershipFragment.errorTextInputLayout;
        if (textInputLayout != null) {
            textInputLayout.setError("");
            TextInputLayout textInputLayout2 = ownershipFragment.errorTextInputLayout;
            if (textInputLayout2 != null) {
                textInputLayout2.setErrorEnabled(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("errorTextInputLayout");
                throw null;
            }
        }
        // The address is required only while addressCheckbox is ticked. An empty field then
        // reports the address error through handleCommonViewState and returns before anything
        // reaches the view model.
        if (((CheckBox) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.addressCheckbox))).isChecked() && TextUtils.isEmpty(((EditText) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.etAddress))).getText().toString())) {
            ownershipFragment.handleCommonViewState(new CusServiceUIModel.ErrorKyc(new UIFieldType.Address(R.string.address_error_msg)));
            return;
        }
        // viewModel is checked before any field is read, so a missing view model fails before the
        // form is touched.
        CustomerServiceViewModel viewModel = ownershipFragment.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The address is read even when the box is unticked; AddressCheckedListener has emptied
        // the field by then, so no text typed before unticking is sent.
        String address = AppUtils.getEditText((EditText) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.etAddress)));
        RadioGroup radioGroup = (RadioGroup) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.rgPOI));
        Intrinsics.checkNotNullExpressionValue(radioGroup, "rgPOI");
        int indexOfRadioText = AppUtils.indexOfRadioText(radioGroup, AppUtils.getCheckedRadioText((RadioGroup) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.rgPOI))));
        // The label comes from the index of the checked rgPOI button. Indexes 0 and 2 give
        // SRILANKAN at once. Any other index falls to the country category, where index 0 gives
        // SRILANKAN and anything else gives FOREIGNER. Example: rgPOI index 1 with country index 1
        // yields FOREIGNER, and rgPOI index 2 yields SRILANKAN whatever the country.
        if (indexOfRadioText == 0 || indexOfRadioText == 2) {
            notApplicable = "SRILANKAN";
        } else {
            RadioGroup radioGroup2 = (RadioGroup) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.rgCountryCategory));
            Intrinsics.checkNotNullExpressionValue(radioGroup2, "rgCountryCategory");
            if (AppUtils.indexOfRadioText(radioGroup2, AppUtils.getCheckedRadioText((RadioGroup) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.rgCountryCategory)))) != 0) {
                notApplicable = "FOREIGNER";
            } else {
                notApplicable = "SRILANKAN";
            }
        }
        Uri customerImageUri = ownershipFragment.customerImageUri;
        Uri poiFrontImageUri = ownershipFragment.poiFrontImageUri;
        Uri poiBackImageUri = ownershipFragment.poiBackImageUri;
        // The value passed in the idNumber slot is the fragment's poiType field, not text from an
        // input view.
        String idNumber = ownershipFragment.poiType;
        String mobileNumber = AppUtils.getEditText((EditText) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.etMobileNumber)));
        String selectedSpinnerText = AppUtils.getSelectedSpinnerText((Spinner) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.spinnerTitles)));
        RadioGroup genderGroup = (RadioGroup) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.rgGender));
        Intrinsics.checkNotNullExpressionValue(genderGroup, "rgGender");
        int genderIndex = AppUtils.indexOfRadioText(genderGroup, AppUtils.getCheckedRadioText((RadioGroup) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.rgGender))));
        String email = AppUtils.getEditText((EditText) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.etEmail)));
        String alternateNumber = AppUtils.getEditText((EditText) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.etAlternateNumber)));
        String latLong = ownershipFragment.latLong;
        RadioGroup poiGroup = (RadioGroup) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.rgPOI));
        Intrinsics.checkNotNullExpressionValue(poiGroup, "rgPOI");
        // This is the same index computed for the nationality label above, read again from rgPOI's
        // checked text.
        int poiIndex = AppUtils.indexOfRadioText(poiGroup, AppUtils.getCheckedRadioText((RadioGroup) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.rgPOI))));
        String oldNicPp = ownershipFragment.oldNicPp;
        // While oldNicPp is still null, none of the remaining fields are read and the click ends
        // in the exception after this block.
        if (oldNicPp != null) {
            RadioGroup countryGroup = (RadioGroup) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.rgCountryCategory));
            Intrinsics.checkNotNullExpressionValue(countryGroup, "rgCountryCategory");
            // countryCategoryIndex is taken for every ID type, so it is sent even when rgPOI alone
            // settled the nationality label.
            int countryCategoryIndex = AppUtils.indexOfRadioText(countryGroup, AppUtils.getCheckedRadioText((RadioGroup) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.rgCountryCategory))));
            String visaNumber = AppUtils.getEditText((EditText) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.visaNumber)));
            // An empty visa number is sent as NA, while an empty expiry date becomes null below,
            // so the two optional visa fields reach KycDetails in different forms.
            if (visaNumber.length() == 0) {
                visaNumber = "NA";
            }
            String visaExpiryDate = AppUtils.getEditText((EditText) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.visaExpiryDate)));
            if (visaExpiryDate.length() == 0) {
                visaExpiryDate = null;
            }
            Uri billingProofUri = ownershipFragment.billingProofUri;
            Uri visaImageUri = ownershipFragment.visaImageUri;
            String houseNumber = AppUtils.getEditText((EditText) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.houseNumber)));
            String roadNumber = AppUtils.getEditText((EditText) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.roadNumber)));
            String town = AppUtils.getEditText((EditText) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.town)));
            String firstName = AppUtils.getEditText((EditText) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.firstName)));
            String middleName = AppUtils.getEditText((EditText) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.middleName)));
            String lastName = AppUtils.getEditText((EditText) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.lastName)));
            // Arguments are positional, so adding or moving a KycDetails field means rechecking
            // every slot. The nulls, the false, false, true flags and the trailing int are fixed
            // values, not form input.
            KycDetails kycDetails = new KycDetails(customerImageUri, poiFrontImageUri, poiBackImageUri, idNumber, mobileNumber, selectedSpinnerText, genderIndex, address, email, alternateNumber, null, null, null, latLong, false, false, true, null, poiIndex, oldNicPp, countryCategoryIndex, visaNumber, visaExpiryDate, billingProofUri, visaImageUri, notApplicable, houseNumber, roadNumber, town, firstName, middleName, lastName, 187392);
            // Nothing further happens in this listener after the hand-off.
            viewModel.validateDisconnection(new KycDetailsUIModel(kycDetails));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("oldNicPp");
        throw null;
    }
}
