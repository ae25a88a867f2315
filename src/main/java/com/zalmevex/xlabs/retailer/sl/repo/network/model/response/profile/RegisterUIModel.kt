package com.zalmevex.xlabs.retailer.sl.repo.network.model.response.profile

import com.google.gson.annotations.SerializedName

/**
 * The body of the sub-agent and FSE register and update calls. txn_limit may be rewritten before
 * sending: the "No Limit Set" label becomes "-1". rights holds the codes of the selected rights.
 */
class RegisterUIModel(
    agentName: String,
    agentNumber: String,
    startTime: String,
    endTime: String,
    transLimit: String,
    vlNumber: String,
    rights: List<String>,
) {
    @SerializedName("name")
    val name: String = agentName

    @SerializedName("number")
    val number: String = agentNumber

    @SerializedName("start_time")
    val start_time: String = startTime

    @SerializedName("end_time")
    val end_time: String = endTime

    @SerializedName("txn_limit")
    var txn_limit: String = transLimit

    @SerializedName("vlNumber")
    val vlNumber: String = vlNumber

    @SerializedName("rights")
    val rights: List<String> = rights
}
