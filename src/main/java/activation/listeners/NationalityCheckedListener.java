/*
 * Switches the summary screen's visa section by the checked nationality button: the srilankan
 * label hides it through the fragment's hideVisaLayouts, and any other label shows
 * visaImageLayout. Lookups pass through FormatUtils.getCafSummaryViewPlain, and each view it
 * returns is searched for the next id.
 */
package activation.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

import app.common.view.AppUtils;
import app.util.text.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class NationalityCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final CafSummaryFragment fragment;

    public NationalityCheckedListener(CafSummaryFragment cafSummaryFragment) {
        this.fragment = cafSummaryFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        CafSummaryFragment cafSummaryFragment = this.fragment;
        int i2 = CafSummaryFragment.DEFAULT_INT;
        Intrinsics.checkNotNullParameter(cafSummaryFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(radioGroup, "group");
        // The label text is compared with R.string.srilankan, so changing either one alone changes
        // which branch runs; the return skips the layout lookups below.
        if (Intrinsics.areEqual(AppUtils.getCheckedRadioText(radioGroup), cafSummaryFragment.getString(R.string.srilankan))) {
            cafSummaryFragment.hideVisaLayouts();
            return;
        }
        // visaExpiryDateLayout and visaNumberLayout are fetched only to feed the helper; only
        // visaImageLayout is made visible here.
        View rootView = cafSummaryFragment.getView();
        View visaExpiryDateLayout = rootView == null ? null : rootView.findViewById(R.id.visaExpiryDateLayout);
        View rootView2 = FormatUtils.getCafSummaryViewPlain(visaExpiryDateLayout, "visaExpiryDateLayout", visaExpiryDateLayout, cafSummaryFragment);
        View visaNumberLayout = rootView2 == null ? null : rootView2.findViewById(R.id.visaNumberLayout);
        View rootView3 = FormatUtils.getCafSummaryViewPlain(visaNumberLayout, "visaNumberLayout", visaNumberLayout, cafSummaryFragment);
        View visaImageLayout = rootView3 == null ? null : rootView3.findViewById(R.id.visaImageLayout);
        Intrinsics.checkNotNullExpressionValue(visaImageLayout, "visaImageLayout");
        AppUtils.visible(visaImageLayout);
    }
}
