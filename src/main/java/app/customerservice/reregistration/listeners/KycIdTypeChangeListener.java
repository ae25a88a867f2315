/*
 * Reacts to the ID type radio group on KycFragment by showing or hiding the NIC, passport and
 * driving licence inputs and the Sri Lankan or visa related fields. The checked button's label is
 * compared with localized strings to pick a branch. The NIC and driving licence branches finish by
 * asking the fragment to update visa visibility, while the passport branch instead decides Sri
 * Lankan field visibility from the country category radio group and returns early.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import app.common.view.AppUtils;
import app.util.text.FormatUtils;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

public final class KycIdTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final KycFragment kycFragment;

    public KycIdTypeChangeListener(KycFragment kycFragment) {
        this.kycFragment = kycFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        final KycFragment this$0 = kycFragment;
        int DEFAULT_VALUE = KycFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(group, "group");
        // Matching is by visible label, so the radio labels must equal the nic_name, passport and
        // driving_license resources; any other label reaches the final else and returns with
        // nothing changed.
        String checkedRadioText = AppUtils.getCheckedRadioText(group);
        if (Intrinsics.areEqual(checkedRadioText, this$0.getResources().getString(R.string.nic_name))) {
            View view = this$0.getView();
            View tilNic = view == null ? null : view.findViewById(R.id.tilNic);
            // For NIC, tilPassport is looked up inside the view FormatUtils.getKycView returns for
            // tilNic, then hidden along with tilDl.
            View nicRoot = FormatUtils.getKycView(tilNic, "tilNic", tilNic, this$0);
            AppUtils.gone(nicRoot == null ? null : nicRoot.findViewById(R.id.tilPassport));
            View view2 = this$0.getView();
            AppUtils.gone(view2 == null ? null : view2.findViewById(R.id.tilDl));
        } else if (Intrinsics.areEqual(checkedRadioText, this$0.getResources().getString(R.string.passport))) {
            View view3 = this$0.getView();
            View tilNic2 = view3 == null ? null : view3.findViewById(R.id.tilNic);
            AppUtils.gone(tilNic2);
            View view4 = this$0.getView();
            View tilPassport = view4 == null ? null : view4.findViewById(R.id.tilPassport);
            View passportRoot = FormatUtils.getKycView(tilPassport, "tilPassport", tilPassport, this$0);
            AppUtils.gone(passportRoot == null ? null : passportRoot.findViewById(R.id.tilDl));
            View view5 = this$0.getView();
            View visaLayout = view5 == null ? null : view5.findViewById(R.id.visaLayout);
            View visaRoot = FormatUtils.getKycView(visaLayout, "visaLayout", visaLayout, this$0);
            // getCheckedRadioButtonId gives -1 when no country is checked; findViewById(-1)
            // returns null, which the check below turns into an early return.
            int checkedRadioButtonId = ((RadioGroup) (visaRoot == null ? null : visaRoot.findViewById(R.id.rgCountryCategory))).getCheckedRadioButtonId();
            View view6 = this$0.getView();
            RadioButton rbSelectedCountry = view6 == null ? null : (RadioButton) view6.findViewById(checkedRadioButtonId);
            if (rbSelectedCountry == null) {
                return;
            }
            // A Sri Lankan country choice shows the Sri Lankan fields; any other checked country
            // hides them.
            if (Intrinsics.areEqual(rbSelectedCountry.getText().toString(), this$0.getString(R.string.srilankan))) {
                this$0.showSriLankanFields();
            } else {
                this$0.hideSriLankanFields();
            }
            return;
        } else if (Intrinsics.areEqual(checkedRadioText, this$0.getResources().getString(R.string.driving_license))) {
            View view7 = this$0.getView();
            View tilNic3 = view7 == null ? null : view7.findViewById(R.id.tilNic);
            AppUtils.gone(tilNic3);
            View view8 = this$0.getView();
            View tilPassport2 = view8 == null ? null : view8.findViewById(R.id.tilPassport);
            AppUtils.gone(tilPassport2);
            View view9 = this$0.getView();
            // Driving licence is the only branch here that explicitly makes an input visible,
            // after hiding NIC and passport.
            AppUtils.visible(view9 == null ? null : view9.findViewById(R.id.tilDl));
        } else {
            return;
        }
        this$0.updateVisaVisibility();
    }
}
