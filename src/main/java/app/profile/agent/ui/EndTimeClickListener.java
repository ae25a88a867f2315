/*
 * Passes the end-time EditText of the register screen to the fragment's timePicker whenever the
 * bound view is tapped.
 */
package app.profile.agent.ui;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.profile.RegisterAgentFragment;

public final class EndTimeClickListener implements View.OnClickListener {
    public final RegisterAgentFragment fragment;

    public EndTimeClickListener(RegisterAgentFragment registerAgentFragment) {
        this.fragment = registerAgentFragment;
    }

    @Override
    public final void onClick(View view) {
        RegisterAgentFragment fragment = this.fragment;
        int requestCode = RegisterAgentFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The field is found through the fragment's current root view; if there is none, or the
        // field is absent, the not-null check throws before timePicker runs.
        View root = fragment.getView();
        View endTimeView = root == null ? null : root.findViewById(R.id.etEndTime);
        Intrinsics.checkNotNullExpressionValue(endTimeView, "etEndTime");
        fragment.timePicker((EditText) endTimeView);
    }
}
