/*
 * Stateless dialog button handler that publishes a fresh SelsaZoNotPermittedEvent on RxBus for
 * each click, leaving the response to whichever subscribers listen for it.
 */
package app.selsazo.ui;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.navigation.SelsaZoNotPermittedEvent;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;

public final class NotPermittedDialogListener implements DialogInterface.OnClickListener {
    public static final NotPermittedDialogListener INSTANCE = new NotPermittedDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RxBus.publish(new SelsaZoNotPermittedEvent());
    }
}
