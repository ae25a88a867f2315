/*
 * Clears the customer signature pad when the attached view is clicked. The listener holds the
 * SignatureView itself, so it needs no fragment reference.
 */
package activation.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.activation.CafSignatureFragment;

import app.drawing.SignatureView;
import kotlin.jvm.internal.Intrinsics;

public final class SignatureClickListener implements View.OnClickListener {
    public final SignatureView customerSignature;

    public SignatureClickListener(SignatureView signatureView) {
        this.customerSignature = signatureView;
    }

    @Override
    public final void onClick(View it) {
        SignatureView signatureView = this.customerSignature;
        int i = CafSignatureFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(signatureView, "$customerSignature");
        signatureView.clear();
    }
}
