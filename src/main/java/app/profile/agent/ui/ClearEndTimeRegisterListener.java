/*
 * Click handler for the register-agent screen that empties the end-time field; unlike the
 * edit-screen version, it makes no enableSubmit call afterwards.
 */
package app.profile.agent.ui;

import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.profile.RegisterAgentFragment;

public final class ClearEndTimeRegisterListener implements View.OnClickListener {
    public final RegisterAgentFragment fragment;

    public ClearEndTimeRegisterListener(RegisterAgentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Requires the fragment's view to exist, since getView() is used without a null check.
     */
    @Override
    public final void onClick(View view) {
        int i = RegisterAgentFragment.INITIAL_POSITION;
        ((EditText) this.fragment.getView().findViewById(R.id.etEndTime)).setText("");
    }
}
