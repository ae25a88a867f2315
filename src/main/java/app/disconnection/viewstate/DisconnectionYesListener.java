/*
 * Publishes a Disconnection event carrying true on RxBus when clicked. Subscribers to the bus, not
 * the clicked view, act on the choice.
 */
package app.disconnection.viewstate;

import com.zalmevex.xlabs.retailer.sl.navigation.Disconnection;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.disconnection.ChooseDisconnectionTypeFragment;

public final class DisconnectionYesListener implements android.view.View.OnClickListener {
    /**
     * Holds no state, so this one shared instance can be set on any number of views.
     */
    public static final DisconnectionYesListener INSTANCE = new DisconnectionYesListener();

    @Override
    public final void onClick(android.view.View view) {
        int initialValue = ChooseDisconnectionTypeFragment.initialValue3;
        RxBus.publish(new Disconnection(true));
    }
}
