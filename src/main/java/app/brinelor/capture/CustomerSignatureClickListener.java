/*
 * On click, wipes the customer signature pad held by the fragment so the user can draw it again.
 */
package app.brinelor.capture;

import android.view.View;

import app.drawing.SignatureView;

import com.zalmevex.xlabs.retailer.sl.ui.brinelor.CaptureSignatureFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerSignatureClickListener implements View.OnClickListener {
    public final CaptureSignatureFragment fragment;

    @Override
    public final void onClick(View view) {
        CaptureSignatureFragment fragment = this.fragment;
        int defaultCode = CaptureSignatureFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SignatureView customerSignature = fragment.customerSignature;
        // customerSignature is a late-initialised fragment property. If a click arrives before it
        // is set, Kotlin's uninitialised-property exception is thrown instead of clearing the pad.
        if (customerSignature != null) {
            customerSignature.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("customerSignature");
            throw null;
        }
    }

    public CustomerSignatureClickListener(CaptureSignatureFragment fragment) {
        this.fragment = fragment;
    }
}
