/*
 * Shared dialog button handler that cancels the dialog and then publishes an OpenHome event on
 * RxBus for subscribers to handle.
 */
package activation.listeners;


import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;
import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.navigation.OpenHome;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;

public final class DialogCancelOpenHomeListener  implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so this one instance can serve any dialog that uses it.
     */
    public static final DialogCancelOpenHomeListener instance = new DialogCancelOpenHomeListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final int defaultInt = CafSummaryFragment.DEFAULT_INT;
        dialogInterface.cancel();
        RxBus.publish(new OpenHome());
    }

}
