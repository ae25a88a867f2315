/*
 * Switches the CAF form between the Sri Lankan and the foreign customer layout whenever the
 * network type radio selection changes.
 */
package activation.listeners;

import android.widget.RadioGroup;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafFragment;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CafNetworkTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final CafFragment fragment;

    public CafNetworkTypeListener(CafFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        CafFragment fragment = this.fragment;
        int i = CafFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The checked id is ignored. The choice is made by comparing the checked button's text
        // with the srilankan string resource, so any other text shows the foreign layout.
        if (Intrinsics.areEqual(AppUtils.getCheckedRadioText(group), fragment.getString(R.string.srilankan))) {
            fragment.displaySrilankanChanges();
        } else {
            fragment.displayForeignChanges();
        }
    }
}
