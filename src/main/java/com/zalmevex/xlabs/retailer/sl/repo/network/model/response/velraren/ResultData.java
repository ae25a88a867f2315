/*
 * Carries one postpaid account's bill. Gson fills the eight string fields from the JSON keys named
 * in the SerializedName annotations, and the getters read them back. Parcel support lets the
 * object travel in a Bundle: writeToParcel writes the fields in a fixed order, and the private
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The bill of one postpaid account. It is Parcelable because it travels to the bill enquiry screen
 * in fragment arguments. The amounts are text as the server sends them and may be null.
 */
public final class ResultData implements Parcelable {
    /**
     * The Android framework rebuilds instances from a Parcel through this creator, which must be a
     * public static field named CREATOR.
     */
    public static final Parcelable.Creator<ResultData> CREATOR = new Parcelable.Creator<ResultData>() {
        @Override
        public ResultData createFromParcel(Parcel in) {
            return new ResultData(in);
        }

        @Override
        public ResultData[] newArray(int size) {
            return new ResultData[size];
        }
    };

    @SerializedName("accountNumber")
    private String accountNumber;

    @SerializedName("msisdn")
    private String msisdn;

    @SerializedName("title")
    private String title;

    @SerializedName("customerName")
    private String customerName;

    @SerializedName("totalOutStandingAmount")
    private String totalOutStandingAmount;

    @SerializedName("totalUnbilledAmount")
    private String totalUnbilledAmount;

    @SerializedName("lastPaidAmount")
    private String lastPaidAmount;

    @SerializedName("billingAddress")
    private String billingAddress;

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Parcel values carry no
     * names, so adding, dropping or swapping a field on one side only shifts every later value;
     * for example, the msisdn would land in accountNumber.
     */
    private ResultData(Parcel in) {
        this.accountNumber = in.readString();
        this.msisdn = in.readString();
        this.title = in.readString();
        this.customerName = in.readString();
        this.totalOutStandingAmount = in.readString();
        this.totalUnbilledAmount = in.readString();
        this.lastPaidAmount = in.readString();
        this.billingAddress = in.readString();
    }

    public final String getAccountNumber() {
        return this.accountNumber;
    }

    public final String getMsisdn() {
        return this.msisdn;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCustomerName() {
        return this.customerName;
    }

    public final String getTotalOutStandingAmount() {
        return this.totalOutStandingAmount;
    }

    public final String getTotalUnbilledAmount() {
        return this.totalUnbilledAmount;
    }

    public final String getLastPaidAmount() {
        return this.lastPaidAmount;
    }

    public final String getBillingAddress() {
        return this.billingAddress;
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so missing amounts come back
        // null.
        dest.writeString(this.accountNumber);
        dest.writeString(this.msisdn);
        dest.writeString(this.title);
        dest.writeString(this.customerName);
        dest.writeString(this.totalOutStandingAmount);
        dest.writeString(this.totalUnbilledAmount);
        dest.writeString(this.lastPaidAmount);
        dest.writeString(this.billingAddress);
    }
}
