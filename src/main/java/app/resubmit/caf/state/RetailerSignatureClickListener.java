/*
 * Clears the retailer signature pad on the signature fragment when the bound view is clicked.
 */
package app.resubmit.caf.state;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitSignatureFragment;

import app.drawing.SignatureView;
import kotlin.jvm.internal.Intrinsics;

public final class RetailerSignatureClickListener implements View.OnClickListener {
    public final ResubmitSignatureFragment fragment;

    @Override
    public final void onClick(View view) {
        ResubmitSignatureFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SignatureView signatureView = fragment.retailerSignature;
        // If the fragment has not yet set retailerSignature, the click throws
        // UninitializedPropertyAccessException naming that field; the throw null after it is never
        // reached because that call always throws.
        if (signatureView != null) {
            signatureView.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("retailerSignature");
            throw null;
        }
    }

    public RetailerSignatureClickListener(ResubmitSignatureFragment fragment) {
        this.fragment = fragment;
    }
}
