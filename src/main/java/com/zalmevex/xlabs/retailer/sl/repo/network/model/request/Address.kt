package com.zalmevex.xlabs.retailer.sl.repo.network.model.request

import com.google.gson.annotations.SerializedName

/**
 * One address of a CAF request with its kind. setAddress1 returns this address, so calls can be
 * chained.
 */
class Address(
    @SerializedName("addressId") private val addressId: AddressId? = null,
) {
    @SerializedName("address1")
    private var address1: String? = null

    fun setAddress1(address1: String?): Address {
        this.address1 = address1
        return this
    }
}
