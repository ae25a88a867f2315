/*
 * Clears the customer signature pad each time the bound view is clicked.
 */
package app.selsazo.ui;

import app.drawing.SignatureView;

public final class CustomerSignatureClickListener implements android.view.View.OnClickListener {
    public final SignatureView customerSignature;

    public CustomerSignatureClickListener(SignatureView customerSignature){
        super();
        this.customerSignature = customerSignature;
    }

    @Override
    public final void onClick(android.view.View it) {
        // Only the signature view passed in at construction is cleared.
        customerSignature.clear();
    }
}
