/*
 * Response body whose "result" JSON field maps to an optional match status, defaulting to null.
 */
package com.zalmevex.xlabs.retailer.sl.repo.network.model.response

import com.google.gson.annotations.SerializedName

data class BrineLorResponse(
    @SerializedName("result") val data: MatchStatus? = null,
) : BaseResponse()
