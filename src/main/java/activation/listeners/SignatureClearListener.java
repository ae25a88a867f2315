/*
 * Click handler that clears the SignatureView it was given at construction, so a button can wipe
 * the drawn signature.
 */
package activation.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSignatureFragment;

import app.drawing.SignatureView;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureClearListener implements View.OnClickListener {
    public final SignatureView signature;

    public SignatureClearListener(SignatureView signatureView) {
        this.signature = signatureView;
    }

    @Override
    public final void onClick(View view) {
        SignatureView signatureView = this.signature;
        int defValue = CafSignatureFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(signatureView, "$retailerSignature");
        // Each click clears the same captured view, whichever view was actually clicked.
        signatureView.clear();
    }
}
