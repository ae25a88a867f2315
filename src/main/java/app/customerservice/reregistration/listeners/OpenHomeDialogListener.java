/*
 * Dialog button handler that sends the app back to its home screen after a KYC failure. It
 * publishes an OpenHome event on RxBus, writes a fixed line through FileLogger and then closes the
 * dialog.
 */
package app.customerservice.reregistration.listeners;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.navigation.OpenHome;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSummaryFragment;

import app.log.FileLogger;
import kotlin.jvm.internal.Intrinsics;

public final class OpenHomeDialogListener implements DialogInterface.OnClickListener {
    /**
     * One shared INSTANCE serves every dialog, since the handler keeps no state.
     */
    public static final OpenHomeDialogListener INSTANCE = new OpenHomeDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = OtherServiceSummaryFragment.DEFAULT_VALUE;
        RxBus.publish(new OpenHome());
        String message = "KycFailure OpenLandingPagetrue";
        Intrinsics.checkNotNullParameter(message, "msg");
        FileLogger.INSTANCE.log(message);
        dialogInterface.dismiss();
    }
}
