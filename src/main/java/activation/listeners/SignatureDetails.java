package activation.listeners;

import android.net.Uri;

/**
 * The customer's and the retailer's signature images of a CAF.
 */
public final class SignatureDetails {
    public Uri customerSignUri;
    public Uri retailerSigUri;

    public SignatureDetails(Uri customerSignUri, Uri retailerSigUri) {
        this.customerSignUri = customerSignUri;
        this.retailerSigUri = retailerSigUri;
    }

    /**
     * Default-argument constructor: bits 0 and 1 of the mask (1, 2) mean "use the default (null)".
     */
    public SignatureDetails(Uri customerSignUri, Uri retailerSigUri, int mask) {
        this((mask & 1) != 0 ? null : customerSignUri, (mask & 2) != 0 ? null : retailerSigUri);
    }
}
