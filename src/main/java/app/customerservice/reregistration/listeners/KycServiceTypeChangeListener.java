/*
 * Switches KycFragment between its Sri Lankan and other field sets whenever the checked radio in
 * the bound group changes.
 */
package app.customerservice.reregistration.listeners;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import app.common.view.AppUtils;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

public final class KycServiceTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final KycFragment kycFragment;

    public KycServiceTypeChangeListener(KycFragment kycFragment) {
        this.kycFragment = kycFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        final KycFragment this$0 = kycFragment;
        int DEFAULT_VALUE = KycFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(group, "group");
        // The match is on the checked button's label text against the srilankan string resource,
        // so any other label, or a label changed in translation, takes the hide branch.
        if (Intrinsics.areEqual(AppUtils.getCheckedRadioText(group), this$0.getString(R.string.srilankan))) {
            this$0.showSriLankanFields();
        } else {
            this$0.hideSriLankanFields();
        }
    }
}
