/*
 * Puts the CAF summary screen into edit mode on click. It locks the rgPOI and rgSimCategory radio
 * groups and the SIM and mobile number fields, shows image buttons, and enables the name, address,
 * contact and visa fields. Views are found through the fragment's root view on every click.
 * Several lookups pass through FormatUtils.getCafSummaryViewPlain, and the view it returns is
 * searched for the next id. Each lookup that is checked or cast must find its view; if one fails,
 * the click throws partway and the changes already made stay in place.
 */
package activation.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;
import com.google.android.material.textfield.TextInputLayout;

import app.util.text.FormatUtils;
import app.common.view.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EnableSummaryFieldsListener implements View.OnClickListener {
    public final CafSummaryFragment fragment;

    public EnableSummaryFieldsListener(CafSummaryFragment cafSummaryFragment) {
        this.fragment = cafSummaryFragment;
    }

    @Override
    public final void onClick(View view) {
        CafSummaryFragment cafSummaryFragment = this.fragment;
        int i = CafSummaryFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(cafSummaryFragment, "this$0");
        View rootView = cafSummaryFragment.getView();
        View customerImageButton = rootView == null ? null : rootView.findViewById(R.id.ibCustomerImage);
        // The ibCustomerImage result is used only as input to getCafSummaryViewPlain, whose
        // returned view is searched for rgPOI; the button itself is not changed here.
        View rootView2 = FormatUtils.getCafSummaryViewPlain(customerImageButton, "ibCustomerImage", customerImageButton, cafSummaryFragment);
        View poiGroup = rootView2 == null ? null : rootView2.findViewById(R.id.rgPOI);
        Intrinsics.checkNotNullExpressionValue(poiGroup, "rgPOI");
        // rgPOI is disabled, not enabled, so its selection cannot be changed while the other
        // fields are open for editing.
        AppUtils.setRadioGroupEnabled((RadioGroup) poiGroup, false);
        View rootView3 = cafSummaryFragment.getView();
        View poiFrontImageButton = rootView3 == null ? null : rootView3.findViewById(R.id.ibPOIFrontImage);
        View rootView4 = FormatUtils.getCafSummaryViewPlain(poiFrontImageButton, "ibPOIFrontImage", poiFrontImageButton, cafSummaryFragment);
        View poiBackImageButton = rootView4 == null ? null : rootView4.findViewById(R.id.ibPOIBackImage);
        Intrinsics.checkNotNullExpressionValue(poiBackImageButton, "ibPOIBackImage");
        // ibPOIBackImage is shown whatever the current image state is.
        AppUtils.visible(poiBackImageButton);
        // When the fragment holds no back-image Uri, tvPOIBackImage and ibPOIBackImage are looked
        // up again through the helper chain, and ivPOIBackImage is shown as well.
        if (cafSummaryFragment.mPoiBackImageUri == null) {
            View rootView5 = cafSummaryFragment.getView();
            View poiBackImageText = rootView5 == null ? null : rootView5.findViewById(R.id.tvPOIBackImage);
            View rootView6 = FormatUtils.getCafSummaryViewPlain(poiBackImageText, "tvPOIBackImage", poiBackImageText, cafSummaryFragment);
            View poiBackImageButton2 = rootView6 == null ? null : rootView6.findViewById(R.id.ibPOIBackImage);
            View rootView7 = FormatUtils.getCafSummaryViewPlain(poiBackImageButton2, "ibPOIBackImage", poiBackImageButton2, cafSummaryFragment);
            View poiBackImage = rootView7 == null ? null : rootView7.findViewById(R.id.ivPOIBackImage);
            Intrinsics.checkNotNullExpressionValue(poiBackImage, "ivPOIBackImage");
            AppUtils.visible(poiBackImage);
        }
        ((EditText) cafSummaryFragment.getView().findViewById(R.id.etEmail)).setEnabled(true);
        ((TextInputLayout) cafSummaryFragment.getView().findViewById(R.id.tilEmail)).setHint(cafSummaryFragment.getResources().getString(R.string.e_mail));
        ((TextInputLayout) cafSummaryFragment.getView().findViewById(R.id.tilAlternateNumber)).setHint(cafSummaryFragment.getResources().getString(R.string.alternate_number));
        ((EditText) cafSummaryFragment.getView().findViewById(R.id.etAlternateNumber)).setEnabled(true);
        // visaImageButton is shown only when visaImageLayout is already VISIBLE (value 0), so the
        // visa button stays hidden whenever the visa section itself was not shown.
        View rootView8 = cafSummaryFragment.getView();
        View visaImageLayout = rootView8 == null ? null : rootView8.findViewById(R.id.visaImageLayout);
        Intrinsics.checkNotNullExpressionValue(visaImageLayout, "visaImageLayout");
        if (visaImageLayout.getVisibility() == 0) {
            View rootView9 = cafSummaryFragment.getView();
            View visaImageButton = rootView9 == null ? null : rootView9.findViewById(R.id.visaImageButton);
            Intrinsics.checkNotNullExpressionValue(visaImageButton, "visaImageButton");
            AppUtils.visible(visaImageButton);
        }
        // The billingImageLayout, billingDisplayImage and billingProofImageButton lookups only
        // feed the helper chain, and none of these views is changed; the last returned view is
        // searched for firstName.
        View rootView10 = cafSummaryFragment.getView();
        View billingImageLayout = rootView10 == null ? null : rootView10.findViewById(R.id.billingImageLayout);
        View rootView11 = FormatUtils.getCafSummaryViewPlain(billingImageLayout, "billingImageLayout", billingImageLayout, cafSummaryFragment);
        View billingDisplayImage = rootView11 == null ? null : rootView11.findViewById(R.id.billingDisplayImage);
        View rootView12 = FormatUtils.getCafSummaryViewPlain(billingDisplayImage, "billingDisplayImage", billingDisplayImage, cafSummaryFragment);
        View billingProofImageButton = rootView12 == null ? null : rootView12.findViewById(R.id.billingProofImageButton);
        View rootView13 = FormatUtils.getCafSummaryViewPlain(billingProofImageButton, "billingProofImageButton", billingProofImageButton, cafSummaryFragment);
        ((EditText) (rootView13 == null ? null : rootView13.findViewById(R.id.firstName))).setEnabled(true);
        ((EditText) cafSummaryFragment.getView().findViewById(R.id.middleName)).setEnabled(true);
        ((EditText) cafSummaryFragment.getView().findViewById(R.id.lastName)).setEnabled(true);
        ((EditText) cafSummaryFragment.getView().findViewById(R.id.houseNumber)).setEnabled(true);
        ((EditText) cafSummaryFragment.getView().findViewById(R.id.roadNumber)).setEnabled(true);
        ((EditText) cafSummaryFragment.getView().findViewById(R.id.town)).setEnabled(true);
        ((EditText) cafSummaryFragment.getView().findViewById(R.id.visaNumber)).setEnabled(true);
        ((EditText) cafSummaryFragment.getView().findViewById(R.id.visaExpiryDate)).setEnabled(true);
        ((EditText) cafSummaryFragment.getView().findViewById(R.id.etAddress)).setEnabled(true);
        // The fields enabled above are followed by the locked ones: rgSimCategory is disabled the
        // same way as rgPOI, and etSimNumber and etMobileNumber are turned off.
        View rootView14 = cafSummaryFragment.getView();
        View simCategoryGroup = rootView14 == null ? null : rootView14.findViewById(R.id.rgSimCategory);
        Intrinsics.checkNotNullExpressionValue(simCategoryGroup, "rgSimCategory");
        // Disabling the group here, together with the two number fields after it, keeps SIM
        // category, SIM number and mobile number read-only, while etSukMobileNUmberSumary at the
        // end is enabled.
        AppUtils.setRadioGroupEnabled((RadioGroup) simCategoryGroup, false);
        ((EditText) cafSummaryFragment.getView().findViewById(R.id.etSimNumber)).setEnabled(false);
        ((EditText) cafSummaryFragment.getView().findViewById(R.id.etMobileNumber)).setEnabled(false);
        ((TextInputLayout) cafSummaryFragment.getView().findViewById(R.id.tilSimNumber)).setHint(cafSummaryFragment.getResources().getString(R.string.enter_sim_number));
        ((EditText) cafSummaryFragment.getView().findViewById(R.id.etSukMobileNUmberSumary)).setEnabled(true);
    }
}
