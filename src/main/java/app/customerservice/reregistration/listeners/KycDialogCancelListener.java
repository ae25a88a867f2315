/*
 * Handles a button click on a KycFragment confirmation dialog by clearing one confirmation flag,
 * chosen by the request code fixed at construction, and then dismissing the dialog.
 */
package app.customerservice.reregistration.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.KycFragment;

public final class KycDialogCancelListener implements DialogInterface.OnClickListener {
    public final int requestCode;
    public final KycFragment kycFragment;

    public KycDialogCancelListener(int requestCode, KycFragment kycFragment) {
        this.requestCode = requestCode;
        this.kycFragment = kycFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int requestCode = this.requestCode;
        final KycFragment this$0 = kycFragment;
        int DEFAULT_VALUE = KycFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Code 202 clears the ID confirmation and 203 the POI confirmation; any other code changes
        // no flag but still dismisses the dialog.
        if (requestCode == 202) {
            this$0.setIdConfirmed(false);
        } else if (requestCode == 203) {
            this$0.setPoiConfirmed(false);
        }
        dialog.dismiss();
    }
}
