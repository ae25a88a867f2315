package app.ui.customerservice;

import android.net.Uri;

/**
 * The customer-service form (KYC re-registration, ownership change or disconnection) as the
 * screens collect it: the captured images, the customer's details, the signatures and which
 * process it is for. The form screens build it, the signature and summary screens fill in the rest,
 * and KycInteractorImpl validates it and turns it into the request.
 *
 * The fields carry the names the screens write; the getters carry the names the interactor and
 * the summary observers read.
 */
public final class KycDetails {
    public Uri customerImageUri;
    public Uri poiFrontImageUri;
    public Uri poiBackImageUri;
    /** The customer's NIC, passport or licence number. */
    public String idNumber;
    public String mobileNumber;
    public String title;
    /** Index of the gender option: 0 male, 1 female, 2 other. */
    public int gender;
    /** The present address, required only when it differs from the ID. */
    public String address;
    public String email;
    public String alternateNumber;
    public Uri customerSigUri;
    public Uri retailerSigUri;
    /** Customer id plus the submit time in seconds; also the transaction id of the sync rows. */
    public String requestId;
    /** "latitude/longitude" of the retailer, or "No Geo Data". */
    public String latLong;
    /** A disconnection of all numbers under the NIC: no single mobile number is sent. */
    public boolean isAdvanced;
    public boolean isDisconnection;
    /** Ownership change. */
    public boolean isOst;
    /** For a disconnection of all numbers, the number of connections shown instead of a number. */
    public String connectionsCount;
    /** Index of the ID type: 0 NIC, 1 passport, 2 driving licence. */
    public int poiType;
    /** The current owner's ID number, sent for an ownership change. */
    public String associatedPoiNumber;
    /** For a passport: 0 Sri Lankan, 1 foreigner (who needs the visa details). */
    public int countryCategory;
    public String visaNumber;
    public String visaExpiryDate;
    public Uri billingProofImageUri;
    public Uri visaImageUri;
    /** "SRILANKAN" or "FOREIGNER". */
    public String country;
    public String houseNumber;
    public String roadNumber;
    public String town;
    public String firstName;
    public String middleName;
    public String lastName;

    /**
     * Every value in form order. The screens pass a last int, the defaults mask of the generated
     * constructor they were written against; they pass every value themselves, so it is not used.
     */
    public KycDetails(Uri customerImageUri, Uri poiFrontImageUri, Uri poiBackImageUri, String idNumber,
                      String mobileNumber, String title, int gender, String address, String email,
                      String alternateNumber, Uri customerSigUri, Uri retailerSigUri, String requestId,
                      String latLong, boolean isAdvanced, boolean isDisconnection, boolean isOst,
                      String connectionsCount, int poiType, String associatedPoiNumber,
                      int countryCategory, String visaNumber, String visaExpiryDate,
                      Uri billingProofImageUri, Uri visaImageUri, String country, String houseNumber,
                      String roadNumber, String town, String firstName, String middleName,
                      String lastName, int defaultsMask) {
        this.customerImageUri = customerImageUri;
        this.poiFrontImageUri = poiFrontImageUri;
        this.poiBackImageUri = poiBackImageUri;
        this.idNumber = idNumber;
        this.mobileNumber = mobileNumber;
        this.title = title;
        this.gender = gender;
        this.address = address;
        this.email = email;
        this.alternateNumber = alternateNumber;
        this.customerSigUri = customerSigUri;
        this.retailerSigUri = retailerSigUri;
        this.requestId = requestId;
        this.latLong = latLong;
        this.isAdvanced = isAdvanced;
        this.isDisconnection = isDisconnection;
        this.isOst = isOst;
        this.connectionsCount = connectionsCount;
        this.poiType = poiType;
        this.associatedPoiNumber = associatedPoiNumber;
        this.countryCategory = countryCategory;
        this.visaNumber = visaNumber;
        this.visaExpiryDate = visaExpiryDate;
        this.billingProofImageUri = billingProofImageUri;
        this.visaImageUri = visaImageUri;
        this.country = country;
        this.houseNumber = houseNumber;
        this.roadNumber = roadNumber;
        this.town = town;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
    }

    public Uri getUserImageUri() {
        return customerImageUri;
    }

    public Uri getCustomerImage() {
        return customerImageUri;
    }

    public Uri getPoiFrontUri() {
        return poiFrontImageUri;
    }

    public Uri getPoiFrontImage() {
        return poiFrontImageUri;
    }

    public Uri getPoiBackUri() {
        return poiBackImageUri;
    }

    public Uri getPoiBackImage() {
        return poiBackImageUri;
    }

    public String getPoiNumber() {
        return idNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getTitle() {
        return title;
    }

    public int getGender() {
        return gender;
    }

    public String getPresentAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getAlternateNumber() {
        return alternateNumber;
    }

    public Uri getCustomerSignUri() {
        return customerSigUri;
    }

    public Uri getRetailerSignUri() {
        return retailerSigUri;
    }

    public String getDeviceId() {
        return requestId;
    }

    public String getLatLong() {
        return latLong;
    }

    public boolean getIsAdvanced() {
        return isAdvanced;
    }

    /** Disconnection of all numbers: the summary shows the connection count. */
    public boolean getHasMultipleConnections() {
        return isAdvanced;
    }

    public boolean getIsDisconnection() {
        return isDisconnection;
    }

    public boolean getIsOst() {
        return isOst;
    }

    /** The ID-type choice applies to KYC and ownership change, not to a disconnection. */
    public boolean getShowPoiGroup() {
        return !isDisconnection;
    }

    public int getPoiType() {
        return poiType;
    }

    public int getPoiCategory() {
        return poiType;
    }

    public String getAssociatedPoiNumber() {
        return associatedPoiNumber;
    }

    public int getVisaStatus() {
        return countryCategory;
    }

    public int getVisaCategory() {
        return countryCategory;
    }

    public String getVisaNumber() {
        return visaNumber;
    }

    public String getVisaExpiry() {
        return visaExpiryDate;
    }

    public Uri getBillingProofUri() {
        return billingProofImageUri;
    }

    public Uri getBillingProofImage() {
        return billingProofImageUri;
    }

    public Uri getBillingImage() {
        return billingProofImageUri;
    }

    public Uri getVisaImageUri() {
        return visaImageUri;
    }

    public Uri getVisaImage() {
        return visaImageUri;
    }

    public String getNationality() {
        return country;
    }

    public String getAddress1() {
        return houseNumber;
    }

    public String getAddress2() {
        return roadNumber;
    }

    public String getAddress3() {
        return town;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }
}
