/*
 * Shows or hides the visa fields of the other-service summary when the country radio selection
 * changes. The checked button's text is compared with the srilankan string resource. On a match
 * the fragment hides the visa views. Otherwise the listener finds visaExpiryDateLayout,
 * visaNumberLayout and visaImageLayout in turn and makes the image layout visible.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

import app.common.view.AppUtils;
import app.util.text.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VisaFieldsToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final OtherServiceSummaryFragment fragment;

    public VisaFieldsToggleListener(OtherServiceSummaryFragment otherServiceSummaryFragment) {
        this.fragment = otherServiceSummaryFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        OtherServiceSummaryFragment otherServiceSummaryFragment = this.fragment;
        int i3 = OtherServiceSummaryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(otherServiceSummaryFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(radioGroup, "group");
        // The test compares the displayed text, not button ids, so it depends on the button label
        // matching R.string.srilankan exactly in the current language.
        if (Intrinsics.areEqual(AppUtils.getCheckedRadioText(radioGroup), otherServiceSummaryFragment.getString(R.string.srilankan))) {
            otherServiceSummaryFragment.hideVisaViews();
            return;
        }
        View view = otherServiceSummaryFragment.getView();
        View view2 = null;
        View expiryDateLayout = view == null ? null : view.findViewById(R.id.visaExpiryDateLayout);
        // Each FormatUtils.getOtherServiceView call takes the layout just found and the fragment,
        // and returns the root searched for the next id; a null root leaves the next view null.
        View root = FormatUtils.getOtherServiceView(expiryDateLayout, "visaExpiryDateLayout", expiryDateLayout, otherServiceSummaryFragment);
        View numberLayout = root == null ? null : root.findViewById(R.id.visaNumberLayout);
        View root2 = FormatUtils.getOtherServiceView(numberLayout, "visaNumberLayout", numberLayout, otherServiceSummaryFragment);
        if (root2 != null) {
            view2 = root2.findViewById(R.id.visaImageLayout);
        }
        // If the chain ends with no visaImageLayout, this check throws before anything is made
        // visible.
        Intrinsics.checkNotNullExpressionValue(view2, "visaImageLayout");
        // In this method, only visaImageLayout is passed to AppUtils.visible.
        AppUtils.visible(view2);
    }
}
