package com.zalmevex.xlabs.retailer.sl.endless

import com.google.gson.annotations.SerializedName

/** The reply of the image upload: status 200 on success, else an error code. */
data class ImageUploadResponse(
    @SerializedName("status") val status: Int
)
