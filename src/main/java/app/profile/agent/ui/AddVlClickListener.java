/*
 * Click handler that publishes an AddVLNumber event carrying true on RxBus each time the attached
 * view is tapped.
 */
package app.profile.agent.ui;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.navigation.AddVLNumber;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;

public final class AddVlClickListener implements View.OnClickListener
{

    /**
     * One stateless instance serves every view.
     */
    public static final AddVlClickListener instance = new AddVlClickListener();

    @Override
    public final void onClick(View it)
    {
        RxBus.publish(new AddVLNumber(true));
    }
}
