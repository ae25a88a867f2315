/*
 * Clears the customer signature pad on click. The SignatureView is captured at construction, so
 * the listener only ever acts on that one pad.
 */
package app.customerservice.reregistration.listeners;

import android.view.View;

import com.zalmevex.xlabs.retailer.sl.ui.customerservice.reregistration.OtherServiceSignatureFragment;

import app.drawing.SignatureView;

public final class CustomerSignatureClickListener2 implements View.OnClickListener {
    public final SignatureView customerSignature;

    @Override
    public final void onClick(View view) {
        int i = OtherServiceSignatureFragment.NO_REQUEST_CODE;
        customerSignature.clear();
    }

    public CustomerSignatureClickListener2(SignatureView signatureView) {
        this.customerSignature = signatureView;
    }
}
