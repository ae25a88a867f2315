package com.zalmevex.xlabs.retailer.sl.repo.network.model.request

/**
 * What the disconnection validate screen hands to the disconnection form: the customer number,
 * the id number, the numbers registered to it (may be null) and whether one number or all of
 * them are disconnected.
 */
data class DisConnectionData(
    val customerNumber: String,
    val idNumber: String,
    val list: List<String?>?,
    val isTypeSingle: Boolean,
)
