/*
 * Clears the strokes on the SignatureView given at construction each time the bound view is
 * clicked.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import app.drawing.SignatureView;

import kotlin.jvm.internal.Intrinsics;

public final class RetailerSignatureClickListener implements View.OnClickListener {
    public final SignatureView retailerSignature;

    public RetailerSignatureClickListener(final SignatureView retailerSignature) {
        this.retailerSignature = retailerSignature;
    }

    @Override
    public final void onClick(final View it) {
        SignatureView retailerSignature = this.retailerSignature;
        // Throws at click time, not at construction, if the listener was built with a null
        // SignatureView.
        Intrinsics.checkNotNullParameter(retailerSignature, "$retailerSignature");
        retailerSignature.clear();
    }
}
