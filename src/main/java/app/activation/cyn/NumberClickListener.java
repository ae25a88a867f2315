/*
 * Handles a tap on one row of the number list. It moves the adapter's selection to that row and
 * passes the row's number to the adapter's listener.
 */
package app.activation.cyn;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class NumberClickListener implements View.OnClickListener {
    public final int position;
    public final NumberListAdapter adapter;

    public NumberClickListener(int position, NumberListAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        NumberListAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Position -1 means no row, so the tap does nothing. The old selectedPosition is toggled
        // before it is replaced, so both rows get redrawn.
        if (position != -1) {
            adapter.toggleSelection(adapter.selectedPosition);
            adapter.selectedPosition = position;
            adapter.toggleSelection(position);
            adapter.listener.invoke(adapter.numbers.get(position));
        }
    }
}
