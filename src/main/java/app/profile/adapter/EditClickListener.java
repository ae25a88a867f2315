/*
 * Routes a click on an agent row's edit icon to the adapter's item callback, passing that row's
 * agent data and the icon itself. The callback, agent and row view are captured at construction
 * and reused on every click.
 */
package app.profile.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData;

import kotlin.jvm.internal.Intrinsics;

public final class EditClickListener implements View.OnClickListener {

    public final AgentAdapter.ItemOnClick listener;
    public final AgentData item;
    public final View view;

    public EditClickListener(AgentAdapter.ItemOnClick itemOnClick, AgentData agentData, View view) {
        this.listener = itemOnClick;
        this.item = agentData;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        AgentAdapter.ItemOnClick itemOnClick = this.listener;
        AgentData agentData = this.item;
        View this_with = this.view;
        // Any captured value that is null throws here, at click time rather than when the listener
        // was built.
        Intrinsics.checkNotNullParameter(itemOnClick, "$itemClickListener");
        Intrinsics.checkNotNullParameter(agentData, "$item");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        // The onClick argument is ignored; the icon is looked up in the stored row view, and a
        // missing ivEdit throws on the next check.
        ImageView imageView = (ImageView) this_with.findViewById(R.id.ivEdit);
        Intrinsics.checkNotNullExpressionValue(imageView, "ivEdit");
        itemOnClick.itemOnClick(agentData, imageView);
    }
}
