package com.zalmevex.xlabs.retailer.sl.repo.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * The customer details of a SIM swap. requestedFor is "sukBrineLor" or "blankBrineLor". sukNum is
 * the SUK mobile number; the blank SIM flow sends the text "null" there, and a value of more than 4
 * characters marks a SUK swap. The device id and both signature paths are filled in later.
 */
class NicMatch(
    @SerializedName("requestedFor") val requestedFor: String,
    @SerializedName("mobileNumber") val mobileNumber: String?,
    @SerializedName("nicNumber") val nicNumber: String?,
    @SerializedName("sukNum") val sukNum: String,
    @SerializedName("simNumber") val simNumber: String?,
    @SerializedName("applicantName") val applicantName: String?,
    @SerializedName("applicationType") val applicationType: String?,
    @SerializedName("alternateNumber") val alternateNumber: String?,
    @SerializedName("latLong") val latLong: String?,
    @SerializedName("storeCode") val storeCode: String?,
) {
    @SerializedName("deviceId")
    private var deviceIdValue: String? = null

    val deviceId: String?
        get() = deviceIdValue

    fun setDeviceId(deviceId: String?) {
        deviceIdValue = deviceId
    }

    @SerializedName("sigPath")
    var sigPath: String? = null

    @SerializedName("retSigPath")
    var retSigPath: String? = null
}
