package com.zalmevex.xlabs.retailer.sl.repo.database

/**
 * The images of one sync row. It is stored as JSON in the row's images column.
 */
class ImagesData(images: ArrayList<ImagePart>) {
    val imagesList: ArrayList<ImagePart> = images
}
