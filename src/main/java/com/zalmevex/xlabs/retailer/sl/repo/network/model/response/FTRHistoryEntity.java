package com.zalmevex.xlabs.retailer.sl.repo.network.model.response;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * One acquisition (FTA) with its first time recharge (FTR) state. It is both an item of the FTR
 * history response and a row of the FTRHistory table, keyed by txnId. The table declares every
 * column NOT NULL; an entity that Gson built from JSON with a key missing holds null there.
 * ftrEnable says whether a first time recharge may still be made for this acquisition.
 */
@Entity(tableName = "FTRHistory")
public final class FTRHistoryEntity {
    @PrimaryKey
    @NonNull
    @SerializedName("txnId")
    private final String txnId;

    @NonNull
    @SerializedName("sim")
    private final String sim;

    @NonNull
    @SerializedName("mobileNumber")
    private final String mobileNumber;

    @NonNull
    @SerializedName("nic")
    private final String nic;

    @NonNull
    @SerializedName("status")
    private final String status;

    @NonNull
    @SerializedName("ipacStatus")
    private final String ipacStatus;

    @NonNull
    @SerializedName("hlrStatus")
    private final String hlrStatus;

    @NonNull
    @SerializedName("ftrStatus")
    private final String ftrStatus;

    @NonNull
    @SerializedName("ftaDate")
    private final String ftaDate;

    @SerializedName("ftrEnable")
    private final boolean ftrEnable;

    @NonNull
    @SerializedName("ftrAmount")
    private final String ftrAmount;

    @NonNull
    @SerializedName("poiType")
    private final String poiType;

    public FTRHistoryEntity(@NonNull String txnId, @NonNull String sim, @NonNull String mobileNumber, @NonNull String nic,
                            @NonNull String status, @NonNull String ipacStatus, @NonNull String hlrStatus,
                            @NonNull String ftrStatus, @NonNull String ftaDate, boolean ftrEnable,
                            @NonNull String ftrAmount, @NonNull String poiType) {
        this.txnId = txnId;
        this.sim = sim;
        this.mobileNumber = mobileNumber;
        this.nic = nic;
        this.status = status;
        this.ipacStatus = ipacStatus;
        this.hlrStatus = hlrStatus;
        this.ftrStatus = ftrStatus;
        this.ftaDate = ftaDate;
        this.ftrEnable = ftrEnable;
        this.ftrAmount = ftrAmount;
        this.poiType = poiType;
    }

    @NonNull
    public final String getTxnId() {
        return this.txnId;
    }

    @NonNull
    public final String getSim() {
        return this.sim;
    }

    @NonNull
    public final String getMobileNumber() {
        return this.mobileNumber;
    }

    @NonNull
    public final String getNic() {
        return this.nic;
    }

    @NonNull
    public final String getStatus() {
        return this.status;
    }

    @NonNull
    public final String getIpacStatus() {
        return this.ipacStatus;
    }

    @NonNull
    public final String getHlrStatus() {
        return this.hlrStatus;
    }

    @NonNull
    public final String getFtrStatus() {
        return this.ftrStatus;
    }

    @NonNull
    public final String getFtaDate() {
        return this.ftaDate;
    }

    public final boolean getFtrEnable() {
        return this.ftrEnable;
    }

    @NonNull
    public final String getFtrAmount() {
        return this.ftrAmount;
    }

    @NonNull
    public final String getPoiType() {
        return this.poiType;
    }
}
