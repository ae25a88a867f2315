package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.velraren

/**
 * One row of the general information list: a number with its connection type and status.
 */
data class GeneralInfoUIData(
    val number: String,
    val connectionType: String?,
    val status: String?,
)
