/*
 * Dialog button handler that closes the dialog and then publishes a HomeEvent on RxBus; the index
 * of the pressed button is ignored.
 */
package app.customerservice.reregistration.listeners;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.navigation.HomeEvent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.ChooseServiceTypeFragment;

public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance can serve every dialog.
     */
    public static final HomeDialogClickListener INSTANCE = new HomeDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = ChooseServiceTypeFragment.defaultValue;
        dialogInterface.dismiss();
        RxBus.publish(new HomeEvent());
    }
}
