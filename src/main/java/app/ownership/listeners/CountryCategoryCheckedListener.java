/*
 * Shows the visa image or hides the visa details whenever the country category selection changes,
 * by comparing the checked button's text with the srilankan string resource.
 */
package app.ownership.listeners;

import android.widget.RadioGroup;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.ownershipchange.OwnershipFragment;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CountryCategoryCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final OwnershipFragment fragment;

    public CountryCategoryCheckedListener(OwnershipFragment ownershipFragment) {
        this.fragment = ownershipFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        OwnershipFragment ownershipFragment = this.fragment;
        int stable = OwnershipFragment.$stable;
        Intrinsics.checkNotNullParameter(ownershipFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(radioGroup, "group");
        // Matching is by label text, not by button id, so the radio label must equal
        // R.string.srilankan exactly; any text that differs leads to displayVisaImage.
        if (Intrinsics.areEqual((Object) AppUtils.getCheckedRadioText(radioGroup), (Object) ownershipFragment.getString(R.string.srilankan))) {
            ownershipFragment.hideVisaDetails();
        } else {
            ownershipFragment.displayVisaImage();
        }
    }
}
