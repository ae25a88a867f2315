package com.zalmevex.xlabs.retailer.sl.repo.database

/**
 * One image file of a sync row: the file name sent with the upload and the path of the file on
 * the device.
 */
data class ImagePart(val fileName: String, val imagePath: String)
