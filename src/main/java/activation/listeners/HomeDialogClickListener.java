/*
 * Stateless dialog button handler that publishes a HomeEvent on RxBus for any button; it does not
 * dismiss the dialog itself.
 */
package activation.listeners;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.navigation.HomeEvent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public static final HomeDialogClickListener INSTANCE = new HomeDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RxBus.publish(new HomeEvent());
    }
}
