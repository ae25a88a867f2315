/*
 * Collects the customer fields of a prepaid CAF submit; a CafRequest holds one under "personal",
 * and Gson writes it into the JSON body. The class has setters but no getters, so its values leave
 * the object only when Gson reads the fields by reflection. Every field starts null and each
 * setter just overwrites its field, so setters may be called in any order and a second call
 * replaces the first value. With Gson's default settings, a field left null is omitted from the
 * JSON rather than sent as null.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * The customer part of a prepaid CAF request. Each setter returns this request, so calls can be
 * chained. poiType is "NIC", "PASSPORT", "DL" or empty, and gender "M", "F" or "O".
 */
public final class Personal {
    /**
     * The annotations fix the JSON keys, so a field can be renamed without changing the body, but
     * changing an annotation value changes what the server receives.
     */
    @SerializedName("poiType")
    private String poiType;

    /**
     * The id number is sent as nicNumber whatever poiType says; the resubmit data that CafTxn
     * reads back carries it under poiNumber instead.
     */
    @SerializedName("nicNumber")
    private String nicNumber;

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

    @SerializedName("nationality")
    private String nationality;

    @SerializedName("visaNumber")
    private String visaNumber;

    @SerializedName("visaExpiry")
    private String visaExpiry;

    @SerializedName("email")
    private String email;

    @SerializedName("alternateNumber")
    private String alternateNumber;

    /**
     * The address goes out as three separate lines plus presentAddress, and CafTxn reads back the
     * same four keys.
     */
    @SerializedName("address1")
    private String address1;

    @SerializedName("address2")
    private String address2;

    @SerializedName("address3")
    private String address3;

    @SerializedName("presentAddress")
    private String presentAddress;

    public final Personal setPoiType(String poiType) {
        this.poiType = poiType;
        return this;
    }

    public final Personal setNicNumber(String nicNumber) {
        this.nicNumber = nicNumber;
        return this;
    }

    public final Personal setTitle(String title) {
        this.title = title;
        return this;
    }

    public final Personal setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public final Personal setMiddleName(String middleName) {
        this.middleName = middleName;
        return this;
    }

    public final Personal setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public final Personal setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public final Personal setNationality(String nationality) {
        this.nationality = nationality;
        return this;
    }

    public final Personal setVisaNumber(String visaNumber) {
        this.visaNumber = visaNumber;
        return this;
    }

    public final Personal setVisaExpiry(String visaExpiry) {
        this.visaExpiry = visaExpiry;
        return this;
    }

    public final Personal setEmail(String email) {
        this.email = email;
        return this;
    }

    public final Personal setAlternateNumber(String alternateNumber) {
        this.alternateNumber = alternateNumber;
        return this;
    }

    public final Personal setAddress1(String address1) {
        this.address1 = address1;
        return this;
    }

    public final Personal setAddress2(String address2) {
        this.address2 = address2;
        return this;
    }

    public final Personal setAddress3(String address3) {
        this.address3 = address3;
        return this;
    }

    public final Personal setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
        return this;
    }
}
