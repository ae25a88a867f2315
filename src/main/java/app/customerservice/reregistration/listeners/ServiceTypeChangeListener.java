/*
 * Shows or hides the visa layout on OtherServiceSummaryFragment when the ID type radio selection
 * changes, choosing by the checked button's label text.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import app.common.view.AppUtils;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

public final class ServiceTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final OtherServiceSummaryFragment serviceFragment;

    public ServiceTypeChangeListener(OtherServiceSummaryFragment serviceFragment) {
        this.serviceFragment = serviceFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        OtherServiceSummaryFragment this$0 = serviceFragment;
        int DEFAULT_VALUE = OtherServiceSummaryFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(group, "group");
        // Labels are compared with the nic_name, passport and driving_license string resources, so
        // the radio labels must use exactly those strings to be recognised.
        String checkedRadioText = AppUtils.getCheckedRadioText(group);
        if (Intrinsics.areEqual(checkedRadioText, this$0.getResources().getString(R.string.nic_name))) {
            View view = this$0.getView();
            AppUtils.gone(view == null ? null : view.findViewById(R.id.visaLayout));
        } else if (Intrinsics.areEqual(checkedRadioText, this$0.getResources().getString(R.string.passport))) {
            View view2 = this$0.getView();
            AppUtils.visible(view2 == null ? null : view2.findViewById(R.id.visaLayout));
        } else if (Intrinsics.areEqual(checkedRadioText, this$0.getResources().getString(R.string.driving_license))) {
            View view3 = this$0.getView();
            AppUtils.gone(view3 == null ? null : view3.findViewById(R.id.visaLayout));
        }
    }
}
