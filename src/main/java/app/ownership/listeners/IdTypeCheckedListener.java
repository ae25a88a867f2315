/*
 * Switches the ownership form among NIC, passport and driving license inputs when the ID type
 * selection changes, matching the checked button's text against string resources. The NIC and
 * driving license branches end by hiding the visa layout. The passport branch skips that step and
 * re-applies the current country category the same way CountryCategoryCheckedListener does. Text
 * that matches none of the three labels leaves the form untouched.
 */
package app.ownership.listeners;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;

import app.common.view.AppUtils;
import app.util.text.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class IdTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final OwnershipFragment fragment;

    public IdTypeCheckedListener(OwnershipFragment ownershipFragment) {
        this.fragment = ownershipFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        OwnershipFragment ownershipFragment = this.fragment;
        int stable = OwnershipFragment.$stable;
        Intrinsics.checkNotNullParameter(ownershipFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(radioGroup, "group");
        String checkedRadioText = AppUtils.getCheckedRadioText(radioGroup);
        if (Intrinsics.areEqual((Object) checkedRadioText, (Object) ownershipFragment.getResources().getString(R.string.nic_name))) {
            View tilNic = ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.tilNic);
            // tilPassport is searched in the view returned by FormatUtils.getOwnershipView, while
            // tilDl is searched in the fragment's own view. Either lookup may yield null, which is
            // passed to AppUtils.gone as it is.
            View rootView = FormatUtils.getOwnershipView(tilNic, "tilNic", tilNic, ownershipFragment);
            AppUtils.gone(rootView == null ? null : rootView.findViewById(R.id.tilPassport));
            AppUtils.gone(ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.tilDl));
        } else if (Intrinsics.areEqual((Object) checkedRadioText, (Object) ownershipFragment.getResources().getString(R.string.passport))) {
            AppUtils.gone(ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.tilNic));
            View tilPassport = ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.tilPassport);
            View rootView = FormatUtils.getOwnershipView(tilPassport, "tilPassport", tilPassport, ownershipFragment);
            AppUtils.gone(rootView == null ? null : rootView.findViewById(R.id.tilDl));
            View visaLayout = ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.visaLayout);
            View visaRootView = FormatUtils.getOwnershipView(visaLayout, "visaLayout", visaLayout, ownershipFragment);
            // The country group is read from the view returned for visaLayout, with no null guard
            // on the cast or the call, so that view must contain rgCountryCategory.
            int checkedRadioButtonId = ((RadioGroup) (visaRootView == null ? null : visaRootView.findViewById(R.id.rgCountryCategory))).getCheckedRadioButtonId();
            // With no country checked the id is -1, findViewById returns null and the visa section
            // stays as it was. Otherwise a srilankan label hides the visa details and any other
            // label shows the visa image.
            RadioButton radioButton = (RadioButton) (ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(checkedRadioButtonId));
            if (radioButton != null) {
                if (Intrinsics.areEqual((Object) radioButton.getText().toString(), (Object) ownershipFragment.getString(R.string.srilankan))) {
                    ownershipFragment.hideVisaDetails();
                } else {
                    ownershipFragment.displayVisaImage();
                }
            }
            // Returning here skips the hideVisaLayout call below, which would otherwise hide the
            // visa section this branch has just set up.
            return;
        } else if (Intrinsics.areEqual((Object) checkedRadioText, (Object) ownershipFragment.getResources().getString(R.string.driving_license))) {
            AppUtils.gone(ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.tilNic));
            AppUtils.gone(ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.tilPassport));
            // Unlike the other two branches, this one makes its own field visible directly.
            AppUtils.visible(ownershipFragment.getView() == null ? null : ownershipFragment.getView().findViewById(R.id.tilDl));
        } else {
            // Unmatched text returns before hideVisaLayout, so the visa layout keeps its current
            // state.
            return;
        }
        ownershipFragment.hideVisaLayout();
    }
}
