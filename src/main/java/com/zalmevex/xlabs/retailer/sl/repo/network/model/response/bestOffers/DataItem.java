/*
 * Gson fills every field from one offer object and the getters return the values unchanged; no
 * field is checked or converted here.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.bestOffers;

import com.google.gson.annotations.SerializedName;

/**
 * One offer. Offers without an amount, display type or connection type are not shown.
 */
public final class DataItem {
    @SerializedName("title")
    private String title;

    @SerializedName("offerHeader")
    private String offerHeader;

    @SerializedName("pack")
    private String pack;

    @SerializedName("packType")
    private String packType;

    @SerializedName("description")
    private String description;

    /**
     * No parsing is done here, so a non-numeric amount reaches callers as is.
     */
    @SerializedName("amount")
    private String amount;

    /**
     * validityDays is also a string and is not paired with validityType here; both are passed on
     * separately.
     */
    @SerializedName("validityDays")
    private String validityDays;

    @SerializedName("validityType")
    private String validityType;

    @SerializedName("displayType")
    private String displayType;

    @SerializedName("connectionType")
    private String connectionType;

    /**
     * imageURL is kept as given; no URL check is made.
     */
    @SerializedName("imageURL")
    private String imageURL;

    /**
     * productId is the only primitive field, so an absent key yields 0 while every other field
     * yields null.
     */
    @SerializedName("productId")
    private int productId;

    public final String getTitle() {
        return this.title;
    }

    public final String getOfferHeader() {
        return this.offerHeader;
    }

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
}
