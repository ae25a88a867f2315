/*
 * Forwards a click on a right row to the AgentRightAdapter callback with the row's RightResponse
 * and the holder's adapter position. The callback, item and holder are captured once at
 * construction.
 */
package app.profile.adapter;

import com.zalmevex.xlabs.retailer.sl.ui.profile.adapter.AgentRightAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.RightResponse;

import kotlin.jvm.internal.Intrinsics;

public final class RightClickListener implements View.OnClickListener {

    public final AgentRightAdapter.ItemOnClick listener;
    public final RightResponse item;
    public final AgentRightAdapter.RightViewHolder holder;

    public RightClickListener(AgentRightAdapter.ItemOnClick itemOnClick, RightResponse rightResponse, AgentRightAdapter.RightViewHolder rightViewHolder) {
        this.listener = itemOnClick;
        this.item = rightResponse;
        this.holder = rightViewHolder;
    }

    @Override
    public final void onClick(View view) {
        AgentRightAdapter.ItemOnClick itemOnClick = this.listener;
        RightResponse rightResponse = this.item;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(itemOnClick, "$itemClickListener");
        Intrinsics.checkNotNullParameter(rightResponse, "$item");
        // A null holder or other captured value throws here when the click is handled.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // The position is read at click time, so it reflects moves since binding. RecyclerView
        // gives NO_POSITION (-1) for a holder with no current position, and that value is passed
        // on unchecked.
        itemOnClick.itemOnClick(rightResponse, holder.getAdapterPosition());
    }
}
