/*
 * Click handler that publishes a ViewAgent event carrying false on RxBus each time the attached
 * view is tapped.
 */
package app.profile.agent.ui;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.navigation.ViewAgent;

public final class ViewAgentClickListener implements View.OnClickListener
{

    /**
     * One stateless instance serves every view.
     */
    public static final ViewAgentClickListener instance = new ViewAgentClickListener();

    @Override
    public final void onClick(View it)
    {
        RxBus.publish(new ViewAgent(false));
    }
}
