/*
 * Tells MPinFragment which mode to show whenever the checked radio button changes: toggleUI(true)
 * for the change option, toggleUI(false) for the reset option.
 */
package app.mpin.domain;

import android.widget.RadioGroup;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.mpin.MPinFragment;

public final class MPinRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final MPinFragment fragment;

    public MPinRadioGroupListener(MPinFragment mPinFragment) {
        this.fragment = mPinFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        MPinFragment fragment = this.fragment;
        boolean isChange;
        // Any other id, including the -1 that RadioGroup passes when the selection is cleared,
        // returns early and leaves the UI as it was.
        if (i != R.id.rgChange) {
            if (i != R.id.rgReset) {
                return;
            }
            isChange = false;
        } else {
            isChange = true;
        }
        fragment.toggleUI(isChange);
    }
}
