/*
 * Click handler for one row of the agent list, bound to a fixed position. It ignores position -1
 * and clears the selected flag of the previously selected item. It then records the new
 * selectedPosition, refreshes highlighting for the old and new rows, and reports the chosen
 * agent's number to the adapter's listener.
 */
package app.history.items;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final int position;
    public final AgentListAdapter adapter;

    public ItemClickListener(int position, AgentListAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        AgentListAdapter this$0 = this.adapter;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A position of -1 is treated as no row, and the click changes nothing.
        if (position == -1) {
            return;
        }
        // The old row is passed to highlightItem before its flag is cleared. Clicking the already
        // selected row clears it, re-highlights it and reports its number again.
        this$0.highlightItem(this$0.selectedPosition);
        int i = this$0.selectedPosition;
        if (i != -1) {
            this$0.items.get(i).setSelected(false);
        }
        this$0.selectedPosition = position;
        this$0.highlightItem(position);
        this$0.listener.invoke(this$0.items.get(position).getNumber());
    }
}
