/*
 * Clears the customer signature pad of a ResubmitSignatureFragment when the attached view is
 * clicked, reading the pad from the fragment's field at click time.
 */
package app.resubmit.caf.state;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.resubmitreject.resubmit.ResubmitSignatureFragment;

import app.drawing.SignatureView;
import kotlin.jvm.internal.Intrinsics;

public final class ClearSignatureClickListener implements View.OnClickListener {

    public final ResubmitSignatureFragment fragment;

    public ClearSignatureClickListener(ResubmitSignatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ResubmitSignatureFragment resubmitSignatureFragment = fragment;
        int noValue = ResubmitSignatureFragment.NO_VALUE;
        Intrinsics.checkNotNullParameter(resubmitSignatureFragment, "this$0");
        // The pad is read on each click rather than cached, so a pad assigned after this listener
        // is built is still the one cleared; if it was never assigned, the call below throws
        // UninitializedPropertyAccessException.
        SignatureView signatureView = resubmitSignatureFragment.customerSignature;
        if (signatureView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customerSignature");
            throw null;
        }
        signatureView.clear();
    }
}
