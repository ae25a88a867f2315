/*
 * Click handler for the edit-agent screen that empties the end-time field, then calls the
 * fragment's enableSubmit, so that call runs with the field already blank.
 */
package app.profile.agent.ui;

import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.profile.EditAgentFragment;

public final class ClearEndTimeListener implements View.OnClickListener {
    public final EditAgentFragment fragment;

    public ClearEndTimeListener(EditAgentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Needs the fragment's view to exist, because getView() is dereferenced without a null check.
     */
    @Override
    public final void onClick(View view) {
        EditAgentFragment editAgentFragment = this.fragment;
        int i = EditAgentFragment.DEFAULT_POSITION;
        ((EditText) editAgentFragment.getView().findViewById(R.id.etEndTime)).setText("");
        editAgentFragment.enableSubmit();
    }
}
