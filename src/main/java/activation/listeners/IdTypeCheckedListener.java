/*
 * Shows or hides the summary screen's visaLayout whenever the checked button of the watched radio
 * group changes, choosing by the checked button's label text compared with string resources. Only
 * the passport label shows the layout; the nic_name and driving_license labels hide it.
 */
package activation.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

import app.common.view.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class IdTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final CafSummaryFragment fragment;

    public IdTypeCheckedListener(CafSummaryFragment cafSummaryFragment) {
        this.fragment = cafSummaryFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        CafSummaryFragment cafSummaryFragment = this.fragment;
        int i2 = CafSummaryFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(cafSummaryFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(radioGroup, "group");
        // Matching uses the displayed text, not the checked id i, so button labels must equal
        // these string resources exactly in the current locale; any other text leaves visaLayout
        // as it is.
        String checkedRadioText = AppUtils.getCheckedRadioText(radioGroup);
        // Each branch fetches visaLayout again and throws if the fragment has no view or the
        // layout lacks that id.
        if (Intrinsics.areEqual(checkedRadioText, cafSummaryFragment.getResources().getString(R.string.nic_name))) {
            View rootView = cafSummaryFragment.getView();
            View visaLayout = rootView == null ? null : rootView.findViewById(R.id.visaLayout);
            Intrinsics.checkNotNullExpressionValue(visaLayout, "visaLayout");
            AppUtils.gone(visaLayout);
        } else if (Intrinsics.areEqual(checkedRadioText, cafSummaryFragment.getResources().getString(R.string.passport))) {
            View rootView = cafSummaryFragment.getView();
            View visaLayout = rootView == null ? null : rootView.findViewById(R.id.visaLayout);
            Intrinsics.checkNotNullExpressionValue(visaLayout, "visaLayout");
            AppUtils.visible(visaLayout);
        } else if (Intrinsics.areEqual(checkedRadioText, cafSummaryFragment.getResources().getString(R.string.driving_license))) {
            View rootView = cafSummaryFragment.getView();
            View visaLayout = rootView == null ? null : rootView.findViewById(R.id.visaLayout);
            Intrinsics.checkNotNullExpressionValue(visaLayout, "visaLayout");
            AppUtils.gone(visaLayout);
        }
    }
}
