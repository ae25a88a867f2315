/*
 * Dialog button handler shared through one static instance. Pressing the button publishes an
 * OpenHome event on RxBus for whatever subscriber handles it, then dismisses the dialog.
 */
package activation.listeners;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.navigation.OpenHome;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

public final class OpenHomeDialogClickListener implements DialogInterface.OnClickListener {

    public static final OpenHomeDialogClickListener instance = new OpenHomeDialogClickListener();

    @Override
    public final void onClick(DialogInterface d, int which) {
        int i = CafSummaryFragment.DEFAULT_INT;
        RxBus.publish(new OpenHome());
        d.dismiss();
    }
}
