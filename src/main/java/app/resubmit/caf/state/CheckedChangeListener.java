/*
 * Forwards each radio group selection change to the fragment as the checked button's text, read
 * through AppUtils.getCheckedRadioText, rather than as the checked id.
 */
package app.resubmit.caf.state;

import android.widget.RadioGroup;

import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitCafDetailsFragment;

import app.common.view.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ResubmitCafDetailsFragment fragment;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ResubmitCafDetailsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The group is asserted non-null before it is read; a null group throws
        // NullPointerException here.
        Intrinsics.checkNotNullExpressionValue(group, "group");
        fragment.onRadioSelectionChanged(AppUtils.getCheckedRadioText(group));
    }

    public CheckedChangeListener(ResubmitCafDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
