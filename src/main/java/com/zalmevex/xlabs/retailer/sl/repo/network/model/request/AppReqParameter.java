package com.zalmevex.xlabs.retailer.sl.repo.network.model.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The request parameters of a prepaid CAF request: the retailer's MPIN, encrypted before it is
 * set. setMpin returns this request, so calls can be chained.
 */
public final class AppReqParameter {
    @SerializedName("mpin")
    private String mpin;

    public AppReqParameter() {
        this(null);
    }

    private AppReqParameter(String mpin) {
        this.mpin = mpin;
    }

    // Default-argument constructor: bit 0 of the mask means "use the default (null) mpin"
    public AppReqParameter(String mpin, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : mpin);
    }

    public final AppReqParameter setMpin(String mpin) {
        this.mpin = mpin;
        return this;
    }
}
