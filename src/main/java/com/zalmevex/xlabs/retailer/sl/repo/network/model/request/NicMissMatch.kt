package com.zalmevex.xlabs.retailer.sl.repo.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * The answers a customer gives when the NIC does not match during a SIM swap: three recently
 * dialled numbers and two recent payments. customerMsisdn is set after construction.
 */
class NicMissMatch(
    @SerializedName("lastDiaFirstNum") val lastDiaFirstNum: String,
    @SerializedName("lastDiaSecondNum") val lastDiaSecondNum: String,
    @SerializedName("lastDiaThirdNum") val lastDiaThirdNum: String,
    @SerializedName("lastPaymentOne") val lastPaymentOne: String,
    @SerializedName("lastPaymentTwo") val lastPaymentTwo: String,
) {
    @SerializedName("customerMsisdn")
    var customerMsisdn: String? = null
}
