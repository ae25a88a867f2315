/*
 * Toggles which pack row is selected when a row is clicked. On an unselected pack, every pack's
 * selection is cleared, the clicked row is selected and expanded, and the whole list is redrawn.
 * On the selected pack, the row is collapsed, deselected and redrawn alone. Either way, the
 * callback gets the clicked item.
 */
package app.recharge.adapter;

import android.view.View;

import app.recharge.flow.PackItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PackItemClickListener implements View.OnClickListener {
    public final PackItem item;
    public final PackAdapter adapter;
    public final PackAdapter.ViewHolder viewHolder;
    public final Function1 function;

    public PackItemClickListener(PackItem packItem, PackAdapter packAdapter, PackAdapter.ViewHolder viewHolder, Function1 function) {
        this.item = packItem;
        this.adapter = packAdapter;
        this.viewHolder = viewHolder;
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        PackItem packItem = this.item;
        PackAdapter packAdapter = this.adapter;
        PackAdapter.ViewHolder viewHolder = this.viewHolder;
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(packItem, "$item");
        Intrinsics.checkNotNullParameter(packAdapter, "$listener");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        Intrinsics.checkNotNullParameter(function, "$function");
        if (!packItem.selected) {
            // Select only the clicked pack
            for (PackItem packItem2 : packAdapter.packs) {
                packItem2.selected = false;
            }
            // Selection is written through the list entry at the holder's current position, while
            // expansion goes through the captured item.
            packAdapter.packs.get(viewHolder.getAdapterPosition()).selected = true;
            function.invoke(packItem);
            packItem.expanded = true;
            // A full refresh is needed because any other row's selected flag may have just been
            // cleared.
            packAdapter.notifyDataSetChanged();
            return;
        }
        packItem.expanded = false;
        packAdapter.packs.get(viewHolder.getAdapterPosition()).selected = false;
        // Only this row's flags changed, so only it is rebound.
        packAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
        function.invoke(packItem);
    }
}
