/*
 * Holds the server's copy of a rejected CAF so that a resubmit can start from what was sent
 * before. Gson builds it by reflection and fills the fields. There is no constructor with
 * arguments and no setter, so an instance is read-only to the app. Each getter returns its field
 * unchanged with no defaulting, so a caller that needs a non-null String must check for null
 * itself.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The rejected CAF that a resubmit reloads, from the "result" of the resubmit data call. The resubmit
 * screen fills its fields from these values. The booleans stay false when their keys are absent;
 * every String stays null.
 */
public final class CafTxn {
    @SerializedName("poiType")
    private String poiType;

    /**
     * The JSON key keeps the "is" prefix, so the getter is isBillingProofMandatory, while the
     * other booleans use a get prefix, as getAcceptPOINumber does.
     */
    @SerializedName("isBillingProofMandatory")
    private boolean isBillingProofMandatory;

    @SerializedName("isVisaImageMandatory")
    private boolean isVisaImageMandatory;

    @SerializedName("gender")
    private String gender;

    @SerializedName("retailerName")
    private String retailerName;

    /**
     * Personal has no poiNumber key and sends the id number as nicNumber, so copying values back
     * means moving this one to setNicNumber.
     */
    @SerializedName("poiNumber")
    private String poiNumber;

    @SerializedName("nationality")
    private String nationality;

    @SerializedName("acceptPOINumber")
    private boolean acceptPOINumber;

    @SerializedName("nnfnMessage")
    private String nnfnMessage;

    @SerializedName("preActivated")
    private boolean preActivated;

    /**
     * The acceptance date stays text in whatever form the server sends; it is not parsed here.
     */
    @SerializedName("ftaDate")
    private String ftaDate;

    /**
     * Both reason fields are single Strings, not lists; any splitting into separate reasons
     * happens in the caller.
     */
    @SerializedName("correctionReasons")
    private String correctionReasons;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("simNumber")
    private String simNumber;

    @SerializedName("rejectedReasons")
    private String rejectedReasons;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("middleName")
    private String middleName;

    @SerializedName("lastName")
    private String lastName;

    /**
     * address1 to address3, visaNumber, visaExpiry and presentAddress use the same keys as
     * Personal, so each can go back through the matching Personal setter.
     */
    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("address3")
    private String address3;

    @SerializedName("visaNumber")
    private String visaNumber;

    @SerializedName("visaExpiry")
    private String visaExpiry;

    @SerializedName("presentAddress")
    private String presentAddress;

    /**
     * An absent key leaves this false, which reads the same as a signature the server did not
     * reject.
     */
    @SerializedName("userSignatureRejected")
    private boolean userSignatureRejected;

    public final String getPoiType() {
        return this.poiType;
    }

    public final boolean isBillingProofMandatory() {
        return this.isBillingProofMandatory;
    }

    public final boolean isVisaImageMandatory() {
        return this.isVisaImageMandatory;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getRetailerName() {
        return this.retailerName;
    }

    public final String getPoiNumber() {
        return this.poiNumber;
    }

    public final String getNationality() {
        return this.nationality;
    }

    public final boolean getAcceptPOINumber() {
        return this.acceptPOINumber;
    }

    public final String getNnfnMessage() {
        return this.nnfnMessage;
    }

    public final boolean getPreActivated() {
        return this.preActivated;
    }

    public final String getFtaDate() {
        return this.ftaDate;
    }

    public final String getCorrectionReasons() {
        return this.correctionReasons;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    public final String getSimNumber() {
        return this.simNumber;
    }

    public final String getRejectedReasons() {
        return this.rejectedReasons;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getAddress1() {
        return this.address1;
    }

    public final String getAddress2() {
        return this.address2;
    }

    public final String getAddress3() {
        return this.address3;
    }

    public final String getVisaNumber() {
        return this.visaNumber;
    }

    public final String getVisaExpiry() {
        return this.visaExpiry;
    }

    public final String getPresentAddress() {
        return this.presentAddress;
    }

    public final boolean getUserSignatureRejected() {
        return this.userSignatureRejected;
    }
}
