package app.selsazo.ui;

import android.net.Uri;

/**
 * What the SelsaZo screens capture: the images of the details screen, the signatures of the
 * signature screen, and the id (mobile number plus time) the submission and its images go under.
 */
public final class SelsaZoDetailsUIModel {
    public Uri userImage;
    public Uri poiFrontImage;
    public Uri poiBackImage;
    public Uri cafImage;
    public Uri visaImage;
    public Uri billingProofImage;
    public Uri customerSignature;
    public Uri retailerSignature;
    public String deviceId;
}
