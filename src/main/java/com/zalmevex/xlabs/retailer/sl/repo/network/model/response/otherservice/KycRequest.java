/*
 * Callers build one instance with the setters and Gson writes its fields as the JSON body; there
 * are no getters, since Gson reads the fields directly. Each setter just stores its argument, so
 * calling one twice keeps the last value and passing null drops that key again.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.otherservice;

import com.google.gson.annotations.SerializedName;

/**
 * The body shared by the KYC, ownership change and disconnection submits. Fields left unset are
 * sent as absent keys.
 */
public final class KycRequest {
    /**
     * mobileNumber and alternateNumber are plain strings; no format or length check is made before
     * sending.
     */
    @SerializedName("mobileNumber")
    private String mobileNumber;

    @SerializedName("alternateNumber")
    private String alternateNumber;

    @SerializedName("email")
    private String email;

    /**
     * title, the three name parts and gender are sent exactly as set, each under its own key.
     */
    @SerializedName("title")
    private String title;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("middleName")
    private String middleName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("gender")
    private String gender;

    /**
     * poiType, poiNumber and associatedPOINumber go out as three separate keys; nothing here ties
     * the type to the number.
     */
    @SerializedName("poiType")
    private String poiType;

    @SerializedName("poiNumber")
    private String poiNumber;

    @SerializedName("associatedPOINumber")
    private String associatedPOINumber;

    @SerializedName("visaNumber")
    private String visaNumber;

    /**
     * visaExpiry is a string, so its date format is whatever the caller sets.
     */
    @SerializedName("visaExpiry")
    private String visaExpiry;

    @SerializedName("nationality")
    private String nationality;

    /**
     * The three address lines and presentAddress are independent keys; setting one never fills
     * another.
     */
    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("address3")
    private String address3;

    @SerializedName("presentAddress")
    private String presentAddress;

    /**
     * deviceId is set by the caller like every other field; the class does not read the device
     * itself.
     */
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * latLong carries both coordinates in one string, in whatever form the caller builds it.
     */
    @SerializedName("latLong")
    private String latLong;

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public final void setAlternateNumber(String alternateNumber) {
        this.alternateNumber = alternateNumber;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setPoiType(String poiType) {
        this.poiType = poiType;
    }

    public final void setPoiNumber(String poiNumber) {
        this.poiNumber = poiNumber;
    }

    public final void setAssociatedPOINumber(String associatedPOINumber) {
        this.associatedPOINumber = associatedPOINumber;
    }

    public final void setVisaNumber(String visaNumber) {
        this.visaNumber = visaNumber;
    }

    public final void setVisaExpiry(String visaExpiry) {
        this.visaExpiry = visaExpiry;
    }

    public final void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public final void setAddress1(String address1) {
        this.address1 = address1;
    }

    public final void setAddress2(String address2) {
        this.address2 = address2;
    }

    public final void setAddress3(String address3) {
        this.address3 = address3;
    }

    public final void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setLatLong(String latLong) {
        this.latLong = latLong;
    }
}
