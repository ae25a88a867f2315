/*
 * Switches the fragment between its Sri Lankan and other-nationality handling each time the radio
 * group's checked button changes.
 */
package app.resubmit.caf.state;

import android.widget.RadioGroup;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CountryCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ResubmitCafDetailsFragment fragment;

    public CountryCheckedChangeListener(final ResubmitCafDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        // Compares the checked button's text with the localized srilankan string. Any other text
        // goes to the other-nationality branch, and areEqual tolerates null on either side.
        if (Intrinsics.areEqual(AppUtils.getCheckedRadioText(radioGroup), fragment.getString(R.string.srilankan))) {
            fragment.onSriLankanSelected();
        } else {
            fragment.onOtherNationalitySelected();
        }
    }
}
