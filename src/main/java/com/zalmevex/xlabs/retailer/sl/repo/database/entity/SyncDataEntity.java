package com.zalmevex.xlabs.retailer.sl.repo.database.entity;

/**
 * One row of the sync table: a group of captured images waiting to be uploaded. images holds an
 * ImagesData as JSON; serverStatus is true once the transaction the images belong to has been
 * submitted, so the row may be uploaded.
 */
public final class SyncDataEntity {
    public final String id;
    public final String imageType;
    public final String transactionId;
    public final String isResubmit;
    public final String images;
    public final boolean serverStatus;
    public final String processType;

    public SyncDataEntity(String id, String imageType, String transactionId, String isResubmit, String images,
                          boolean serverStatus, String processType) {
        this.id = id;
        this.imageType = imageType;
        this.transactionId = transactionId;
        this.isResubmit = isResubmit;
        this.images = images;
        this.serverStatus = serverStatus;
        this.processType = processType;
    }
}
