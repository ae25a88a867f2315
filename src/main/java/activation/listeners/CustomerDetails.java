/*
 * Holds the customer part of a CAF in 23 public, mutable fields that the constructors set and
 * nothing here changes afterwards. The first constructor copies its 23 arguments one to one. The
 * second takes the same arguments plus mask and forwards them to the first, changing only
 * editable. Nothing here checks the Uri or String fields for null.
 */
package activation.listeners;

import android.net.Uri;

/**
 * The customer part of a CAF. poiType, gender and countryCategory are the indexes of the checked
 * radio buttons (POI 0 NIC, 1 passport, 2 driving licence; country 0 Sri Lankan, 1 foreigner).
 */
public final class CustomerDetails {
    public Uri customerImageUri;
    public int poiType;
    public Uri poiFrontUri;
    public Uri poiBackUri;
    /**
     * The nic value is kept as entered, and nothing in this class checks its format or whether it
     * is blank.
     */
    public String nic;
    public String title;
    public String firstName;
    public String middleName;
    public String lastName;
    public int gender;
    public String email;
    public String alternateNumber;
    public String retailerAddress;
    public boolean editable;
    /**
     * countryCategory decides nothing here: the visa fields are stored whatever its value, also
     * for a Sri Lankan (0).
     */
    public int countryCategory;
    public String visaNumber;
    public String visaExpiry;
    public Uri billingProofUri;
    public Uri visaImageUri;
    public String nationality;
    public String houseNumber;
    public String roadNumber;
    public String town;

    public CustomerDetails(Uri customerImageUri, int poiType, Uri poiFrontUri, Uri poiBackUri, String nic,
                           String title, String firstName, String middleName, String lastName, int gender,
                           String email, String alternateNumber, String retailerAddress, boolean editable,
                           int countryCategory, String visaNumber, String visaExpiry, Uri billingProofUri,
                           Uri visaImageUri, String nationality, String houseNumber, String roadNumber, String town) {
        this.customerImageUri = customerImageUri;
        this.poiType = poiType;
        this.poiFrontUri = poiFrontUri;
        this.poiBackUri = poiBackUri;
        this.nic = nic;
        this.title = title;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.gender = gender;
        this.email = email;
        this.alternateNumber = alternateNumber;
        this.retailerAddress = retailerAddress;
        this.editable = editable;
        this.countryCategory = countryCategory;
        this.visaNumber = visaNumber;
        this.visaExpiry = visaExpiry;
        this.billingProofUri = billingProofUri;
        this.visaImageUri = visaImageUri;
        this.nationality = nationality;
        this.houseNumber = houseNumber;
        this.roadNumber = roadNumber;
        this.town = town;
    }

    /**
     * Default-argument constructor: bit 13 of the mask (8192) means "use the default (false)
     * editable".
     */
    public CustomerDetails(Uri customerImageUri, int poiType, Uri poiFrontUri, Uri poiBackUri, String nic,
                           String title, String firstName, String middleName, String lastName, int gender,
                           String email, String alternateNumber, String retailerAddress, boolean editable,
                           int countryCategory, String visaNumber, String visaExpiry, Uri billingProofUri,
                           Uri visaImageUri, String nationality, String houseNumber, String roadNumber, String town,
                           int mask) {
        // Only mask & 8192 is tested. Mask 8192 with editable true gives false, mask 0 keeps the
        // given editable, and a mask such as 4 or 16 changes nothing. Every other argument passes
        // through unchanged.
        this(customerImageUri, poiType, poiFrontUri, poiBackUri, nic, title, firstName, middleName, lastName, gender,
                email, alternateNumber, retailerAddress, (mask & 8192) == 0 && editable, countryCategory, visaNumber,
                visaExpiry, billingProofUri, visaImageUri, nationality, houseNumber, roadNumber, town);
    }
}
