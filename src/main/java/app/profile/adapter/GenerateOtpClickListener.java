/*
 * Routes a click on an agent row's generate-OTP button to the adapter's item callback, passing
 * that row's agent data and the button. The callback, agent and row view are fixed when the
 * listener is built.
 */
package app.profile.adapter;

import android.view.View;
import android.widget.Button;

import com.zalmevex.xlabs.retailer.sl.R;
import com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile.AgentData;

import kotlin.jvm.internal.Intrinsics;

public final class GenerateOtpClickListener implements View.OnClickListener {

    public final AgentAdapter.ItemOnClick listener;
    public final AgentData item;
    public final View view;

    public GenerateOtpClickListener(AgentAdapter.ItemOnClick itemOnClick, AgentData agentData, View view) {
        this.listener = itemOnClick;
        this.item = agentData;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        AgentAdapter.ItemOnClick itemOnClick = this.listener;
        AgentData agentData = this.item;
        View this_with = this.view;
        // A null captured value throws here, when the click happens.
        Intrinsics.checkNotNullParameter(itemOnClick, "$itemClickListener");
        Intrinsics.checkNotNullParameter(agentData, "$item");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        // The button is taken from the stored row view, not the onClick argument, and a missing
        // generateOtp view throws on the following check.
        Button button = (Button) this_with.findViewById(R.id.generateOtp);
        Intrinsics.checkNotNullExpressionValue(button, "generateOtp");
        itemOnClick.itemOnClick(agentData, button);
    }
}
