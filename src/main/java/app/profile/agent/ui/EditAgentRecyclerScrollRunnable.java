/*
 * Runs as a task that tells the edit-agent fragment's RecyclerView adapter to rebind all its
 * items; the adapter is read from the fragment at run time, not captured at construction.
 */
package app.profile.agent.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevex.xlabs.retailer.sl.ui.profile.EditAgentFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EditAgentRecyclerScrollRunnable implements Runnable {
    public final EditAgentFragment fragment;

    public EditAgentRecyclerScrollRunnable(EditAgentFragment editAgentFragment) {
        this.fragment = editAgentFragment;
    }

    @Override
    public final void run() {
        int defaultPosition = EditAgentFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        RecyclerView.Adapter adapter = this.fragment.adapter;
        // If the fragment has no adapter yet, the run does nothing instead of throwing.
        if (adapter != null) {
            // Notifies the adapter's observers that its data changed.
            adapter.notifyDataSetChanged();
        }
    }
}
