/*
 * Routes a click on an agent row's remove icon to the adapter's item callback, passing that row's
 * agent data and the icon. The callback, agent and row view are captured once and shared by every
 * click.
 */
package app.profile.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveClickListener implements View.OnClickListener {

    public final AgentAdapter.ItemOnClick listener;
    public final AgentData item;
    public final View view;

    public RemoveClickListener(AgentAdapter.ItemOnClick itemOnClick, AgentData agentData, View view) {
        this.listener = itemOnClick;
        this.item = agentData;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        AgentAdapter.ItemOnClick itemOnClick = this.listener;
        AgentData agentData = this.item;
        View this_with = this.view;
        // Each captured value is checked here, so a null one fails at click time.
        Intrinsics.checkNotNullParameter(itemOnClick, "$itemClickListener");
        Intrinsics.checkNotNullParameter(agentData, "$item");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        // The icon is looked up in the stored row view and the onClick argument is unused; a
        // missing ivRemove throws on the next check.
        ImageView imageView = (ImageView) this_with.findViewById(R.id.ivRemove);
        Intrinsics.checkNotNullExpressionValue(imageView, "ivRemove");
        itemOnClick.itemOnClick(agentData, imageView);
    }
}
