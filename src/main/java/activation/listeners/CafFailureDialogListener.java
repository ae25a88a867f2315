/*
 * Dialog button handler that posts an OpenHome event on the RxBus so subscribers can navigate
 * home, writes a fixed line to the file log, then dismisses the dialog.
 */
package activation.listeners;

import android.content.DialogInterface;

import com.zalmevex.xlabs.retailer.sl.navigation.OpenHome;
import com.zalmevex.xlabs.retailer.sl.navigation.RxBus;
import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSummaryFragment;

import app.log.FileLogger;

public final class CafFailureDialogListener implements DialogInterface.OnClickListener {

    /**
     * The class holds no fields, so this one shared instance serves every dialog that uses it.
     */
    public static final CafFailureDialogListener INSTANCE = new CafFailureDialogListener();


    @Override
    public final void onClick(final DialogInterface dialogInterface, int i2) {
        int i3 = CafSummaryFragment.DEFAULT_INT;
        RxBus.publish(new OpenHome());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter("CafFailure OpenLandingPagetrue", "msg");
        FileLogger.INSTANCE.log("CafFailure OpenLandingPagetrue");
        dialogInterface.dismiss();
    }
}
