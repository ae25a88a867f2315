/*
 * Reacts to every focus change, gained or lost, by calling enableSubmit on the held edit-agent
 * fragment; neither the view nor the focus flag changes what is called.
 */
package app.profile.agent.ui;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.profile.EditAgentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditAgentFocusChangeListener implements View.OnFocusChangeListener {
    public final EditAgentFragment fragment;

    public EditAgentFocusChangeListener(EditAgentFragment editAgentFragment) {
        this.fragment = editAgentFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int defaultPosition = EditAgentFragment.DEFAULT_POSITION;
        // Fails fast if the listener was built without a fragment.
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        this.fragment.enableSubmit();
    }
}
