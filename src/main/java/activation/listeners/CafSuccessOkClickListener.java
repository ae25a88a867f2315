/*
 * Stateless click handler that publishes a new CafSuccessOkEvent on RxBus for every tap, leaving
 * any reaction to the bus's subscribers.
 */
package activation.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.navigation.CafSuccessOkEvent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;

public final class CafSuccessOkClickListener implements View.OnClickListener {
    /**
     * One shared instance is enough because onClick reads no fields.
     */
    public static final CafSuccessOkClickListener INSTANCE = new CafSuccessOkClickListener();

    @Override
    public final void onClick(View view) {
        RxBus.publish(new CafSuccessOkEvent());
    }
}
