/*
 * Publishes a Disconnection event carrying false on RxBus when clicked. Whatever subscribes to the
 * bus acts on the choice, not the clicked view.
 */
package app.disconnection.viewstate;

import com.zalmevex.xlabs.retailer.sl.navigation.Disconnection;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.ChooseDisconnectionTypeFragment;

public final class DisconnectionNoListener implements android.view.View.OnClickListener {
    /**
     * Holds no state, so this one shared instance can be set on any number of views.
     */
    public static final DisconnectionNoListener INSTANCE = new DisconnectionNoListener();

    @Override
    public final void onClick(android.view.View view) {
        int initialValue = ChooseDisconnectionTypeFragment.initialValue3;
        RxBus.publish(new Disconnection(false));
    }
}
