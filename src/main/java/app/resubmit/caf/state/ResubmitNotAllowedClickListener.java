/*
 * Publishes a ReSubmitNotAllowedEvent on the RxBus for any dialog button and ignores the button
 * index. The listener keeps no state, so one instance is built in the static initializer and
 * shared.
 */
package app.resubmit.caf.state;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.navigation.ReSubmitNotAllowedEvent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;

public final class ResubmitNotAllowedClickListener implements DialogInterface.OnClickListener {
    public static final ResubmitNotAllowedClickListener instance;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        RxBus.publish(new ReSubmitNotAllowedEvent());
    }

    static {
        instance = new ResubmitNotAllowedClickListener();
    }
}
