/*
 * Opens the edit-agent fragment's time picker for the start-time field: a click looks up
 * R.id.etStartTIme in the fragment's current view and passes that EditText to timePicker.
 */
package app.profile.agent.ui;

import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.profile.EditAgentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditAgentStartTimeClickListener implements View.OnClickListener {
    public final EditAgentFragment fragment;

    public EditAgentStartTimeClickListener(EditAgentFragment editAgentFragment) {
        this.fragment = editAgentFragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultPosition = EditAgentFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        View view2 = this.fragment.getView();
        // When the fragment has no view, the lookup yields null and the next check throws
        // NullPointerException; a view of another type fails the EditText cast.
        View findViewById = view2 == null ? null : view2.findViewById(R.id.etStartTIme);
        Intrinsics.checkNotNullExpressionValue(findViewById, "etStartTIme");
        this.fragment.timePicker((EditText) findViewById);
    }
}
