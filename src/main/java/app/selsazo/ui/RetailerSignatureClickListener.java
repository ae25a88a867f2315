/*
 * Clears the retailer signature pad each time the bound view is clicked.
 */
package app.selsazo.ui;

import app.drawing.SignatureView;

public final class RetailerSignatureClickListener implements android.view.View.OnClickListener {
    public final SignatureView retailerSignature;

    public RetailerSignatureClickListener(SignatureView retailerSignature){
        super();
        this.retailerSignature = retailerSignature;
    }

    @Override
    public final void onClick(android.view.View it) {
        // Only the signature view passed in at construction is cleared.
        retailerSignature.clear();
    }

}
