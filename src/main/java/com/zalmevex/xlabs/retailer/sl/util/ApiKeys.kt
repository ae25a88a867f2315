package com.zalmevex.xlabs.retailer.sl.util

import com.zalmevex.xlabs.retailer.sl.utils.AESEncryption

/**
 * Keys of the outside services the app calls. The geocoding key comes from the
 * `retailer.google.key` setting (see AESEncryption.getNativeKey4); it is read on each use.
 */
object ApiKeys {
    val GEO_CODING_KEY: String
        get() = AESEncryption().nativeKey4
}
