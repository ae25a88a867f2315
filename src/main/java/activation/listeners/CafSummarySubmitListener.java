/*
 * Handles the submit tap on the CAF summary screen. After a two-second tap guard and clearing any
 * earlier field error, it reads every form control from the fragment's current view into the parts
 * of cafDetailsUIModel: customer details, the first address, connection details and FTR details.
 * Along the way it derives the nationality, drops the visa image for local customers, and turns
 * the chosen proof-of-identity text into the connection's blank and reserved flags. It then stamps
 * a request id, registers the interactor on its event bus, and passes the filled model to
 * executeCaf together with a CafFieldTypeHandler and a CafExecuteListener built on the view model.
 */
package activation.listeners;

import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.common.view.AppUtils;
import app.util.text.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Objects;

public final class CafSummarySubmitListener implements View.OnClickListener {
   public final CafSummaryFragment fragment;

   public CafSummarySubmitListener(CafSummaryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      CafSummaryFragment fragment = this.fragment;
      int defaultInt = CafSummaryFragment.DEFAULT_INT;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Example: after an accepted tap at 10000 ms, a tap at 11500 ms gives 1500 and is dropped,
      // while one at 12100 ms gives 2100 and proceeds. elapsedRealtime is used, so wall-clock
      // changes do not affect the guard.
      long sinceLastClick = SystemClock.elapsedRealtime() - fragment.mLastClickTime;
      boolean isCyn = true;
      boolean hasCyn = false;
      // taps within 2 seconds of the last accepted one are ignored
      int tooSoon;
      if (sinceLastClick < 2000L) {
         tooSoon = 1;
      } else {
         // Only accepted taps move the timestamp, so repeated quick taps cannot keep extending the
         // lockout.
         fragment.mLastClickTime = SystemClock.elapsedRealtime();
         tooSoon = 0;
      }

      if (tooSoon == 0) {
         AppUtils.hideKeyboardForFragment(fragment);

         // A layout flagged earlier has its message cleared and its error display switched off, so
         // old error text does not stay on screen during this attempt.
         TextInputLayout errorLayout = fragment.errorTextInputLayout;
         if (errorLayout != null) {
            errorLayout.setError("");
            TextInputLayout errorLayoutToReset = fragment.errorTextInputLayout;
            if (errorLayoutToReset == null) {
               Intrinsics.throwUninitializedPropertyAccessException("errorTextInputLayout");
               throw null;
            }

            errorLayoutToReset.setErrorEnabled(false);
         }

         // Reading the lateinit model throws UninitializedPropertyAccessException if no model was
         // set before the tap; the same check repeats at each later read.
         CafDetailsUIModel cafDetailsUIModel = fragment.cafDetailsUIModel;
         if (cafDetailsUIModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cafDetailsUIModel");
            throw null;
         }
         CustomerDetails customerDetails = cafDetailsUIModel.customerDetails;
         View rootView = fragment.getView();
         // Each control is looked up again from getView(). checkNotNullExpressionValue throws
         // NullPointerException if the view or the id is missing, so every one of these ids must
         // exist in the current layout.
         View foundView = rootView == null ? null : rootView.findViewById(R.id.rgPOI);
         Intrinsics.checkNotNullExpressionValue(foundView, "rgPOI");
         RadioGroup radioGroup = (RadioGroup) foundView;
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.rgPOI);
         Intrinsics.checkNotNullExpressionValue(foundView, "rgPOI");
         // poiIndex is the position of the checked option's text within rgPOI. The group is looked
         // up once to search and once to read its checked text.
         int poiIndex = AppUtils.indexOfRadioText(radioGroup, AppUtils.getCheckedRadioText((RadioGroup) foundView));
         String nationality;
         // Only indexes 0 and 2 skip the country check. Example: poiIndex 1 with country option 1
         // gives FOREIGNER, while poiIndex 1 with country option 0, or poiIndex 2 with any
         // country, gives SRILANKAN.
         if (poiIndex != 0 && poiIndex != 2) {
            rootView = fragment.getView();
            foundView = rootView == null ? null : rootView.findViewById(R.id.rgCountryCategory);
            Intrinsics.checkNotNullExpressionValue(foundView, "rgCountryCategory");
            radioGroup = (RadioGroup) foundView;
            rootView = fragment.getView();
            foundView = rootView == null ? null : rootView.findViewById(R.id.rgCountryCategory);
            Intrinsics.checkNotNullExpressionValue(foundView, "rgCountryCategory");
            if (AppUtils.indexOfRadioText(radioGroup, AppUtils.getCheckedRadioText((RadioGroup) foundView)) != 0) {
               nationality = "FOREIGNER";
            } else {
               nationality = "SRILANKAN";
            }
         } else {
            nationality = "SRILANKAN";
         }

         // only foreign customers keep the visa image
         if (poiIndex != 0 && poiIndex != 2) {
            // The visa image is cleared in exactly the cases where the nationality above came out
            // SRILANKAN, which keeps the two decisions in step.
            rootView = fragment.getView();
            foundView = rootView == null ? null : rootView.findViewById(R.id.rgCountryCategory);
            Intrinsics.checkNotNullExpressionValue(foundView, "rgCountryCategory");
            radioGroup = (RadioGroup) foundView;
            rootView = fragment.getView();
            foundView = rootView == null ? null : rootView.findViewById(R.id.rgCountryCategory);
            Intrinsics.checkNotNullExpressionValue(foundView, "rgCountryCategory");
            if (AppUtils.indexOfRadioText(radioGroup, AppUtils.getCheckedRadioText((RadioGroup) foundView)) == 0) {
               fragment.mVisaImageUri = null;
            }
         } else {
            fragment.mVisaImageUri = null;
         }

         // Image URIs are copied from the fragment's fields as they stand and may be null when no
         // image was taken.
         customerDetails.customerImageUri = fragment.mCustomerImageUri;
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.rgPOI);
         Intrinsics.checkNotNullExpressionValue(foundView, "rgPOI");
         radioGroup = (RadioGroup) foundView;
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.rgPOI);
         Intrinsics.checkNotNullExpressionValue(foundView, "rgPOI");
         // poiType stores the option index, the same value as poiIndex, not the option text.
         customerDetails.poiType = AppUtils.indexOfRadioText(radioGroup, AppUtils.getCheckedRadioText((RadioGroup) foundView));
         customerDetails.poiFrontUri = fragment.mPoiFrontImageUri;
         customerDetails.poiBackUri = fragment.mPoiBackImageUri;
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.etNic);
         Intrinsics.checkNotNullExpressionValue(foundView, "etNic");
         String value = AppUtils.getEditText((EditText) foundView);
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         // Plain text fields pass a non-null check before assignment, so a null from getEditText
         // would throw here rather than store null.
         customerDetails.nic = value;
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.spinnerTitles);
         Intrinsics.checkNotNullExpressionValue(foundView, "spinnerTitles");
         value = AppUtils.getSelectedSpinnerText((Spinner) foundView);
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         customerDetails.title = value;
         rootView = fragment.getView();
         EditText editText = (EditText) ((TextInputLayout) (rootView == null ? null
                 : rootView.findViewById(R.id.firstNameLayout))).findViewById(R.id.firstName);
         customerDetails.firstName = FormatUtils.getEditTextValue(editText, "firstNameLayout.firstName", editText, "<set-?>");
         rootView = fragment.getView();
         editText = (EditText) ((TextInputLayout) (rootView == null ? null
                 : rootView.findViewById(R.id.middleNameLayout))).findViewById(R.id.middleName);
         customerDetails.middleName = FormatUtils.getEditTextValue(editText, "middleNameLayout.middleName", editText, "<set-?>");
         rootView = fragment.getView();
         editText = (EditText) ((TextInputLayout) (rootView == null ? null
                 : rootView.findViewById(R.id.lastNameLayout))).findViewById(R.id.lastName);
         customerDetails.lastName = FormatUtils.getEditTextValue(editText, "lastNameLayout.lastName", editText, "<set-?>");
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.houseNumber);
         Intrinsics.checkNotNullExpressionValue(foundView, "houseNumber");
         value = AppUtils.getEditText((EditText) foundView);
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         customerDetails.houseNumber = value;
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.roadNumber);
         Intrinsics.checkNotNullExpressionValue(foundView, "roadNumber");
         value = AppUtils.getEditText((EditText) foundView);
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         customerDetails.roadNumber = value;
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.town);
         Intrinsics.checkNotNullExpressionValue(foundView, "town");
         value = AppUtils.getEditText((EditText) foundView);
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         customerDetails.town = value;
         rootView = fragment.getView();
         editText = (EditText) ((TextInputLayout) (rootView == null ? null
                 : rootView.findViewById(R.id.visaNumberLayout))).findViewById(R.id.visaNumber);
         Intrinsics.checkNotNullExpressionValue(editText, "visaNumberLayout.visaNumber");
         String visaNumber = AppUtils.getEditText(editText);
         // An empty visa number is stored as "NA" instead of an empty string.
         customerDetails.visaNumber = visaNumber.length() == 0 ? "NA" : visaNumber;
         rootView = fragment.getView();
         editText = (EditText) ((TextInputLayout) (rootView == null ? null
                 : rootView.findViewById(R.id.visaExpiryDateLayout))).findViewById(R.id.visaExpiryDate);
         String date = FormatUtils.getEditTextValue(editText, "visaExpiryDateLayout.visaExpiryDate", editText, "date");
         String visaExpiryDate = "";
         try {
            // The date is split on "/" and its first three parts joined, so "1/2/3" becomes "123".
            // Extra parts are dropped, and fewer than three parts, including an empty field, throw
            // an index error that is caught.
            List parts = StringsKt.split(date, new String[]{"/"}, false, 0);
            visaExpiryDate = (String) parts.get(0) + (String) parts.get(1) + (String) parts.get(2);
         } catch (Exception e) {
            // a date not in d/m/y form leaves the expiry date empty
         }
         // An empty result becomes null, so the model never carries an empty expiry string.
         customerDetails.visaExpiry = visaExpiryDate.length() == 0 ? null : visaExpiryDate;
         customerDetails.visaImageUri = fragment.mVisaImageUri;
         customerDetails.billingProofUri = fragment.mBillingProofUri;
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.rgGender);
         Intrinsics.checkNotNullExpressionValue(foundView, "rgGender");
         radioGroup = (RadioGroup) foundView;
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.rgGender);
         Intrinsics.checkNotNullExpressionValue(foundView, "rgGender");
         // gender is stored as the checked option's index within rgGender.
         customerDetails.gender = AppUtils.indexOfRadioText(radioGroup, AppUtils.getCheckedRadioText((RadioGroup) foundView));
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.etEmail);
         Intrinsics.checkNotNullExpressionValue(foundView, "etEmail");
         value = AppUtils.getEditText((EditText) foundView);
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         customerDetails.email = value;
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.etAlternateNumber);
         Intrinsics.checkNotNullExpressionValue(foundView, "etAlternateNumber");
         value = AppUtils.getEditText((EditText) foundView);
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         customerDetails.alternateNumber = value;
         // Both possible values are already upper case, so this only normalises them; toUpperCase
         // uses the default locale.
         String upperNationality = nationality.toUpperCase();
         Intrinsics.checkNotNullExpressionValue(upperNationality, "(this as java.lang.String).toUpperCase()");
         Intrinsics.checkNotNullParameter(upperNationality, "<set-?>");
         customerDetails.nationality = upperNationality;
         cafDetailsUIModel = fragment.cafDetailsUIModel;
         if (cafDetailsUIModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cafDetailsUIModel");
            throw null;
         }

         // Only the first address entry is overwritten. The list must hold at least one element,
         // or get(0) throws IndexOutOfBoundsException.
         AddressDetails addressDetails = cafDetailsUIModel.addressDetails.get(0);
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.etAddress);
         Intrinsics.checkNotNullExpressionValue(foundView, "etAddress");
         value = AppUtils.getEditText((EditText) foundView);
         Objects.requireNonNull(addressDetails);
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         addressDetails.address = value;
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.rgPOI);
         Intrinsics.checkNotNullExpressionValue(foundView, "rgPOI");
         // "CYN" sets both flags, "CYN SUK" only hasCyn, anything else neither
         String poi = AppUtils.getCheckedRadioText((RadioGroup) foundView);
         // The hash only picks a branch and the equals check that follows decides, so other text
         // that reaches a matching branch still clears isCyn. Example: "SUK" ends with blank and
         // reserved both false.
         int hashCode = poi.hashCode();
         if (hashCode != 67224) {
            if (hashCode != 82473) {
               if (hashCode == 1954269345 && poi.equals("CYN SUK")) {
                  isCyn = false;
                  hasCyn = true;
               } else {
                  isCyn = false;
               }
            } else {
               poi.equals("SUK");
               isCyn = false;
            }
         } else if (poi.equals("CYN")) {
            hasCyn = true;
         } else {
            isCyn = false;
         }

         cafDetailsUIModel = fragment.cafDetailsUIModel;
         if (cafDetailsUIModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cafDetailsUIModel");
            throw null;
         }
         ConnectionDetailsUIModel connectionDetails = cafDetailsUIModel.connectionDetails;
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.rgSimCategory);
         Intrinsics.checkNotNullExpressionValue(foundView, "rgSimCategory");
         value = AppUtils.getCheckedRadioText((RadioGroup) foundView);
         Objects.requireNonNull(connectionDetails);
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         connectionDetails.simCategory = value;
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.etMobileNumber);
         Intrinsics.checkNotNullExpressionValue(foundView, "etMobileNumber");
         value = AppUtils.getEditText((EditText) foundView);
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         connectionDetails.mobileNumber = value;
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.etSimNumber);
         Intrinsics.checkNotNullExpressionValue(foundView, "etSimNumber");
         value = AppUtils.getEditText((EditText) foundView);
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         connectionDetails.simNumber = value;
         // Example: "CYN" gives blank true and reserved true, while "CYN SUK" gives blank false
         // and reserved true.
         connectionDetails.blank = isCyn;
         connectionDetails.reserved = hasCyn;
         cafDetailsUIModel = fragment.cafDetailsUIModel;
         if (cafDetailsUIModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cafDetailsUIModel");
            throw null;
         }
         FTRDetailsUIModel ftrDetails = cafDetailsUIModel.ftrDetails;
         rootView = fragment.getView();
         foundView = rootView == null ? null : rootView.findViewById(R.id.etMpin);
         Intrinsics.checkNotNullExpressionValue(foundView, "etMpin");
         value = AppUtils.getEditText((EditText) foundView);
         Objects.requireNonNull(ftrDetails);
         Intrinsics.checkNotNullParameter(value, "<set-?>");
         // The MPIN text goes into the FTR part of the model as it was typed.
         ftrDetails.mPin = value;
         CafViewModel viewModel = fragment.viewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }
         // Registration happens on every accepted tap and before executeCaf is called.
         viewModel.interactor.registerEventBus();
         cafDetailsUIModel = fragment.cafDetailsUIModel;
         if (cafDetailsUIModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cafDetailsUIModel");
            throw null;
         }
         ConnectionDetailsUIModel requestConnectionDetails = cafDetailsUIModel.connectionDetails;
         StringBuilder builder = new StringBuilder();
         CafDetailsUIModel currentModel = fragment.cafDetailsUIModel;
         if (currentModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cafDetailsUIModel");
            throw null;
         }
         // The id is the mobile number followed by whole Unix seconds, and the empty append adds
         // nothing. Example: number "555" at 1234567 ms gives "5551234".
         String requestId = builder.append(currentModel.connectionDetails.mobileNumber).append("")
                 .append(System.currentTimeMillis() / 1000).toString().toString();
         Objects.requireNonNull(requestConnectionDetails);
         Intrinsics.checkNotNullParameter(requestId, "<set-?>");
         // The id is written into deviceId on the model's connection details, the same object
         // filled above.
         requestConnectionDetails.deviceId = requestId;
         viewModel = fragment.viewModel;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }
         cafDetailsUIModel = fragment.cafDetailsUIModel;
         if (cafDetailsUIModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cafDetailsUIModel");
            throw null;
         }
         Intrinsics.checkNotNullParameter(cafDetailsUIModel, "cafDetailsUIModel");
         // The whole filled model goes to executeCaf, and CafExecuteListener receives both the
         // view model and this same model.
         viewModel.interactor.executeCaf(cafDetailsUIModel, new CafFieldTypeHandler(viewModel),
                 new CafExecuteListener(viewModel, cafDetailsUIModel));
      }
   }
}
