/*
 * Opens the register-agent fragment's time picker for the start-time field: a click finds
 * R.id.etStartTIme in the fragment's current view and hands that EditText to timePicker.
 */
package app.profile.agent.ui;

import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.profile.RegisterAgentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterAgentStartTimeClickListener implements View.OnClickListener {
    public final RegisterAgentFragment fragment;

    public RegisterAgentStartTimeClickListener(RegisterAgentFragment registerAgentFragment) {
        this.fragment = registerAgentFragment;
    }

    @Override
    public final void onClick(View view) {
        int initialPosition = RegisterAgentFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        View view2 = this.fragment.getView();
        // With no fragment view, the lookup is null and the check below throws
        // NullPointerException rather than opening a picker with no target field.
        View findViewById = view2 == null ? null : view2.findViewById(R.id.etStartTIme);
        Intrinsics.checkNotNullExpressionValue(findViewById, "etStartTIme");
        this.fragment.timePicker((EditText) findViewById);
    }
}
