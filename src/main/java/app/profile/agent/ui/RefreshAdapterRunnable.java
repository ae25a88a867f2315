/*
 * Runnable that tells the register-agent fragment's adapter its data changed, forcing a rebind of
 * every visible row.
 */
package app.profile.agent.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevex.xlabs.retailer.sl.ui.profile.RegisterAgentFragment;

public final class RefreshAdapterRunnable implements Runnable {
    public final RegisterAgentFragment fragment;

    public RefreshAdapterRunnable(RegisterAgentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        RegisterAgentFragment registerAgentFragment = this.fragment;
        int i = RegisterAgentFragment.INITIAL_POSITION;
        // The adapter is read when run() executes, not at construction; if none is set at that
        // moment, the refresh is skipped.
        RecyclerView.Adapter adapter = registerAgentFragment.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
