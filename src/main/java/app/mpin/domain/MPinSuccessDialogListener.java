/*
 * Publishes an MPinSuccessEvent on RxBus when the dialog button this listener is attached to is
 * clicked, and it ignores which button index was pressed.
 */
package app.mpin.domain;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.navigation.MPinSuccessEvent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;

public final class MPinSuccessDialogListener implements DialogInterface.OnClickListener {
    /**
     * The listener holds no state, so one shared instance can serve every dialog.
     */
    public static final MPinSuccessDialogListener INSTANCE = new MPinSuccessDialogListener();

    public MPinSuccessDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RxBus.publish(new MPinSuccessEvent());
    }
}
