package com.zalmevex.xlabs.retailer.sl.repo.network.model.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A recharge request. It is serialized to JSON and encrypted as a whole before it is sent, so the
 * MPIN never travels in clear. packId is null when no pack was chosen.
 */
public final class LapuRequest {
    @SerializedName("msisdn")
    private final String msisdn;

    @SerializedName("amount")
    private final String amount;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("mpin")
    private final String mpin;

    @SerializedName("ignoreFutureBlockedPricePoint")
    private final boolean ignoreFutureBlockedPricePoint;

    @SerializedName("packId")
    private final Long packId;

    public LapuRequest(String msisdn, String amount, String deviceId, String mpin) {
        this(msisdn, amount, deviceId, mpin, false, null);
    }

    private LapuRequest(String msisdn, String amount, String deviceId, String mpin,
                       boolean ignoreFutureBlockedPricePoint, Long packId) {
        this.msisdn = msisdn;
        this.amount = amount;
        this.deviceId = deviceId;
        this.mpin = mpin;
        this.ignoreFutureBlockedPricePoint = ignoreFutureBlockedPricePoint;
        this.packId = packId;
    }

    // Default-argument constructor: bit 4 defaults ignoreFutureBlockedPricePoint (false), bit 5
    // defaults packId (null)
    public LapuRequest(String msisdn, String amount, String deviceId, String mpin,
                       boolean ignoreFutureBlockedPricePoint, Long packId, int mask, DefaultConstructorMarker marker) {
        this(msisdn, amount, deviceId, mpin, (mask & 16) == 0 && ignoreFutureBlockedPricePoint,
                (mask & 32) != 0 ? null : packId);
    }
}
