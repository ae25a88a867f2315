/*
 * Click handler that looks up the edit screen's end-time field and passes it to the fragment's
 * timePicker; the view must exist, since getView() is not null-checked.
 */
package app.profile.agent.ui;

import android.view.View;
import android.widget.EditText;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.ui.profile.EditAgentFragment;

public final class PickEndTimeListener implements View.OnClickListener {
    public final EditAgentFragment fragment;

    public PickEndTimeListener(EditAgentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = EditAgentFragment.DEFAULT_POSITION;
        this.fragment.timePicker((EditText) this.fragment.getView().findViewById(R.id.etEndTime));
    }
}
