/*
 * Empties the start-time field of the register screen when the bound view is tapped.
 */
package app.profile.agent.ui;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.profile.RegisterAgentFragment;

public final class StartTimeClearListener implements View.OnClickListener {
    public final RegisterAgentFragment fragment;

    public StartTimeClearListener(RegisterAgentFragment registerAgentFragment) {
        this.fragment = registerAgentFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int requestCode = RegisterAgentFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // This lookup has no not-null check, so with no root view or no such field the cast gives
        // null and setText throws NullPointerException; otherwise an empty string clears the shown
        // time.
        View root = fragment.getView();
        ((EditText) (root == null ? null : root.findViewById(R.id.etStartTIme))).setText("");
    }
}
