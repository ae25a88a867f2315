package app.profile.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes a click on an agent row's view icon to the adapter's item callback, passing that row's
 * agent data and the icon. The callback, agent and row view are captured at construction and
 * reused on each click.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final AgentAdapter.ItemOnClick listener;
    public final AgentData item;
    public final View view;

    public ViewClickListener(AgentAdapter.ItemOnClick itemOnClick, AgentData agentData, View view) {
        this.listener = itemOnClick;
        this.item = agentData;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        AgentAdapter.ItemOnClick itemOnClick = this.listener;
        AgentData agentData = this.item;
        View this_with = this.view;
        // A null captured value throws here, at click time.
        Intrinsics.checkNotNullParameter(itemOnClick, "$itemClickListener");
        Intrinsics.checkNotNullParameter(agentData, "$item");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        // The lookup uses the stored row view rather than the onClick argument; a missing ivView
        // throws on the next check.
        ImageView imageView = (ImageView) this_with.findViewById(R.id.ivView);
        Intrinsics.checkNotNullExpressionValue(imageView, "ivView");
        itemOnClick.itemOnClick(agentData, imageView);
    }
}
