/*
 * A Runnable that tells the fragment's RecyclerView adapter its whole data set changed, reading
 * the adapter field when it runs rather than when it is built.
 */
package app.profile.agent.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevex.xlabs.retailer.sl.ui.profile.RegisterFseFragment;

public final class RegisterFseRecyclerRefresher implements Runnable {
    public final RegisterFseFragment fragment;

    public RegisterFseRecyclerRefresher(RegisterFseFragment registerFseFragment) {
        this.fragment = registerFseFragment;
    }

    @Override
    public final void run() {
        RegisterFseFragment registerFseFragment = this.fragment;
        RecyclerView.Adapter adapter = registerFseFragment.adapter;
        // With no adapter set yet, run does nothing instead of throwing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
