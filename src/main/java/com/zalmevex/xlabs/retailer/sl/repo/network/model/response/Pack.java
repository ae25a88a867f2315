/*
 * Describes one pack as Gson reads it from a pack list reply; every field is filled by reflection
 * and read through a getter that returns it unchanged. Most values are kept as text, amounts and
 * day counts included, so any number a caller needs comes from parsing after checking for both
 * null and "null".
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * One prepaid pack as the server lists it. The text fields may hold null or the text "null"; callers
 * treat both as missing. ftr marks packs that are only offered with a first recharge.
 */
public final class Pack {
    @SerializedName("pack")
    private String pack;

    @SerializedName("packType")
    private String packType;

    @SerializedName("description")
    private String description;

    /**
     * amount and validityDays are not parsed here; a value of "null" would make a numeric parse in
     * the caller fail.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("validityDays")
    private String validityDays;

    @SerializedName("validityType")
    private String validityType;

    /**
     * Each data figure has its own type field beside it, one pair for day and one for night;
     * nothing here joins a figure with its type.
     */
    @SerializedName("dataPerDay")
    private String dataPerDay;

    @SerializedName("dataTypePerDay")
    private String dataTypePerDay;

    @SerializedName("dataPerNight")
    private String dataPerNight;

    @SerializedName("dataTypePerNight")
    private String dataTypePerNight;

    @SerializedName("comment")
    private String comment;

    @SerializedName("displayType")
    private String displayType;

    @SerializedName("connectionType")
    private String connectionType;

    @SerializedName("imageURL")
    private String imageURL;

    /**
     * This is the only int field: an absent key gives 0, which cannot be told apart from a real
     * product id of 0.
     */
    @SerializedName("productId")
    private int productId;

    /**
     * An absent key leaves ftr false, so such a pack counts as not limited to a first recharge.
     */
    @SerializedName("ftr")
    private boolean ftr;

    public final String getPack() {
        return this.pack;
    }

    public final String getPackType() {
        return this.packType;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getValidityDays() {
        return this.validityDays;
    }

    public final String getValidityType() {
        return this.validityType;
    }

    public final String getDataPerDay() {
        return this.dataPerDay;
    }

    public final String getDataTypePerDay() {
        return this.dataTypePerDay;
    }

    public final String getDataPerNight() {
        return this.dataPerNight;
    }

    public final String getDataTypePerNight() {
        return this.dataTypePerNight;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getDisplayType() {
        return this.displayType;
    }

    public final String getConnectionType() {
        return this.connectionType;
    }

    public final String getImageURL() {
        return this.imageURL;
    }

    public final int getProductId() {
        return this.productId;
    }

    public final boolean getFtr() {
        return this.ftr;
    }
}
